/*
 * Lists refund records supplied by the caller. initData reads a serialized list of
 * NewOrderListData.RefundBean from the intent extra "list" and shows it in a single-column
 * RecyclerView through RightconsumeAdapter, which fills one row layout per refund. The presenter
 * is not asked for any data in this class, so the screen shows what the launching code put into
 * the intent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.calmeno.clb.di.component.DaggerNewRefundListComponent;
import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewRefundListPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class NewRefundListActivity extends BaseActivity<NewRefundListPresenter> implements NewRefundListContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview_pro)
    RecyclerView recyclerviewPro;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Refund records taken from the launching intent; the adapter is built directly over this
     * list.
     */
    List<NewOrderListData.RefundBean> refundBeans;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the contract view and injects the
        // presenter.
        DaggerNewRefundListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_refund_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must put a serializable list of RefundBean under the key "list". The cast is
        // unchecked, so an element of another type fails only when its row is bound.
        refundBeans = (List<NewOrderListData.RefundBean>) getIntent().getSerializableExtra("list");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(v->{
            finish();
        });
        navTitle.setText("退款记录");
        // A GridLayoutManager with a span count of 1 lays the rows out as a plain vertical list.
        recyclerviewPro.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewPro.setAdapter(new RightconsumeAdapter(refundBeans));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Binds each RefundBean to an order_returnlist_pro row. The quick adapter calls convert for an
     * item each time its row is bound, passing that row's view holder.
     */
    private class RightconsumeAdapter extends BaseQuickAdapter<NewOrderListData.RefundBean , BaseViewHolder> {

        public RightconsumeAdapter(List<NewOrderListData.RefundBean> list) {
            super(R.layout.order_returnlist_pro, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData.RefundBean bean) {
            SelectableRoundedImageView imageView = helper.getView(R.id.iv);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tvNumber = helper.getView(R.id.tvNumber);
            TextView tvCenter = helper.getView(R.id.tv_center_left);
            TextView tv_center_right = helper.getView(R.id.tv_center_right);
            TextView tv_price = helper.getView(R.id.tv_price_left);
            TextView tv_xiaoshouyuan = helper.getView(R.id.tv_price_right);
            TextView tv_note = helper.getView(R.id.tv_note);
            TextView tv_xiaoshouyaun = helper.getView(R.id.tv_xiaoshouyaun);
            // Refund rows leave the right-hand centre slot hidden, so the amount is the only text
            // on that line.
            tv_center_right.setVisibility(View.GONE);
            tv_title.setText(bean.getName());
            tvCenter.setText("退款"+bean.getPaymoney());
            // inputtime must hold a decimal number: Long.parseLong throws NumberFormatException
            // for anything else, including an empty or null value, and TimeUtils.getTimeStrDate3
            // formats the parsed number.
            tv_price.setText(TimeUtils.getTimeStrDate3(Long.parseLong(bean.getInputtime())));
            tv_xiaoshouyuan.setText("操作人 "+bean.getManager_name());
            ImageUrl.setImageURL4(mContext, imageView, bean.getThumb(), 0);
            tv_note.setText("备注："+bean.getNote());
            tvNumber.setText("x " + bean.getNumbers());
        }

    }
}
