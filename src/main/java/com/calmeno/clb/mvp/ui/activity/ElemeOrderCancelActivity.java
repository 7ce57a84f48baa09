/*
 * Lets the user cancel one Eleme order, whose id comes in the Order_ID extra. The reason picker
 * stores the chosen id in reasonCode and shows its text in tvReason. On confirm, change builds the
 * cancel_order request, which goes through the presenter's commitOrder. On success the screen
 * returns RESULT_OK, which makes ElemeOrderManageActivity reload its current page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.ElemeReminderReplyPresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 取消饿了么订单: 选一个取消原因 (或写下原因), 确定后发 cancel_order, 成功回到订单列表.
 */
public class ElemeOrderCancelActivity extends BaseActivity<ElemeReminderReplyPresenter> {
    ImageView navBack;
    TextView navTitle;
    TextView tvReason;
    ImageView arrowRight;
    EditText etReason;
    TextView tvOk;
    /**
     * The chosen reason's id; empty until a reason is picked.
     */
    String reasonCode = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is built directly with this screen.
        mPresenter = new ElemeReminderReplyPresenter(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_eleme_order_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("取消订单");
    }

    /**
     * The reasons offered: id and text.
     */
    ArrayList<DialogSelete> reasons() {
        ArrayList<DialogSelete> reasons = new ArrayList<>();
        // The ids 1 to 4 are sent as reason_code, and the texts are what the picker shows.
        reasons.add(new DialogSelete("1", "商家已打烊"));
        reasons.add(new DialogSelete("2", "商品已售完"));
        reasons.add(new DialogSelete("3", "超出配送范围"));
        reasons.add(new DialogSelete("4", "其他原因"));
        return reasons;
    }

    /**
     * The post of the chosen reason ("reason" the text, or the written one).
     */
    HashMap<String, String> change(String reason) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "cancel_order");
        params.put("order_id", getIntent().getStringExtra("Order_ID"));
        params.put("reason_code", reasonCode);
        params.put("reason", reason);
        // The status sent is always "10".
        params.put("status", "10");
        return params;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_reason:
                DialogUtil.showPadMultipleChoice(this, view, true, 2, reasons(), reasonCode, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> {
                            // The callback keeps the id for the request and shows the name.
                            reasonCode = id;
                            tvReason.setText(name);
                        }, 300, 0);
                break;
            case R.id.tv_ok:
                // Written text wins over the picked reason: pick 商品已售完 and type nothing, and
                // reason_code "2" goes with reason 商品已售完; type a reason and that text goes,
                // trimmed, with whatever code was picked.
                String reason = TextUtils.isEmpty(etReason.getText()) ? tvReason.getText().toString() : etReason.getText().toString().trim();
                // The request is refused only when both the code and the reason text are empty.
                if (TextUtils.isEmpty(reasonCode) && TextUtils.isEmpty(reason)) {
                    DialogUtil.showFail("请选择原因");
                    return;
                }
                mPresenter.commitOrder(change(reason), data -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                });
                break;
        }
    }
}
