/*
 * Shows the refund request for one Meituan order, named by the Order_ID extra, and lets the shop
 * agree to it or refuse it. The page has no presenter: post makes each call itself through the
 * app's UserService and hands the response, on the main thread, to the given consumer. initData
 * asks for order_detail, and showOrder fills the page from the answer. A button tap sends
 * update_order and, on success, returns RESULT_OK to the caller.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 美团退单处理: 读订单 (order_detail) 的下单时间与退款申请 (refund_time, refund_reason, refund_pic), 同意或拒绝退款
 * (update_order: refund_state 1 同意, 2 拒绝), 处理后回到订单列表.
 */
public class MeituanRefundDisposeActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReson;
    @BindView(R.id.iv_refund_pic)
    ImageView ivRefundPic;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_refund_reject_reason)
    TextView tvRefundRejectReason;
    @BindView(R.id.rl_refund_reject)
    RelativeLayout rlRefundReject;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_refund_dispose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("退单处理");
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_detail");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("order_id", getIntent().getStringExtra("Order_ID"));
        post(params, this::showOrder);
    }

    private void post(HashMap<String, String> params, io.reactivex.functions.Consumer<ReceiveData.BaseResponse> show) {
        // Runs the call on the IO scheduler and delivers the response on the main thread so show
        // can touch views. Any error, including an exception thrown inside show, ends in the
        // 网络连接错误 message.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class).getReMeituan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, e -> DialogUtil.showFail("网络连接错误"));
    }

    private void showOrder(ReceiveData.BaseResponse response) {
        // A result other than "0", or an empty body, leaves the page unfilled and shows nothing.
        if (!"0".equals(response.result) || TextUtils.isEmpty(response.data)) {
            return;
        }
        // The data field is Base64 text that decodes to the order's JSON object.
        JsonObject order = JsonParser.parseString(new String(Base64.decode(response.data, Base64.DEFAULT))).getAsJsonObject();
        tvTime.setText(TimeUtils.timeStamp2Date(text(order, "ctime")));
        // An empty refund_time is shown as blank instead of being converted.
        tvRefundTime.setText(TextUtils.isEmpty(text(order, "refund_time")) ? "" : TimeUtils.timeStamp2Date(text(order, "refund_time")));
        tvRefundReson.setText(text(order, "refund_reason"));
        ImageUrl.setImageURL(this, ivRefundPic, text(order, "refund_pic"), 0);
        // An empty or "0" refund_state means the refund still awaits a decision, so both buttons
        // show; any other value, such as "1" or "2", hides them.
        boolean handled = !TextUtils.isEmpty(text(order, "refund_state")) && !"0".equals(text(order, "refund_state"));
        tvAgree.setVisibility(handled ? View.GONE : View.VISIBLE);
        tvReject.setVisibility(handled ? View.GONE : View.VISIBLE);
        // Only refund_state "2" shows the refusal row with its reason.
        rlRefundReject.setVisibility("2".equals(text(order, "refund_state")) ? View.VISIBLE : View.GONE);
        tvRefundRejectReason.setText(text(order, "reject_reason"));
    }

    private static String text(JsonObject order, String field) {
        // Missing fields, and fields holding JSON null, an object or an array, all read as "", so
        // the views never receive null.
        return order.has(field) && order.get(field).isJsonPrimitive() ? order.get(field).getAsString() : "";
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_agree:
            case R.id.tv_reject:
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "update_order");
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("order_id", getIntent().getStringExtra("Order_ID"));
                // Agree sends refund_state "1" and refuse sends "2", the same values showOrder
                // reads back.
                params.put("refund_state", view.getId() == R.id.tv_agree ? "1" : "2");
                // the refund tab's row reads state: 0 待处理, 1 已处理 (agreed or refused)
                params.put("state", "1");
                if (view.getId() == R.id.tv_reject) {
                    // A refusal always carries this fixed reason; the page has no input for
                    // writing one.
                    params.put("reject_reason", "商家拒绝退款");
                }
                post(params, response -> {
                    if ("0".equals(response.result)) {
                        // Success closes the page with RESULT_OK. Otherwise the server's msg is
                        // shown, or 处理失败 when the server gives none.
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        DialogUtil.showFail(TextUtils.isEmpty(response.msg) ? "处理失败" : response.msg);
                    }
                });
                break;
        }
    }
}
