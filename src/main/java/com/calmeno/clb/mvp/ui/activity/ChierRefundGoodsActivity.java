/*
 * Reads type, numbers, amount, id and ordernum from the intent, prefills the count and amount, and
 * on 确认 sends a refund_goods map through the presenter. Type, id and ordernum go unchanged from
 * the intent; only the count, amount and note come from the fields. showRefundResult closes the
 * screen with RESULT_OK when the refund succeeds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChierRefundGoodsComponent;
import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.presenter.ChierRefundGoodsPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

/**
 * 退货 / 撤单: refunds one order line (type "1": line id, count, amount) or the whole order (type "2",
 * numbers "-1": order id, amount). The count and amount may be lowered; a note is sent along.
 */
public class ChierRefundGoodsActivity extends BaseActivity<ChierRefundGoodsPresenter> implements ChierRefundGoodsContract.View {

    EditText etNumbers;
    EditText etAmount;
    EditText etNote;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChierRefundGoodsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chier_refund_goods; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is 撤单 only for type "2"; any other or a missing type shows 退货.
        String type = getIntent().getStringExtra("type");
        String numbers = getIntent().getStringExtra("numbers");
        ((TextView) findViewById(R.id.nav_title)).setText("2".equals(type) ? "撤单" : "退货");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        etNumbers = findViewById(R.id.et_numbers);
        etAmount = findViewById(R.id.et_amount);
        etNote = findViewById(R.id.et_note);
        etNumbers.setText(numbers);
        // A whole order has no count to change.
        etNumbers.setEnabled(!"-1".equals(numbers));
        // The prefilled amount can be edited before submit.
        etAmount.setText(getIntent().getStringExtra("amount"));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Count and amount must be non-empty; a prefilled "-1" passes because it is already
            // there, and the note may stay empty.
            if (TextUtils.isEmpty(etNumbers.getText()) || TextUtils.isEmpty(etAmount.getText())) {
                ToastUtils.showToast("请输入退货数量和金额");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "refund_goods");
            // type, id and ordernum are copied straight from the intent, so a missing extra is put
            // in as null.
            map.put("type", type);
            map.put("id", getIntent().getStringExtra("id"));
            map.put("ordernum", getIntent().getStringExtra("ordernum"));
            map.put("numbers", etNumbers.getText().toString());
            map.put("amount", etAmount.getText().toString());
            map.put("note", etNote.getText().toString());
            // The map goes through AppUtils.getHashMapData before the presenter sends it.
            mPresenter.refundGoods(AppUtils.getHashMapData(map));
        });
    }

    @Override
    public void showRefundResult(Boolean isOK) {
        // A false result leaves the screen open for another try.
        if (isOK) {
            ToastUtils.showToast("退货成功");
            // RESULT_OK carries no extras.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before the snackbar.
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
}
