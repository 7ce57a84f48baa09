/*
 * Shows the shop's current points rule and links to its four sub-screens. The presenter is built
 * directly, and the rule is fetched in onResume, so it is re-read every time the screen returns,
 * including after 积分设置 saves. showData turns the reply into one or two lines of text in tv_rule.
 * Contract state results are not used here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.presenter.NewIntegralPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 积分: the shop's points rule as it stands (get_integral_rule), and the ways to 积分设置, 积分兑换记录, 礼品设置 and 会员等级.
 */
public class NewIntegralActivity extends BaseActivity<NewIntegralPresenter> implements NewIntegralContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new NewIntegralPresenter(appComponent, this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("积分");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_set_up).setOnClickListener(v -> startActivity(new Intent(this, NewIntegralSetUpActivity.class)));
        findViewById(R.id.tv_exchange).setOnClickListener(v -> startActivity(new Intent(this, NewPointsExchangeRecordActivity.class)));
        findViewById(R.id.tv_gift).setOnClickListener(v -> startActivity(new Intent(this, NewGiftSetUpActivity.class)));
        findViewById(R.id.tv_level).setOnClickListener(v -> startActivity(new Intent(this, NewMenberLevelActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume rather than initData is what makes changes made in the settings
        // screen show up on return.
        mPresenter.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_integral_rule")));
    }

    @Override
    public void showData(String data) {
        // An empty reply, or one without is_open, returns early and leaves tv_rule as it was. The
        // reply must be a JSON object, because getAsJsonObject is called on it.
        if (TextUtils.isEmpty(data)) return;
        JsonObject rule = JsonParser.parseString(data).getAsJsonObject();
        if (!rule.has("is_open")) return;
        // Read before the open check, so a rule without integral_money fails here even when points
        // are off.
        String money = rule.get("integral_money").getAsString();
        ((TextView) findViewById(R.id.tv_rule)).setText(!"1".equals(rule.get("is_open").getAsString()) ? "积分未开启"
                : "消费每" + rule.get("consume_money").getAsString() + "元得1积分\n"
                + (TextUtils.isEmpty(money) ? "积分不可抵现" : "每" + money + "积分抵现1元"));
    }

    @Override
    public void showState(Boolean state) {
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }
}
