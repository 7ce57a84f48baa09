/*
 * Cancels one Meituan order, whose id comes in the Order_ID extra, with a reason picked from a
 * fixed list or typed in. reasonCode and the reason label hold the pick. The confirm button builds
 * the cancel_order request and hands it to the presenter, which answers through getCommitOrder.
 * The other list and detail callbacks of the shared order contract do nothing here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanOrderManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanOrderCancelPresenter;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 取消美团订单: 选一个取消原因 (或写下原因), 确定后发 cancel_order, 成功回到订单列表.
 */
public class MeituanOrderCancelActivity extends BaseActivity<MeituanOrderCancelPresenter> implements MeituanOrderManageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    /**
     * Code of the picked reason, empty until the user picks one; it is also passed to the dialog
     * as the current pick.
     */
    private String reasonCode = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_order_cancel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("取消订单");
    }

    @OnClick({R.id.nav_back, R.id.tv_reason, R.id.ll_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_reason:
                ArrayList<DialogSelete> reasons = new ArrayList<>();
                // Each reason pairs the code sent as reason_code with the name shown in tvReason.
                reasons.add(new DialogSelete("2001", "商家已打烊"));
                reasons.add(new DialogSelete("2002", "商品已售完"));
                reasons.add(new DialogSelete("2003", "超出配送范围"));
                reasons.add(new DialogSelete("2007", "其他原因"));
                DialogUtil.showPadMultipleChoice(this, view, true, 2, reasons, reasonCode, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> {
                            // A pick sets both the code to send and the label that becomes the
                            // reason when nothing is typed.
                            reasonCode = id;
                            tvReason.setText(name);
                        }, 300, 400);
                break;
            case R.id.ll_ok:
                // Typed text wins over the picked reason's name. Example: picking 商品已售完 and typing
                // nothing sends reason_code "2002" with reason "商品已售完"; also typing "缺货" sends
                // "2002" with "缺货".
                String reason = TextUtils.isEmpty(etReason.getText()) ? tvReason.getText().toString() : etReason.getText().toString().trim();
                // The request is blocked only when no code is picked and there is no reason text.
                // Typed text alone is accepted and goes out with an empty reason_code.
                if (TextUtils.isEmpty(reasonCode) && TextUtils.isEmpty(reason)) {
                    DialogUtil.showFail("请选择取消原因");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "cancel_order");
                params.put("token", UserManage.getInstance().getUser().token);
                // The order id is read from the intent when the request is sent, so the caller
                // must supply it under Order_ID.
                params.put("order_id", getIntent().getStringExtra("Order_ID"));
                params.put("reason_code", reasonCode);
                params.put("reason", reason);
                params.put("status", "9");
                // When mPresenter is null, the tap sends nothing.
                if (mPresenter != null) {
                    mPresenter.commitOrder(params);
                }
                break;
        }
    }

    @Override
    public void getCommitOrder(boolean isSuccess) {
        // On success the caller gets RESULT_OK and this page closes; on failure the page stays
        // open so the user can try again.
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            DialogUtil.showFail("取消失败");
        }
    }

    @Override
    public int setPageNum(int nav_last) {
        // This page has no paging, so it always reports 0.
        return 0;
    }

    @Override
    public void finishLoadMore() {
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean loadMore) {
    }

    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail, boolean isDetail) {
    }

    @Override
    public void getRemindReply(boolean remindReply) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
