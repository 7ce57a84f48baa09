/*
 * Holds the views and two shared steps of the order-confirmation screens. Subclasses bind the
 * fields and call showAddress to fill the address row from the Serializable "mAddress" extra. They
 * then call pay with the order result to move on to PaySelectActivity. The mAddress field keeps
 * what showAddress read, for the subclass to use later.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * 商城的确认订单 (旧页面: 进货、新人专区、一键代发): 收货地址, 商品, 合计、商品优惠、优惠券、运费与应付, 销售员, 备注与提交订单
 * 的各行; 传入的收货地址 ("mAddress") 显示在地址行, 下单后去支付 (PaySelectActivity).
 */
public abstract class BaseConfirmOrderActivity<P extends IPresenter> extends BaseActivity<P> {
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    ClearEditText clearEditTextBeizhu;
    LinearLayout llSelecrAddress;
    RecyclerView recyclerView;
    TextView tvHeji;
    TextView tvZhifu;
    TextView tvShangpinYouhui;
    RelativeLayout rlShangpinYouhui;
    TextView tvDaindanYouhui;
    TextView tvDaindanYunf;
    TextView tvYouhui;
    RelativeLayout rlDaindanYouhui;
    TextView tvXiaoshouyuan;
    TextView tvFU;
    RelativeLayout rlXiaoshouyuan;
    RelativeLayout rlYouhuiyuan;
    RelativeLayout rlDaofu;
    TextView tvGotoPay;
    ImageView navBack;
    TextView navTitle;
    TextView tvChenge;
    RelativeLayout rlYouhuiChenge;
    RelativeLayout rlHuanG;
    RecyclerView recyclerviewHugou;
    LinearLayout llHList;
    ImageView ivChenge;
    Address mAddress;

    /** The delivery address passed in ("mAddress"), shown in the address row. */
    void showAddress() {
        // A missing extra leaves mAddress null and the three address texts unchanged. tvName,
        // tvPhone and tvAddress must be bound before this call.
        mAddress = (Address) getIntent().getSerializableExtra("mAddress");
        if (mAddress != null) {
            tvName.setText(mAddress.getTruename());
            tvPhone.setText(mAddress.getPhone());
            // The full address line is province, city, county and street joined with no separator.
            tvAddress.setText(mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getAddress());
        }
    }

    /** The order made goes on to payment; with no order amount the page stays. */
    void pay(OrderResult order) {
        if (order == null || TextUtils.isEmpty(order.getOrder_amount())) {
            return;
        }
        // The whole order is passed under "order" with type "1". This page finishes, so back from
        // payment does not return to the confirmed order.
        startActivity(new Intent(this, PaySelectActivity.class).putExtra("order", order).putExtra("type", "1"));
        finish();
    }
}
