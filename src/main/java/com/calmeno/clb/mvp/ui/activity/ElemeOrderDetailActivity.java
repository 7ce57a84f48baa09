/*
 * Shows one order's details. initData prepares the product list and calls requestOrderDetail,
 * which builds a parameter map from the stored user token and the "orderId" intent extra and hands
 * it to the presenter. The answer returns through getOrderDetailResult, which fills the text views
 * and gives the first product group to the adapter. initData uses the bound views and the injected
 * mPresenter, so it relies on binding and injection having happened first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeOrderDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.ElemeOrderDetailEntity;
import com.calmeno.clb.mvp.presenter.ElemeOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情Activity
 */
public class ElemeOrderDetailActivity extends BaseActivity<ElemeOrderDetailPresenter> implements ElemeOrderDetailContract.View {

    //顶部标题栏
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_business_fee)
    TextView tvBusinessFee;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_online_pay)
    TextView tvOnlinePay;
    @BindView(R.id.tv_income_fee)
    TextView tvIncomeFee;

    ElemeOrderDetailAdapter mAdapter;
    /**
     * Passed to the adapter when it is built; later results replace the shown rows through
     * setNewData rather than through this list.
     */
    List<ElemeOrderDetailEntity.ProductsBean> mOrderDetailItems;

    /**
     * Starts empty, but getStringExtra returns null when the intent has no "orderId" extra, so it
     * may hold null after initData.
     */
    String orderId = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // members, including mPresenter.
        DaggerElemeOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.white));
        // Returning the layout id lets the base class call setContentView for this activity.
        return R.layout.activity_eleme_order_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");    //订单ID
        mOrderDetailItems = new ArrayList<>();
        //列表设置Adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a transparent 7 dp gap between rows, converted to pixels for the device's density.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getContext(), 7), getContext().getResources().getColor(R.color.transparent)));
        // The adapter starts with an empty list, so no rows show until a result arrives.
        mAdapter = new ElemeOrderDetailAdapter(mOrderDetailItems);
        recyclerView.setAdapter(mAdapter);

        requestOrderDetail();

    }

    //请求订单详情
    public void requestOrderDetail() {

        HashMap<String, String> map = new HashMap<>();
        map.put("act", "orderInfo");
        // Assumes a user is stored: a null user from UserManage would throw here before any
        // request is made.
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("order_id", orderId);

        // Nothing is returned here; the result comes back later through getOrderDetailResult.
        mPresenter.getOrderDetail(map);
    }

    @OnClick(R.id.nav_back)
    public void onViewClick(View view) {
        killMyself();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message, so callers must always pass text.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    //请求订单详情结果
    @Override
    public void getOrderDetailResult(ElemeOrderDetailEntity mRecordBean) {

        // A null result leaves every view showing what it showed before.
        if(mRecordBean != null){
            //设置订单信息
            tvOrder.setText(mRecordBean.getOrder().getOrder_id());
            // The numeric status is turned into a label by getStateName; an unknown code shows as
            // empty text.
            tvStatusName.setText(getStateName(mRecordBean.getOrder().getStatus()));

            tvDeliveryTime.setText(TimeUtils.timeStamp2Date(mRecordBean.getOrder().getSend_time()));
            tvOrderTime.setText(TimeUtils.timeStamp2Date(Long.valueOf(mRecordBean.getOrder().getCreate_time())));
            tvConsignee.setText(mRecordBean.getUser().getName());
            tvTelphone.setText(mRecordBean.getUser().getPhone());
            // Amounts are divided by 100 before formatting; for example, a package_fee of 350
            // becomes 3.5 before twoDecimal. tvPlatform shows package_fee, tvPay shows send_fee,
            // tvOnlinePay shows user_fee, tvIncomeFee shows shop_fee and tvBusinessFee shows
            // total_fee.
            tvPlatform.setText(DataFormatUtils.twoDecimal((double)mRecordBean.getOrder().getPackage_fee()/100));
            tvAddress.setText(mRecordBean.getUser().getAddress());
            tvPay.setText(DataFormatUtils.twoDecimal((double)mRecordBean.getOrder().getSend_fee()/100));
            tvOnlinePay.setText(DataFormatUtils.twoDecimal((double)mRecordBean.getOrder().getUser_fee()/100));
            tvIncomeFee.setText(DataFormatUtils.twoDecimal((double)mRecordBean.getOrder().getShop_fee()/100));
            tvBusinessFee.setText(DataFormatUtils.twoDecimal((double)mRecordBean.getOrder().getTotal_fee()/100));


            // Products arrive as a list of groups, and only the first group is shown. An empty
            // outer list leaves the adapter's current rows in place.
            if(mRecordBean.getProducts().size()>0){
                List<List<ElemeOrderDetailEntity.ProductsBean>> data = mRecordBean.getProducts();

                mAdapter.setNewData(data.get(0));
            }
        }
    }

    /**
     * Maps status codes 1, 5, 7, 8, 9, 10 and 15 to their labels; any other code returns an empty
     * string.
     */
    public String getStateName(int status) {

        String title = "";

        switch (status) {

            case 1:
                title = "待确认";
                break;

            case 5:
                title = "已确认";
                break;
            case 7:
                title = "骑士已接单";
                break;
            case 8:
                title = "骑士已取餐";
                break;
            case 9:
                title = "已完成";
                break;
            case 10:
                title = "已取消";
                break;
            case 15:
                title = "订单退款";
                break;


            default:
                break;
        }

        return title;

    }
}
