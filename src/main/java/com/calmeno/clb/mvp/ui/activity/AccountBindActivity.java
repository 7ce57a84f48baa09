/*
 * Links an existing shop account to a WeChat login: the user enters a phone and password, which
 * are sent with the uid from the launching intent, and on success the screen finishes with result
 * code 3. The presenter is built by hand in setupActivityComponent rather than through a
 * component. Messages from it show as error alerts unless the screen is closing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.AccountBindContract;
import com.calmeno.clb.mvp.model.AccountBindModel;
import com.calmeno.clb.mvp.presenter.AccountBindPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

/**
 * 绑定账号: the WeChat login found no shop account for the uid extra. Binding one with its phone and
 * password finishes with result code 3, on which the login screen logs in with the uid again.
 */
public class AccountBindActivity extends BaseActivity<AccountBindPresenter> implements AccountBindContract.View {
    private ClearEditText etPhone;
    private ClearEditText etPassword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Built directly from the app component's parts, so no injector is needed for this screen.
        mPresenter = new AccountBindPresenter(new AccountBindModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), BaseApplication.GetAppContext(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("绑定账号");
        ((TextView) findViewById(R.id.nav_tv_title)).setText("绑定账号");
        findViewById(R.id.nav_iv_back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.bind_phone);
        etPassword = findViewById(R.id.bind_password);
        findViewById(R.id.bind_submit).setOnClickListener(v -> {
            // The phone is trimmed but the password is taken as typed, so spaces in a password are
            // sent.
            String phone = etPhone.getText().toString().trim();
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                UiUtils.alertShowError(this, "请输入账号");
            } else if (TextUtils.isEmpty(password)) {
                UiUtils.alertShowError(this, "请输入密码");
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "wechat_banding");
                map.put("phone", phone);
                map.put("password", password);
                // If the launching intent has no uid extra, null goes into the map.
                map.put("uid", getIntent().getStringExtra("uid"));
                mPresenter.bindtoWx(map);
            }
        });
    }

    @Override
    public void bindResult(Boolean success) {
        // Only success closes the screen; on false it stays open for another try. The value is
        // unboxed, so the presenter must not pass null.
        if (success) {
            setResult(3);
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages and those arriving while the activity is finishing are dropped, so no
        // alert opens on a closing window.
        if (!TextUtils.isEmpty(message) && !isFinishing()) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
