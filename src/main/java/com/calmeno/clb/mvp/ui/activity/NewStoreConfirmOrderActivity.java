/*
 * Shows the order confirmation screen for a cart. It reads the delivery address passed in the
 * starting intent, asks the presenter for the cart grouped into order entries, and lists those
 * entries in a RecyclerView. Picking a coupon on an entry repeats that cart request with the
 * coupon id, and each reply replaces the list and recomputes the item count and payable total. The
 * pay button serializes one record per entry to JSON and submits the order; a reply carrying an
 * order amount opens the payment selection screen and closes this one. A local broadcast receiver,
 * registered in initData and removed in onDestroy, shows server messages as they arrive.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreConfirmOrderComponent;
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.NewStoreConfirmOrderPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewStoreConfirmOrderAdapter;
import com.calmeno.clb.mvp.ui.widget.DialogCouponPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewStoreConfirmOrderActivity extends BaseActivity<NewStoreConfirmOrderPresenter> implements NewStoreConfirmOrderContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_addres)
    RelativeLayout rlAddres;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;

    /**
     * Filled from the address in initAddress and sent as address_id on submit. It stays empty if
     * no address was passed.
     */
    private String addressId = "";
    private BroadcastReceiver receiver;
    /**
     * Fixed at "1" here and passed unchanged as the paytype parameter.
     */
    String paytype = "1";
    NewStoreConfirmOrderAdapter mAdapter;
    Address mAddress;

    /**
     * Builds the Dagger component for this screen and injects this activity, which is how
     * mPresenter is set before initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewStoreConfirmOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
               .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_store_confirm_order;
    }

    /**
     * Order matters here: init binds the address and creates mAdapter before the first cart
     * request, so showCartlist has an adapter to fill. The first request passes an empty coupon id
     * and position -1.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        mAddress = (Address) getIntent().getSerializableExtra("mAddress");
        init();
        registerBroadcast();
        mPresenter.getCartlist("comfirm_cartlist",mAddress.getId(),"",-1);
    }

    public void init() {
        initAddress(mAddress);
        initRecyclerView();
        // Taps reach toPay only when the adapter holds at least one entry, so an empty cart never
        // submits.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (mAdapter.getData()!=null && mAdapter.getData().size()>0){
                    toPay();
                }
            }
        });
    }

    public void initRecyclerView() {
        ArrayList<NewStockStoreOrderDetail> arrayList = new ArrayList<>();
        mAdapter = new NewStoreConfirmOrderAdapter(arrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the coupon field of an entry reacts; other child clicks are ignored.
                if (view.getId() == R.id.tv_youhuiquan) {
                    List<Coupon> coupon_list = mAdapter.getData().get(position).getCoupon_list();
                    if (coupon_list!=null && coupon_list.size()>0){
                        ArrayList<Coupon> datas = new ArrayList<>();
                        // Opens a popup that lists the tapped entry's coupons and is titled with
                        // the entry's name.
                        DialogCouponPopup basePopupView = (DialogCouponPopup) new XPopup.Builder(NewStoreConfirmOrderActivity.this)
                                .autoOpenSoftInput(false)
                                .moveUpToKeyboard(true)
                                .asCustom(new DialogCouponPopup(NewStoreConfirmOrderActivity.this,(ArrayList<Coupon>) coupon_list, mAdapter.getData().get(position).getName()))
                                .show();
                        basePopupView.setOnItemClickListenter(new DialogCouponPopup.OnItemClickListener() {
                            @Override
                            public void OnItemClickListener(Coupon bean) {
                                // Re-requests the whole cart with the chosen coupon id and the
                                // tapped position, then closes the popup. The totals are updated
                                // by the new cart reply, not by this handler.
                                mPresenter.getCartlist("comfirm_cartlist",mAddress.getId(),bean.getId(),position);
                                basePopupView.dismiss();
                            }
                        });
                    }else{
                        // An entry whose coupon list is null or empty shows a failure message
                        // instead of the popup.
                        DialogUtil.showFail("暂无可用优惠券");
                    }
                }
            }
        });

    }

    /**
     * A null address returns early, leaving addressId empty and the address views unchanged.
     */
    private void initAddress(Address address) {
        if (address == null) {
            return;
        }
        addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText(address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }

        // Joins the address parts without separators. Town is dropped when empty, and county too
        // when both are empty; e.g. province A, city B, empty county and town, street C gives
        // "ABC".
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() +
                    address.getCounty() + address.getTown() + address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + address.getCity() +
                    address.getCounty() + address.getAddress());
        } else {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws on a null message, shows a snackbar, and also shows an alert dialog when the text is
     * non-empty.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        if (!TextUtils.isEmpty(message)){
            UiUtils.alertShowError(this,message);
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A null reply keeps the previous list and totals. Otherwise the list is replaced wholesale
     * and the totals are recomputed; the position argument is not used here.
     */
    @Override
    public void showCartlist(List<NewStockStoreOrderDetail> baseGet,int position) {
        if (baseGet!=null){
            mAdapter.setNewData(baseGet);
            getHeji();
        }
    }

    @Override
    public void showCouponListResult(ArrayList<Coupon> baseGet, int position) {

    }

    /**
     * Navigates only when the reply has a non-empty order amount. The OrderResult goes to
     * PaySelectActivity under "order" with type "1", and this screen finishes so that back does
     * not return to it.
     */
    @Override
    public void showcommitorderData(OrderResult baseGet) {
        if (TextUtils.isEmpty(baseGet.getOrder_amount())){
            return;
        }
        Intent intent = new Intent(NewStoreConfirmOrderActivity.this, PaySelectActivity.class);
        intent.putExtra("order", baseGet);
        intent.putExtra("type","1");
        startActivity(intent);
        finish();
    }

    /**
     * Sums initPrice over every entry for the payable total, and adds up every brand item's
     * numbers for the item count, so each numbers string must parse as an integer. Amounts pass
     * through float, so the total can carry float rounding before it is displayed.
     */
    public void getHeji(){
        double s = 0;
        int num = 0;
        for (NewStockStoreOrderDetail data : mAdapter.getData()){
            double carriage = data.getCouponcash(); //优惠券
            // Each value is turned into a string and parsed back as a float, so it must print as a
            // number.
            float total = Float.parseFloat(data.getTotal()+""); //总金额
            float detail_discount = Float.parseFloat(data.getDetail_discount()+"");
            double detail_discount1 = data.getBrand_discount()+ data.getCoupon_discount();
            float detail_discount2 = Float.parseFloat(data.getLogistics().getPostage()+"");
            s += initPrice(carriage,total,detail_discount,detail_discount1,detail_discount2);
            for (NewStockStoreOrderDetail.BrandBean bean : data.getBrand()){
                num += Integer.parseInt(bean.getNumbers());
            }
        }
        AppUtils.setPriceText(this,s+"",tvCountMoney);
        tvCountNum.setText("共" + num +"件");

    }

    /**
     * Example: total 100, detail discount 10, brand plus coupon discount 5, coupon cash 3 and
     * postage 8 give 100 - 10 - 5 - 3 + 8 = 90.
     */
    private double initPrice(double carriage,float total,float detail_discount,double activiteNum,float freight) {
        //商品合计(商品数量*商品单价) - 商品优惠金额-优惠券抵用金额+运费
        double price = 0f;
        price = (total - detail_discount )-activiteNum -carriage + freight;
        return price;
    }

    public void toPay() {
        requestcommitorder();
    }

    public void requestcommitorder() {
        List<JSONStringBean> jsonStringBeans = new ArrayList<>();
        // Builds one record per entry, in list order. The coupon id is that of the first coupon
        // whose is_selected equals "1", or empty when none is selected or the list is null.
        for (NewStockStoreOrderDetail data :mAdapter.getData()){

            String coupon_id = "";
            if (data.getCoupon_list()!=null){
                for (int i = 0;i<data.getCoupon_list().size();i++){
                    if (data.getCoupon_list().get(i).getIs_selected().equals("1")){
                        coupon_id =  data.getCoupon_list().get(i).getId();
                        break;
                    }
                }
            }else{
                coupon_id = "";
            }

            jsonStringBeans.add(new JSONStringBean(
                    data.getAgentid(),   //代理ID
                    coupon_id,   //优惠券ID
                    data.getRemark()));  //订单附加说明
        }
        // Gson writes each record's public fields by name, giving a JSON array of objects with
        // agentid, coupon_id and note.
        Gson gson = new Gson();
        String jsonString= gson.toJson(jsonStringBeans);
        getcommitorderData(addressId, paytype,jsonString);
    }
    /**
     * Packs the request under act "commitorder" and lets AppUtils.getHashMapData turn the map into
     * the presenter's argument. The reply comes back through showcommitorderData.
     */
    public void getcommitorderData(String addressId, String paytype,String jsonString) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "commitorder");
        map.put("address_id", addressId);
        map.put("paytype", paytype);
        map.put("json_string", jsonString);
        mPresenter.getcommitorderData(AppUtils.getHashMapData(map));
    }


    /**
     * One submitted order entry. The field names become the JSON keys, so renaming them changes
     * the payload.
     */
    static class JSONStringBean {

        /**
         * agentid : 代理ID
         * coupon_id : 优惠券ID
         * note : 订单附加说明
         */
        public String agentid;
        public String coupon_id;
        public String note;

        public JSONStringBean( String agentid, String coupon_id, String note) {
            this.agentid = agentid;
            this.coupon_id = coupon_id;
            this.note = note;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("show_new_message_to_user");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                // The action is checked again even though the filter admits only this one. The
                // text shown is taken from msg, falling back to Message when msg is empty.
                if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse serializableExtra = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(serializableExtra.msg)) {
                       showMessage(serializableExtra.Message);
                    } else {
                        showMessage(serializableExtra.msg);
                    }
                }

            }
        };
        // Registered with the local broadcast manager, so only broadcasts sent within this app
        // reach it. onDestroy unregisters the same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
