/*
 * Shows one inbound stock record passed in through the launching Intent and lets the user withdraw
 * it. initData reads the serialized record, fills the header views, sums the item quantities,
 * picks the total label from the "type" extra and hands the item list to
 * NewInStorageDetailsAdapter. The withdraw button opens a confirm dialog whose confirm button
 * calls getCancelDecrease, which sends an act=cancel_join request through the presenter. When
 * showCancelJoin later receives a non-empty message, the screen closes with result code 200. Views
 * are bound by ButterKnife in onCreate, and the presenter is injected by the Dagger component
 * built in setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewInStorageDetailsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.presenter.NewInStorageDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInStorageDetailsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewInStorageDetailsActivity extends BaseActivity<NewInStorageDetailsPresenter> implements NewInStorageDetailsContract.View {

    /**
     * Filled by ButterKnife.bind in onCreate; each id must exist in the inflated layout with a
     * matching view type, or binding throws.
     */
    @BindView(R.id.nav_back)
    ImageView      navBack;
    @BindView(R.id.nav_title)
    TextView       navTitle;
    @BindView(R.id.tv_order_num)
    TextView       tvOrderNum;
    @BindView(R.id.tv_type_name)
    TextView       tvTypeName;
    @BindView(R.id.tv_inputtime)
    TextView       tvInputtime;
    @BindView(R.id.tv_user_name)
    TextView       tvUserName;
    @BindView(R.id.tv_note)
    TextView       tvNote;
    @BindView(R.id.tv_total_price)
    TextView       tvTotalPrice;
    @BindView(R.id.recyclerview)
    RecyclerView   recyclerview;
    @BindView(R.id.tv_total_count)
    TextView       tvTotalCount;
    @BindView(R.id.tv_withdraw)
    TextView       tvWithdraw;
    @BindView(R.id.tv_kucun_title)
    TextView       tv_kucun_title;
    /**
     * Kept in a field so the confirm click listener, which is built before the dialog exists, can
     * dismiss the dialog when clicked.
     */
    Dialog mDialog;
    /**
     * Record read from the "data" extra in initData, then reused by initRecyclerView and by the
     * withdraw confirm click.
     */
    NewInStorageData newInStorageData;
    NewInStorageDetailsAdapter mAdapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewInStorageDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("入库详情");
        navBack.setOnClickListener(view -> finish());
        // The launching Intent must carry a NewInStorageData under "data"; without it the cast
        // yields null and the next line throws NullPointerException.
        newInStorageData = (NewInStorageData) getIntent().getSerializableExtra("data");
        tvOrderNum.setText(newInStorageData.getOrder_num());
        tvTypeName.setText(newInStorageData.getType_name());
        // inputtime must be a numeric string; Long.valueOf throws NumberFormatException on
        // anything else, including null or empty.
        tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newInStorageData.getInputtime())));
        tvUserName.setText(newInStorageData.getUser_name());
        tvNote.setText(newInStorageData.getNote());
        tvTotalPrice.setText(AppUtils.setPriceTextNormal(newInStorageData.getTotal()));
        // Without the average price permission, the formatted total just set is replaced by the
        // text from AppUtils.getAvgPricexx.
        if (!NewPermission.checkAvgPrice(this)) {
            //没有权限
            tvTotalPrice.setText(AppUtils.getAvgPricexx());
        }
        // Each join_numbers string is parsed as a double and summed, then truncated by the int
        // cast below; for example "2.5" and "3" sum to 5.5 and show as 5. A null or empty detail
        // list shows 0, and a non-numeric entry makes parseDouble throw.
        double totalCount = 0;
        if (newInStorageData.getDetail() != null && newInStorageData.getDetail().size() > 0) {
            for (int i = 0; i < newInStorageData.getDetail().size(); i++) {
                totalCount += Double.parseDouble(newInStorageData.getDetail().get(i).getJoin_numbers());
            }
        }
        tvTotalCount.setText((int) totalCount + "");
        // The label follows the "type" Intent extra, not the record's own type, which goes to the
        // adapter instead; only the exact string "3" selects the purchase-order label.
        if ("3".equals(getIntent().getStringExtra("type"))) {
            //采购单类型
            tv_kucun_title.setText("采购总数量");
        } else {
            tv_kucun_title.setText("总数量");
        }
        initRecyclerView();
        // The withdraw click only opens a confirm dialog; the cancel request is sent from the
        // confirm button's listener, which then dismisses the dialog.
        AppUtils.setOnRepetitionView(tvWithdraw, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                mDialog = DialogUtil.showNewCommonConfirm(NewInStorageDetailsActivity.this, "", "确认要撤回指定数据吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCancelDecrease(newInStorageData.getOrder_num());
                        mDialog.dismiss();
                    }
                }, "确定", "取消");

            }
        });

    }


    /**
     * Copies the detail items into a new list for the adapter, so the record's own list is not the
     * adapter's backing list; a null detail list gives the adapter an empty list.
     */
    private void initRecyclerView() {
        List<NewInStorageData.DetailBean> newGoodsList = new ArrayList<>();
        if (newInStorageData.getDetail() != null) {
            for (int i = 0; i < newInStorageData.getDetail().size(); i++) {
                newGoodsList.add(newInStorageData.getDetail().get(i));
            }
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewInStorageDetailsAdapter(newGoodsList);
        recyclerview.setAdapter(mAdapter);
        // Inflated without a parent and handed to the adapter as its empty view; layout_empty
        // inside it is made visible explicitly first.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layout_empty = view.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(view);
        // The type is set before notifyDataSetChanged so the refresh draws the rows with it.
        mAdapter.setType(newInStorageData.getType());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_in_storage_details;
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the request map act=cancel_join plus the order number and passes it, after
     * AppUtils.getHashMapData, to the presenter; with no presenter injected nothing is sent and no
     * feedback is given.
     */
    public void getCancelDecrease(String order_num) {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "cancel_join");
            hashMap.put("order_num", order_num);
            mPresenter.getCancelJoin(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * A null or empty message is ignored and the screen stays open. Otherwise a completion notice
     * is shown and the activity finishes with result code 200 and an empty Intent; 200 differs
     * from RESULT_OK (-1), so the caller must test for 200.
     */
    @Override
    public void showCancelJoin(String msg) {
        if (TextUtils.isEmpty(msg)){
            return;
        }
        DialogUtil.showCompleted("撤销回入库数据成功");
        Intent intent = new Intent();
        setResult(200,intent);
        finish();
    }
}
