/*
 * Loads one order's detail through the presenter, using the id from the "order" extra, and fills
 * the page in ProductListResult. Where the detail leaves a field empty, it falls back to the list
 * entry's own value. The pay button asks the presenter to commit the order, and commitOrderResult
 * then opens PaySelectActivity and closes this screen. Goods and parcels each get their own list
 * and adapter, and a parcel tap opens LogisticsMultitermActivity. ButterKnife fills the view
 * fields in onCreate.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMyOrderDetailComponent;
import com.calmeno.clb.mvp.contract.NewMyOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.presenter.NewMyOrderDetailPresenter;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情 of a mall purchase order (the "order" extra, a MyOrder of the order list): supplier,
 * number, time, goods, amounts, payment, salesperson, address and parcels. An unpaid order
 * ("0") can be paid from here; a parcel opens its tracking.
 */
public class NewMyOrderDetailActivity extends BaseActivity<NewMyOrderDetailPresenter> implements NewMyOrderDetailContract.View {

    @BindView(R.id.iv_youhuiquan)
    ImageView ivYouhuiquan;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.rl_heji)
    RelativeLayout rlHeji;
    @BindView(R.id.rl_youhuiyuan)
    RelativeLayout rlYouhuiquan;
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(R.id.recyclerView_jingdong)
    RecyclerView recyclerViewJingdong;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;
    @BindView(R.id.rl_orderNum)
    RelativeLayout rlOrderNum;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_shangpin_youhui)
    RelativeLayout rlShangpinYouhui;
    @BindView(R.id.rl_daindan_youhui)
    RelativeLayout rlDaindanYouhui;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    @BindView(R.id.iv_xiaoshouyuan)
    ImageView ivXiaoshouyuan;
    @BindView(R.id.rl_xiaoshouyuan)
    RelativeLayout rlXiaoshouyuan;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_zhifutype)
    TextView tvFU;
    @BindView(R.id.tv_youfei)
    TextView tvYouf;
    @BindView(R.id.tv_shangpin_total)
    TextView tvShangpinTotal;

    /**
     * The list entry this screen was opened for. Its id drives both requests, and its fields back
     * up empty detail values.
     */
    private MyOrder order;
    private MyOrderDetail detail;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMyOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_my_order_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before anything else, since the pay button's visibility and the detail request both
        // depend on it.
        order = (MyOrder) getIntent().getSerializableExtra("order");
        navTitle.setText("订单详情");
        navBack.setOnClickListener(v -> finish());
        // Both lists are vertical, and their adapters are set only when the detail arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewJingdong.setLayoutManager(new LinearLayoutManager(this));
        // Only an unpaid order offers 去付款.
        tvGotoPay.setVisibility("0".equals(order.getStatus()) ? View.VISIBLE : View.GONE);
        // The page stays unfilled until ProductListResult comes back.
        mPresenter.getProductList(order.getId(), 1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto_pay:
                // The response arrives in commitOrderResult.
                mPresenter.commitOrder(order.getId(), 0, 1);
                break;
            case R.id.rl_youhuiyuan:
                // The coupon used is shown in the row itself; there is nothing more to open.
                break;
        }
    }

    @Override
    public void ProductListResult(MyOrderDetail list) {
        detail = list;
        // text() prefers the detail's value and falls back to the list entry's, so the page still
        // shows the supplier and order number when the detail omits them.
        tvAgent.setText(text(list.getAgent_name(), order.getAgent_name()));
        tvOrder.setText(text(list.getOrdersn(), order.getOrdersn()));
        // The order number appears in two places, both from the same value.
        tvOrderNum.setText(text(list.getOrdersn(), order.getOrdersn()));
        String addtime = text(list.getAddtime(), order.getAddtime());
        // A time made only of digits is formatted by TimeUtils.getTimeStrDate3. Any other
        // non-empty text, such as an already formatted date, is shown unchanged, and an empty one
        // stays empty.
        tvTime.setText(TextUtils.isEmpty(addtime) || !TextUtils.isDigitsOnly(addtime) ? addtime : TimeUtils.getTimeStrDate3(Long.parseLong(addtime)));
        // Missing amounts read as ￥0 and missing discounts as -￥0, so each row shows a number.
        tvShangpinTotal.setText("￥" + text(list.getGoods_price(), "0"));
        tvYouf.setText("￥" + text(list.getFreight(), "0"));
        tvYouhuiquan.setText("-￥" + text(list.getCoupon_price(), "0"));
        tvShangpinYouhui.setText("-￥" + text(list.getGoods_discount(), "0"));
        tvDaindanYouhui.setText("-￥" + text(list.getOrder_discount(), "0"));
        // The total and the paid amount both show prices, falling back to the list entry's value.
        tvHeji.setText("￥" + text(list.getPrices(), order.getPrices()));
        tvZhifu.setText("￥" + text(list.getPrices(), order.getPrices()));
        // An empty payment reads 未支付 and an empty salesperson reads 无.
        tvFU.setText(text(list.getPayment(), "未支付"));
        tvXiaoshouyuan.setText(text(list.getManager_name(), "无"));
        // Consignee name, phone and address: a missing part becomes empty text rather than "null".
        tvPhone.setText(text(list.getTruename(), "") + "  " + text(list.getPhone(), "") + "\n" + text(list.getAddress(), ""));
        // A null goods or logistics list becomes an empty one, so the adapters never receive null.
        recyclerView.setAdapter(new GoodsAdapter(list.getGoods() == null ? new ArrayList<>() : list.getGoods()));
        List<LogisticsCommon> parcels = list.getLogistics() == null ? new ArrayList<>() : list.getLogistics();
        ParcelAdapter parcelAdapter = new ParcelAdapter(parcels);
        // Every parcel row opens the same tracking screen with the full parcel list and the order
        // id, whatever position was tapped.
        parcelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, LogisticsMultitermActivity.class);
            // Wrapped in an ArrayList so it can travel as a Serializable extra.
            intent.putExtra("logisticsList", new ArrayList<>(parcels));
            intent.putExtra("key", order.getId());
            startActivity(intent);
        });
        recyclerViewJingdong.setAdapter(parcelAdapter);
    }

    @Override
    public void commitOrderResult(OrderResult orderResult) {
        // The payment screen opens only when an order amount came back.
        if (orderResult != null && !TextUtils.isEmpty(orderResult.getOrder_amount())) {
            Intent intent = new Intent(this, PaySelectActivity.class);
            intent.putExtra("order", orderResult);
            intent.putExtra("type", "1");
            startActivity(intent);
            // Marks RESULT_OK for the opener before this screen closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getUnifiedOrderResult(UnifiedOrder list) {

    }

    @Override
    public void showLogistics(String logistics) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Fallback helper: null or empty gives otherwise. For example, text("", "0") is "0" and
     * text("12.00", "0") is "12.00".
     */
    private static String text(String value, String otherwise) {
        return TextUtils.isEmpty(value) ? otherwise : value;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails here at once instead of reaching ArmsUtils.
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
        // Binds the @BindView fields against this activity's content view after super.onCreate.
        ButterKnife.bind(this);
    }

    /** One row per goods line: name, spec, price and count. */
    private static class GoodsAdapter extends BaseQuickAdapter<MyOrderDetail.GoodsBean, BaseViewHolder> {
        GoodsAdapter(List<MyOrderDetail.GoodsBean> list) {
            super(R.layout.myorder_detail_goods_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderDetail.GoodsBean item) {
            helper.setText(R.id.tv_name, item.getName());
            // A goods line without a property leaves the spec line blank. Price and count read as,
            // for example, ￥12.5  x2.
            helper.setText(R.id.tv_guige, TextUtils.isEmpty(item.getProperty()) ? "" : item.getProperty());
            helper.setText(R.id.tv_price, "￥" + item.getPrice() + "  x" + item.getNumbers());
        }
    }

    /** One row per parcel: tracking number and carrier. */
    private static class ParcelAdapter extends BaseQuickAdapter<LogisticsCommon, BaseViewHolder> {
        ParcelAdapter(List<LogisticsCommon> list) {
            // Reuses the goods row layout: the name slot shows the tracking number, the spec slot
            // the carrier, and the price slot the text 查看物流.
            super(R.layout.myorder_detail_goods_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsCommon item) {
            helper.setText(R.id.tv_name, "物流单号：" + item.getCode());
            helper.setText(R.id.tv_guige, "物流方式：" + item.getLogisticsname());
            helper.setText(R.id.tv_price, "查看物流");
        }
    }
}
