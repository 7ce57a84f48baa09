/*
 * Loads the shop's points rule into a checkbox and two fields, then saves all three with
 * set_integral_rule. The fetch runs once, from initData. The submit action is registered through
 * AppUtils.setOnRepetitionView and checks the input before calling the presenter. A successful
 * save reported through showState closes the screen with RESULT_OK, and NewIntegralActivity then
 * re-reads the rule in its onResume.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.presenter.NewIntegralSetUpPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 积分设置: whether members earn points, how much spending earns one point, and how many points pay one yuan
 * (get_integral_rule, set_integral_rule).
 */
public class NewIntegralSetUpActivity extends BaseActivity<NewIntegralSetUpPresenter> implements NewIntegralContract.View {
    private CheckBox cbOpen;
    private TextView etConsumeMoney;
    private TextView etIntegralMoney;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new NewIntegralSetUpPresenter(appComponent, this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_integral_set_up;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("积分设置");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        cbOpen = findViewById(R.id.cb_open);
        etConsumeMoney = findViewById(R.id.et_consume_money);
        etIntegralMoney = findViewById(R.id.et_integral_money);
        AppUtils.setOnRepetitionView(findViewById(R.id.tv_submit), 0, () -> {
            String consume = etConsumeMoney.getText().toString().trim();
            // The spend amount is required only while points are switched on; with the box
            // unchecked the rule can be saved with it empty.
            if (cbOpen.isChecked() && TextUtils.isEmpty(consume)) {
                DialogUtil.showFail("请输入消费多少元得1积分");
                return;
            }
            // is_open goes out as "1" or "0". Both amounts are trimmed, and integral_money may be
            // sent empty, which NewIntegralActivity shows as 积分不可抵现.
            mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "set_integral_rule",
                    "is_open", cbOpen.isChecked() ? "1" : "0", "consume_money", consume,
                    "integral_money", etIntegralMoney.getText().toString().trim())));
        });
        mPresenter.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_integral_rule")));
    }

    @Override
    public void showData(String data) {
        if (TextUtils.isEmpty(data)) return;
        JsonObject rule = JsonParser.parseString(data).getAsJsonObject();
        // A reply without is_open leaves the checkbox and fields at their layout defaults. The
        // reply must be a JSON object.
        if (!rule.has("is_open")) return;
        cbOpen.setChecked("1".equals(rule.get("is_open").getAsString()));
        etConsumeMoney.setText(rule.get("consume_money").getAsString());
        etIntegralMoney.setText(rule.get("integral_money").getAsString());
    }

    @Override
    public void showState(Boolean state) {
        // A false result keeps the screen open with the values still entered; the error arrives
        // through showMessage.
        if (!state) return;
        DialogUtil.showCompleted("保存成功");
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }
}
