/*
 * Shows one held order passed in the launching intent under the key "list": its header fields, a
 * one-column list of its detail lines, and two actions. The nav-bar right button and tvDo each
 * send a request through the presenter with a different act value and the order id, and record
 * which one ran in currType. When the presenter reports the outcome through showCancelledState,
 * that recorded type decides which result extras go back to the caller before the screen closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCancellListDetailComponent;
import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CancellList;
import com.calmeno.clb.mvp.presenter.NewCancellListDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;

public class NewCancellListDetailActivity extends BaseActivity<NewCancellListDetailPresenter> implements NewCancellListDetailContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rntv_name)
    RecordNewTextView rntvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_do)
    TextView tvDo;
    /**
     * Read from the intent in initData; every later read assumes it is non-null, so a launch
     * without the "list" extra throws a NullPointerException at the first getter call.
     */
    CancellList cancellList;
    private static final String DELETE = "delete";
    private static final String DOCANCEL = "docancel";
    /**
     * Last action requested, DELETE or DOCANCEL; it starts empty and is read back in
     * showCancelledState to pick the result extras. Only the most recent click counts, so a second
     * click before the first response overwrites it.
     */
    private String currType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCancellListDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_cancell_list_detail; //这个类绑定的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cancellList = (CancellList) getIntent().getSerializableExtra("list");
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("挂单详情");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("删除");
        tvOrderNum.setText(cancellList.getCancell_num());
        // Name, phone and note each fall back to a fixed label when empty; the order number and
        // amount are shown as given.
        rntvName.setText(TextUtils.isEmpty(cancellList.getTruename()) ? "散客" : cancellList.getTruename());
        tvPhone.setText(TextUtils.isEmpty(cancellList.getPhone()) ? "无手机" : cancellList.getPhone());
        tvPrice.setText(cancellList.getCancell_amount());
        // An empty inputtime shows no time.
        tvTime.setText(TextUtils.isEmpty(cancellList.getInputtime()) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(cancellList.getInputtime())));
        tvNote.setText(TextUtils.isEmpty(cancellList.getCancell_note()) ? "无" : cancellList.getCancell_note());
        // A GridLayoutManager with span count 1 lays the rows out as a single column, one row per
        // detail line.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        // The order's detail beans go straight to the adapter; each one becomes a row filled in by
        // convert.
        recyclerview.setAdapter(new CancellListDetailAdapter(cancellList.getDetail()));
        // The right nav button, made visible and labelled above, triggers deletion: act
        // delete_cancelled with the order id, passed through AppUtils.getHashMapData before it
        // reaches the presenter.
        AppUtils.setOnRepetitionView(navRight, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Set before the request so that showCancelledState can tell which action the
                // response belongs to.
                currType = DELETE;
                // mPresenter comes from injection; if it is null the click only updates currType
                // and sends nothing.
                if (mPresenter != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "delete_cancelled");
                    map.put("id", cancellList.getId());
                    mPresenter.cancelled(AppUtils.getHashMapData(map));
                }
            }
        });
        // tvDo sends act remove_cancelled with the same id; only the act value and the recorded
        // currType differ from the delete path.
        AppUtils.setOnRepetitionView(tvDo, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                currType = DOCANCEL;
                if (mPresenter != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "remove_cancelled");
                    map.put("id", cancellList.getId());
                    mPresenter.cancelled(AppUtils.getHashMapData(map));
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Receives the outcome of mPresenter.cancelled. A false value leaves the screen open with
     * nothing shown here; a null Boolean would throw on unboxing in the if test.
     */
    @Override
    public void showCancelledState(Boolean aBoolean) {
        if (aBoolean) {
            Intent intent = new Intent();
            // Delete returns the extra type "1"; docancel returns type "2" plus the order's
            // userid. If currType matches neither, an Intent without extras is still returned with
            // RESULT_OK.
            if (currType.equals(DELETE)) {
                intent.putExtra("type", "1");
                DialogUtil.showCompleted("删除成功");
            }
            if (currType.equals(DOCANCEL)) {
                DialogUtil.showCompleted("解挂成功");
                intent.putExtra("type", "2");
                Log.e("print", "showCancelledState: " + cancellList.getUserid());
                intent.putExtra("userid", cancellList.getUserid());
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Row adapter for the order's detail lines, using the cancelllistdetailadapter_item layout.
     */
    private class CancellListDetailAdapter extends BaseQuickAdapter<CancellList.DetailBean, BaseViewHolder> {

        public CancellListDetailAdapter(@Nullable List<CancellList.DetailBean> data) {
            super(R.layout.cancelllistdetailadapter_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CancellList.DetailBean item) {
            // Views are looked up through the holder on every bind rather than cached in fields.
            ImageView iv = helper.getView(R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_price_left = helper.getView(R.id.tv_price_left);
            TextView tv_price_center = helper.getView(R.id.tv_price_center);
            TextView tv_price_right = helper.getView(R.id.tv_price_right);
            tv_name.setText(item.getName());
            // The retail price and quantity are shown raw; only the subtotal goes through
            // AppUtils.StringFormat.
            tv_price_left.setText("零售价 " + item.getOri_price());
            tv_price_center.setText("数量 x " + item.getNumbers());
            tv_price_right.setText("小计  " + AppUtils.StringFormat(item.getAmount()));
            // Loads the thumbnail into iv via ImageUrl.setImageURL4, with 0 as its last argument.
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        }
    }
}
