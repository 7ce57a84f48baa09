/*
 * Shows one order's details. initData reads the order id from the launching intent, sets up the
 * item list and asks the presenter for the order. The presenter answers through
 * getOrderDetailResult, which fills the header, recipient and fee views and appends the line
 * items. Several response fields are JSON strings that are parsed here with Gson: the backup
 * phones, the fee breakdown and the item list. Amounts arrive in cents and are shown divided by
 * 100, and the back button finishes the screen.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanOrderDetailComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.PeisongBean;
import com.calmeno.clb.mvp.presenter.MeituanOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MeituanOrderDetailActivity extends BaseLoadActivity<MeituanOrderDetailPresenter> implements MeituanOrderDetailContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.rv_meituan_rider_order_detatil)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.tv_telphone2)
    TextView tvTelphone2;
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

    /**
     * Replaced in initData by the "Order_ID" intent extra, which is null if the extra is absent.
     * It is sent as order_id and shown in two text views.
     */
    String order_id="";
    /**
     * The adapter is built on this list, so it must exist before the adapter is created.
     */
    List<MeituanOrderDetailItem> mOrderDetailItems;
    MeituanOrderDetailAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_meituan_order_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Only this injection sets mPresenter, and requestOrderDetail depends on it.
        DaggerMeituanOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("订单详情");
        // Read here because requestOrderDetail, called at the end of this method, sends it.
        order_id=getIntent().getStringExtra("Order_ID");
        mOrderDetailItems=new ArrayList<>();
        //recycleview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Puts a transparent 7dp gap between item rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), RecyclerView.VERTICAL, DensityUtil.dp2px(getContext(), 7), getContext().getResources().getColor(R.color.transparent)));
        mAdapter=new MeituanOrderDetailAdapter(mOrderDetailItems);
        recyclerView.setAdapter(mAdapter);

        // Called after the adapter is attached, because getOrderDetailResult adds the items to it.
        requestOrderDetail();
    }
    public void requestOrderDetail(){
        // act selects the order_detail action, token comes from the logged-in user, and
        // is_mt_logistics is always sent as "1".
        HashMap<String,String> params=new HashMap<>();
        params.put("act","order_detail");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("order_id",order_id);
        params.put("is_mt_logistics","1");
        mPresenter.getOrderDetail(params);
    }

    @OnClick({R.id.nav_back})
    public void onViewClick(View view) {
        // nav_back is the only view bound to this method.
        if (view.getId() == R.id.nav_back) {
            killMyself();
        }
    }
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 结束当前页
     */
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void getOrderDetailResult(MeituanOrderDetail result) {
        // A null result is ignored, and the screen keeps whatever it showed before.
        if(result!=null){
            tvOrder.setText(""+order_id);
            tvOrderId.setText(""+order_id);
            tvStatusName.setText(getStateName(result.getStatus()));
            // The estimate is turned into a string so that timestamdp2Date can choose its unit
            // from the string's length.
            tvDeliveryTime.setText(timestamdp2Date(""+result.getEstimate_arrival_time(),"yyyy-MM-dd HH:mm:ss"));
            tvOrderTime.setText(TimeUtils.timeStamp2Date(result.getCtime()));
            tvConsignee.setText(result.getRecipient_name());
            tvTelphone.setText(result.getRecipient_phone());
            // This field is a JSON array of strings, and only its first entry is shown. For
            // example, ["a","b"] shows a. An empty or missing list leaves tvTelphone2 as it was.
            if(result.getBackup_recipient_phone()!=null){
                List<String> phones=new Gson().fromJson(result.getBackup_recipient_phone(),new TypeToken<List<String>>(){}.getType());
                if(phones!=null&&phones.size()>0){
                    tvTelphone2.setText(""+phones.get(0));
                }
            }
            tvAddress.setText(result.getRecipient_address());
            // The fee breakdown is itself a JSON object string nested in the response.
            PeisongBean peisongBean=new Gson().fromJson(result.getPoi_receive_detail(),PeisongBean.class);
            // The charge total is the sum of getMoneyCent values, divided by 100.0 like the
            // fields below, so 1250 shows as 12.5.
            double fuwufeinew=0;
            for (PeisongBean.ActOrderChargeByPoiBean charge : peisongBean.getActOrderChargeByPoi()) {
                fuwufeinew+=charge.getMoneyCent();
            }
            tvBusinessFee.setText(""+fuwufeinew/100.0);
            // Each amount below is in cents, so a logistics fee of 500 shows as "5.0".
            tvPlatform.setText(""+peisongBean.getFoodShareFeeChargeByPoi()/100.0);
            tvPay.setText(""+peisongBean.getLogisticsFee()/100.0);
            tvIncomeFee.setText(""+peisongBean.getWmPoiReceiveCent()/100.0);
            tvOnlinePay.setText(""+peisongBean.getOnlinePayment()/100.0);
            // The detail field is a JSON array of line items. It is parsed and appended to the
            // adapter's list.
            List<MeituanOrderDetailItem> orderDetailItems=new Gson().fromJson(result.getDetail(),new TypeToken<List<MeituanOrderDetailItem>>(){}.getType());
            mAdapter.addData(orderDetailItems);
        }
    }
    /**
     * 将时间戳转为字符串
     *
     * @param timeStamp  时间戳
     * @param timeFormat 时间格式
     * @return 返回结果
     */
    public String timestamdp2Date(String timeStamp, String timeFormat) {
        // The unit depends on the string's length. Exactly 13 characters is read as milliseconds,
        // and any other length is read as seconds and multiplied by 1000. For example,
        // "1700000000" has 10 characters, so it becomes 1700000000000 ms.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        if (timeStamp.length() == 13) {
            String result = sdf.format(new Date(Long.parseLong(timeStamp)));
            KLog.d("timestamp2Date将13位时间戳:" + timeStamp + "转化为字符串:", result);
            return result;
        } else {
            // The 1000L makes the multiplication long, so the product cannot overflow int.
            String result = sdf.format(new Date(Integer.parseInt(timeStamp) * 1000L));
            KLog.d("timestamp2Date将10位时间戳:" + timeStamp + "转化为字符串:", result);
            return result;
        }
    }
    public String getStateName(int status) {
        String statusname = "";
        // Only codes 1, 2, 4, 8 and 9 have labels. Any other code, such as 3, gives an empty
        // string, which leaves the status view blank.
        switch (status) {
            case 1:
                statusname = "用户已提交订单";
                break;
            case 2:
                statusname = "向商家推送订单";
                break;
            case 4:
                statusname = "商家已确认";
                break;
            case 8:
                statusname = "订单已完成";
                break;
            case 9:
                statusname = "订单已取消";
                break;
            default:
                statusname = "";
                break;
        }
        return statusname;
    }
}
