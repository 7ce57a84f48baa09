/*
 * Shows an order-confirmation screen for a one-key purchase. It reads a shipping address from the
 * launching Intent, displays it, and asks the presenter for cart entries that the list adapter
 * renders. When the presenter returns cart data, the whole list is replaced and the footer amount
 * and item count are recomputed from every entry. Tapping an entry's coupon view opens a popup of
 * that entry's coupons and re-requests the cart with the chosen coupon id. Tapping pay submits the
 * order with the address id; a result with an order amount opens the payment screen and closes
 * this one.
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
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfNewComfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyBehalfNewComfirmContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.RepurchaseRegion;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfNewComfirmPresenter;
import com.calmeno.clb.mvp.ui.adapter.OneKeyBehalfNewConfirmAdapter;
import com.calmeno.clb.mvp.ui.widget.DialogCouponPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OneKeyBehalfNewComfirmActivity extends BaseActivity<OneKeyBehalfNewComfirmPresenter> implements OneKeyBehalfNewComfirmContract.View {

    @BindView(R.id.rl_addres)
    RelativeLayout rlAddres;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    /**
     * Empty until initAddress sets it from the passed address. It is sent as-is with cart and
     * order requests, so an activity launched without an address sends "".
     */
    private String addressId = "";
    /**
     * Created in initRecyclerView with an empty list. Its data is replaced wholesale in
     * showCartlist and read by getHeji and by the pay-button guard.
     */
    OneKeyBehalfNewConfirmAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_key_behalf_new_comfirm;
    }

    /**
     * Address from the launching Intent's "mAddress" extra. It may be null, in which case the
     * header views keep their layout text and addressId stays "".
     */
    Address mAddress;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOneKeyBehalfNewComfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Builds the request map for the "repurchase_region" action with the current user's token. The
     * presenter call is skipped when no presenter is set, and the reply arrives in
     * show_repurchase_region.
     */
    private void get_repurchase_region(String amount, String agentid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "repurchase_region");
        map.put("amount", amount);
        map.put("agentid", agentid);
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.get_repurchase_region(map);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        // Read before init() so initAddress can fill addressId before the first cart request below
        // uses it.
        mAddress = (Address) getIntent().getSerializableExtra("mAddress");
        init();
        // Initial load uses "oneComfirmCart" with no coupon id and position -1, so no particular
        // list entry is tied to it; the result comes back through showCartlist.
        mPresenter.getCartlist("oneComfirmCart",addressId,"",-1);
    }

    public void init() {
        initAddress(mAddress);
        initRecyclerView();
        // The pay callback returns early while the list is empty or not yet loaded, so no order is
        // submitted for an empty cart.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (mAdapter.getData() == null || mAdapter.getData().size() <= 0)
                    return;
                toPay();
            }
        });
    }


    public void initRecyclerView() {
        List<OneKeyBehalConfirmDetail> orderModule_list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new OneKeyBehalfNewConfirmAdapter(orderModule_list));
        // Only the coupon child view of each entry is handled; any other child id falls through
        // the switch.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_youhuiquan:
                        // Coupons come from the tapped entry itself, so each entry offers its own
                        // list.
                        List<Coupon> coupon_list = mAdapter.getData().get(position).getCoupon_list();
                        if (coupon_list != null && coupon_list.size() > 0) {
                            List<Coupon> homePageCoupon = coupon_list;
                            // The cast relies on show() returning the same custom popup passed to
                            // asCustom. The coupon list is cast to ArrayList to suit the popup's
                            // constructor.
                            DialogCouponPopup basePopupView = (DialogCouponPopup) new XPopup.Builder(OneKeyBehalfNewComfirmActivity.this)
                                    .autoOpenSoftInput(false)
                                    .moveUpToKeyboard(true)
                                    .asCustom(new DialogCouponPopup(OneKeyBehalfNewComfirmActivity.this, (ArrayList<Coupon>) homePageCoupon, mAdapter.getData().get(position).getName()))
                                    .show();

                            // Choosing a coupon re-requests the cart with that coupon id and the
                            // tapped position, then closes the popup. showCartlist replaces all
                            // entries, not just the one at that position.
                            basePopupView.setOnItemClickListenter(coupon -> {
                                mPresenter.getCartlist("comfirm_cartlist",addressId,coupon.getId(),position);
                                basePopupView.dismiss();
                            });
                        } else {
                            DialogUtil.showFail("暂无可用优惠券");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Fills the name, phone and address text from the address and records its id. An empty name or
     * phone leaves the existing text in place.
     */
    private void initAddress(Address address) {
        if (address == null) return;
        addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText(address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }
        // Parts are joined with no separator. With province P, city C, county D, town T and street
        // S the text is "PCDTS"; with no town but a county it is "PCDS"; otherwise it is "PCS".
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + "" + address.getCity() + "" + address.getCounty() + "" + address.getTown()+""  + address.getAddress());
        }else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + "" + address.getCity() + "" + address.getCounty() + "" + address.getAddress());
        }else {
            tvAddress.setText(address.getProvince() + "" + address.getCity() + "" + address.getAddress());
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here. An empty message only shows the snackbar and skips the error
        // alert.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        if (!TextUtils.isEmpty(message)) {
            UiUtils.alertShowError(this, message);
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
    public void showCartlist(List<OneKeyBehalConfirmDetail> data, int position) {
        // A null list leaves the current entries and totals unchanged.
        if (data!=null){
            mAdapter.setNewData(data);
            getHeji();
         }

    }

    @Override
    public void showCouponListResult(ArrayList<Coupon> arrayList, int position) {

    }


    @Override
    public void showcommitorderData(OrderResult data) {
        // An empty order amount is treated as no order, and the screen stays. Otherwise the order
        // goes to PaySelectActivity with type "1", this screen closes, and events 1 and 2 are
        // posted to EventBus subscribers.
        if (TextUtils.isEmpty(data.getOrder_amount()))return;
        Intent intent = new Intent(this, PaySelectActivity.class);
        intent.putExtra("order", data);
        intent.putExtra("type", "1");
        startActivity(intent);
        finish();
        EventBus.getDefault().post(new MessageEvent(1));
        EventBus.getDefault().post(new MessageEvent(2));
    }

    @Override
    public void show_repurchase_region(String response) {
        // Empty replies are ignored; otherwise the JSON is logged and parsed into a
        // RepurchaseRegion.
        if (TextUtils.isEmpty(response))return;
        LogUtils.i("print","新人专区标签"+response);
        Gson gson = new Gson();
        RepurchaseRegion aa = gson.fromJson(response, new TypeToken<RepurchaseRegion>() {
        }.getType());

    }


    /**
     * Sums each entry's payable amount and the quantities of all its brand lines, then writes both
     * to the footer. For example, two entries paying 90 and 45, with brand quantities "2", "1" and
     * "3", show 135.0 and "共6件".
     */
    public void getHeji() {
        double countPrice = 0;
        int countNum = 0;
        for (OneKeyBehalConfirmDetail entity : mAdapter.getData()) {
            // Total, item discount and postage are turned into strings and parsed as floats. Brand
            // and coupon discounts are added together and passed as one deduction.
            countPrice += initPrice(entity.getCouponcash(), Float.parseFloat(entity.getTotal() + ""), Float.parseFloat(entity.getDetail_discount() + ""), entity.getBrand_discount() + entity.getCoupon_discount(), Float.parseFloat(entity.getLogistics().getPostage() + ""));
            for (OneKeyBehalConfirmDetail.BrandBean item2 : entity.getBrand()) {
                // Each quantity is a string; a non-numeric value throws NumberFormatException and
                // the footer is not updated.
                countNum+=Integer.parseInt(item2.getNumbers());
            }
        }

        AppUtils.setPriceText(this, countPrice+"", tvCountMoney);
        tvCountNum.setText("共" + countNum + "件");

    }

    /**
     * Payable = total − detail discount − brand discount − coupon cash + postage; for example, 100
     * − 10 − 5 − 3 + 8 = 90.
     */
    private double initPrice(double couponcash, float total, float detail_discount, double brand_discount, float postage) {
        return total - detail_discount - brand_discount - couponcash + postage;
    }

    public void toPay() {
        requestcommitorder();
    }

    public void requestcommitorder() {
        List<String> ids = new ArrayList<>();
        // Submits with the current address id, paytype "1" and an empty note argument, so no note
        // is sent.
        getcommitorderData(addressId, paytype, "", "");
    }

    String paytype = "1";

    /**
     * Adds a "note" entry only when newStrArrays is non-empty. The map passes through
     * AppUtils.getHashMapData before reaching the presenter, whose result arrives in
     * showcommitorderData.
     */
    public void getcommitorderData(String addressid, String paytype, String ids, String newStrArrays) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "oneCommitorder");
        map.put("addressid", addressid);
        map.put("paytype", paytype);
        if (!StringUtils.isEmpty(newStrArrays)) {
            map.put("note", newStrArrays);
        }
        mPresenter.getcommitorderData(AppUtils.getHashMapData(map));
    }

    private BroadcastReceiver receiver;

    /**
     * Listens through LocalBroadcastManager for "show_new_message_to_user" and shows the message
     * carried in the broadcast's response extra.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("show_new_message_to_user");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: "+intent.getAction() );
                if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    // Prefers msg and falls back to Message when msg is empty; showMessage throws
                    // if the chosen text is null.
                    ReceiveData.BaseResponse obj = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(obj.msg)) {
                        showMessage(obj.Message);
                    } else {
                        showMessage(obj.msg);
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
