/*
 * Confirms a newcomer-zone order for one product whose details arrive as intent extras. initData
 * fills the product card and computes the total as price times quantity. It also asks the
 * presenter for the address list, and showAddressList then applies the default address. Choosing
 * another address goes through AddressListActivity and comes back in onActivityResult. The pay
 * button needs an addressId, posts unconsume_region_commit with the same total that is shown, and
 * showcommitOrder passes the result to the base class's pay.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewcomerAreaConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新人专区确认订单: the one product picked in the newcomer zone (extras ID, PP, IMG, NUMBER, PRICE,
 * NAME, GG), the shipping address and a note; submitting posts the zone order and opens payment.
 */
public class NewcomerAreaConfirmActivity extends BaseConfirmOrderActivity<NewcomerAreaConfirmPresenter> implements NewcomerAreaConfirmContract.View {
    /**
     * Ties the AddressListActivity launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;//请求码

    TextView tvPinpai;
    SelectableRoundedImageView ivProductImg;
    TextView tvGuige;
    TextView tvNumbers;
    TextView tvRed;
    TextView tv_product_name;

    /**
     * 收货地址id
     */
    private String addressId = "";
    /**
     * 实付金额 (单价 x 数量)
     */
    float total = 0.00f;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewcomerAreaConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newcomer_area_confirm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        // Fires the request only; the reply arrives later in showAddressList.
        getAddressList();
        tvPinpai.setText("品牌  " + getIntent().getStringExtra("PP"));
        ImageUrl.setImageURL(this, ivProductImg, getIntent().getStringExtra("IMG"), 0);
        tvGuige.setText(getIntent().getStringExtra("GG"));
        tvNumbers.setText("x" + getIntent().getStringExtra("NUMBER"));
        tv_product_name.setText(getIntent().getStringExtra("NAME"));
        AppUtils.setPriceText(this, getIntent().getStringExtra("PRICE") + "", tvRed);

        // An empty or absent NUMBER or PRICE counts as 0. Example: NUMBER "2", PRICE "19.9" gives
        // total 39.8, shown as "¥ 39.80".
        float numbers = TextUtils.isEmpty(getIntent().getStringExtra("NUMBER")) ? 0f : Float.parseFloat(getIntent().getStringExtra("NUMBER"));
        float price = TextUtils.isEmpty(getIntent().getStringExtra("PRICE")) ? 0f : Float.parseFloat(getIntent().getStringExtra("PRICE"));
        total = numbers * price;
        tvHeji.setText("¥ " + String.format("%.2f", total));//设置商品合计
        // This zone takes no coupons, so both discount rows show a fixed 0.00.
        tvShangpinYouhui.setText("¥ " + String.format("%.2f", 0.00));
        tvDaindanYouhui.setText("¥ " + String.format("%.2f", 0.00));
        AppUtils.setPriceText(this, AppUtils.formatDouble(total) + "", tvZhifu);

        // Checks the address at click time, because the address list may still be loading when the
        // screen opens.
        tvGotoPay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(addressId)) {
                UiUtils.alertShowCommon(this, "请选择收货地址");
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "unconsume_region_commit");
            hashMap.put("id", getIntent().getStringExtra("ID"));
            hashMap.put("numbers", getIntent().getStringExtra("NUMBER"));
            hashMap.put("paytype", "1");
            // Sends the same formatted total that tvZhifu shows, not a value recomputed from the
            // extras.
            hashMap.put("amount", AppUtils.formatDouble(total));
            hashMap.put("token", UserManage.getInstance().getUser().token);
            hashMap.put("note", clearEditTextBeizhu.getText().toString());
            hashMap.put("addressid", addressId);
            // The order result comes back through showcommitOrder.
            mPresenter.commitAreaconfimOrder(AppUtils.getHashMapData(hashMap));
        });
    }

    /**
     * Only requests when the presenter was injected; asks for page 1 with rollpage 999 so the
     * default entry is in the reply.
     */
    public void getAddressList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "addressres");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "999");
            hashMap.put("type", "getlist");
            mPresenter.getAddressList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * @param address 地址信息
     */
    private void initAddress(Address address) {
        // A null address leaves the current selection and text as they were.
        if (address == null) {
            return;
        }
        this.addressId = address.getId();
        if (!TextUtils.isEmpty(address.getTruename())) {
            this.tvName.setText("收件人：" + address.getTruename());
        }
        if (!TextUtils.isEmpty(address.getPhone())) {
            this.tvPhone.setText(address.getPhone());
        }
        // Picks the longest available form: with a town it joins province, city, county, town and
        // street; without a town but with a county it drops the town; otherwise it joins province,
        // city and street.
        if (!TextUtils.isEmpty(address.getTown())) {
            this.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());
        } else if (!TextUtils.isEmpty(address.getCounty())) {
            this.tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
        } else {
            this.tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selecr_address:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("key", "标识");
                // The chosen address is read back in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_xiaoshouyuan:
                UiUtils.alertShowCommon(this, "暂无销售员");
                break;
            case R.id.rl_youhuiyuan:
                // Coupons are refused outright for this zone instead of opening a picker.
                UiUtils.alertShowCommon(this, "新人专区商品不能使用优惠券");
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, keeps the current address.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            initAddress((Address) data.getSerializableExtra("address"));
        }
    }

    @Override
    public void showAddressList(ArrayList<Address> data) {
        // Every entry flagged "1" is applied in turn, so with several defaults the last one wins.
        // With none, addressId stays empty.
        for (Address address : data) {
            if ("1".equals(address.getIs_default())) {
                initAddress(address);
            }
        }
    }

    @Override
    public void showcommitOrder(OrderResult data) {
        // Payment is handed to the shared confirm-order base class.
        pay(data);
    }

    @Override
    public void showComfirmCartlist(StockStoreOrderDetail data) {
    }

    @Override
    public void showbindStoreDiscount(Boolean data) {
    }

    @Override
    public void showunifiedorderApp(Recharge data) {
    }

    @Override
    public void show_repurchase_region(String data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before it is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
