/*
 * Builds the purchase-mall confirm-order page on top of BaseConfirmOrderActivity. initData hides
 * the rows this page never uses and asks the presenter for the cart parts of the current address.
 * The reply comes back through showCartlist, which fills the adapter and sums every money row.
 * Picking a coupon in onViewClicked requests the cart again, now with that coupon and the index of
 * the part that owns it. commit reads each part's selected coupon, plus the shared note, from the
 * adapter's data and sends the order; the commit reply is handed to pay.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreConfirmOrderComponent;
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.NewStoreConfirmOrderPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewStoreConfirmOrderAdapter;
import com.calmeno.clb.mvp.ui.widget.DialogCouponPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单 of the purchase mall (the older page): the delivery address ("mAddress"), the cart's selected lines by
 * supplier (comfirm_cartlist), 商品合计, 商品优惠, 优惠券 (picked among the suppliers' coupons, which the cart then takes
 * off), 运费 and 应付, a note; 提交订单 (commitorder) goes on to PaySelectActivity. The mall has no salesperson or
 * add-on buy for the order: those rows stay hidden.
 */
public class StockStoreOrderDetailActivity extends BaseConfirmOrderActivity<NewStoreConfirmOrderPresenter> implements NewStoreConfirmOrderContract.View {
    /**
     * Holds the supplier parts from the latest cart reply. onViewClicked and commit both read them
     * here, so they see whatever list showCartlist last set.
     */
    private NewStoreConfirmOrderAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreConfirmOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_stock_store_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        showAddress();
        tvFU.setText("在线支付");
        rlXiaoshouyuan.setVisibility(View.GONE);
        rlYouhuiChenge.setVisibility(View.GONE);
        llHList.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new NewStoreConfirmOrderAdapter(new ArrayList<>()));
        // Committing needs at least one part, so the button does nothing before the first cart
        // reply arrives or after an empty one.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, () -> {
            if (!mAdapter.getData().isEmpty()) commit();
        });
        // This is the first request: an empty coupon id and index -1. An empty address id is sent
        // when no address is set yet; onViewClicked later sends a real coupon id and part index.
        mPresenter.getCartlist("comfirm_cartlist", mAddress == null ? "" : mAddress.getId(), "", -1);
    }

    /**
     * Only the 优惠券 row is handled. It pools the coupons of every part into one list for the popup,
     * so a picked coupon must later be matched back to its part by agentid.
     */
    public void onViewClicked(View view) {
        if (view.getId() != R.id.rl_youhuiyuan) {
            return;
        }
        ArrayList<Coupon> coupons = new ArrayList<>();
        for (NewStockStoreOrderDetail part : mAdapter.getData()) {
            if (part.getCoupon_list() != null) coupons.addAll(part.getCoupon_list());
        }
        // With no coupon in any part, no popup is shown and a fail message appears instead.
        if (coupons.isEmpty()) {
            DialogUtil.showFail("暂无可用优惠券");
            return;
        }
        DialogCouponPopup popup = (DialogCouponPopup) new XPopup.Builder(this).asCustom(new DialogCouponPopup(this, coupons, "优惠券")).show();
        popup.setOnItemClickListenter(coupon -> {
            // Finds the first part whose agentid equals the coupon's. The loop stops at the last
            // index, so a coupon matching no part is sent with the last part's index; with three
            // parts and no match, position ends at 2.
            int position = 0;
            while (position < mAdapter.getData().size() - 1 && !TextUtils.equals(mAdapter.getData().get(position).getAgentid(), coupon.getAgentid())) {
                position++;
            }
            // Re-requests the whole cart with the chosen coupon, and the reply redraws the totals
            // through showCartlist.
            mPresenter.getCartlist("comfirm_cartlist", mAddress == null ? "" : mAddress.getId(), coupon.getId(), position);
            popup.dismiss();
        });
    }

    @Override
    public void showCartlist(List<NewStockStoreOrderDetail> data, int orderType) {
        mAdapter.setNewData(data);
        double total = 0, discount = 0, coupon = 0, postage = 0;
        for (NewStockStoreOrderDetail part : data) {
            // A part's total arrives as a string. An empty one counts as 0, while a non-numeric
            // one makes Double.parseDouble throw NumberFormatException.
            total += TextUtils.isEmpty(part.getTotal()) ? 0 : Double.parseDouble(part.getTotal());
            // The goods discount adds three discount fields per part; coupon cash is kept apart in
            // coupon.
            discount += part.getDetail_discount() + part.getBrand_discount() + part.getCoupon_discount();
            coupon += part.getCouponcash();
            // Postage is counted only for parts that have logistics and a non-empty postage
            // string.
            if (part.getLogistics() != null && !TextUtils.isEmpty(part.getLogistics().getPostage())) {
                postage += Double.parseDouble(part.getLogistics().getPostage());
            }
        }
        tvHeji.setText("￥" + AppUtils.StringFormat(total + ""));
        tvShangpinYouhui.setText("-￥" + AppUtils.StringFormat(discount + ""));
        tvDaindanYouhui.setText("-￥" + AppUtils.StringFormat(coupon + ""));
        // The coupon row shows an amount only when the summed coupon cash is above zero; otherwise
        // it prompts the user to choose a coupon.
        tvYouhui.setText(coupon > 0 ? "-￥" + AppUtils.StringFormat(coupon + "") : "选择优惠券");
        tvDaindanYunf.setText("￥" + AppUtils.StringFormat(postage + ""));
        // Payable = total − discount − coupon + postage. For example, 100 − 10 − 5 + 8 gives 93
        // before AppUtils.StringFormat formats it.
        tvZhifu.setText("￥" + AppUtils.StringFormat((total - discount - coupon + postage) + ""));
    }

    /** One part a supplier: its coupon picked (is_selected "1") and the note. */
    private void commit() {
        // Builds one map per part, with keys agentid, coupon_id and note; Gson turns the list into
        // json_string.
        List<HashMap<String, String>> parts = new ArrayList<>();
        for (NewStockStoreOrderDetail part : mAdapter.getData()) {
            HashMap<String, String> json = new HashMap<>();
            json.put("agentid", part.getAgentid());
            // coupon_id starts empty. The scan keeps the last coupon whose is_selected is "1", so
            // if several are flagged the later one wins.
            json.put("coupon_id", "");
            for (int i = 0; part.getCoupon_list() != null && i < part.getCoupon_list().size(); i++) {
                if ("1".equals(part.getCoupon_list().get(i).getIs_selected())) json.put("coupon_id", part.getCoupon_list().get(i).getId());
            }
            // The same note text is put into every part.
            json.put("note", clearEditTextBeizhu.getText().toString().trim());
            parts.add(json);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "commitorder");
        map.put("address_id", mAddress == null ? "" : mAddress.getId());
        map.put("paytype", "1");
        map.put("json_string", new Gson().toJson(parts));
        // The map goes through AppUtils.getHashMapData before the presenter sends it; the reply
        // arrives in showcommitorderData.
        mPresenter.getcommitorderData(AppUtils.getHashMapData(map));
    }

    @Override
    public void showcommitorderData(OrderResult data) {
        // The commit result goes straight to the base class's pay, with no check here.
        pay(data);
    }

    @Override
    public void showCouponListResult(ArrayList<Coupon> data, int type) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }
}
