/*
 * Resets a password by phone in two presenter calls. The get-code button sends the trimmed phone
 * with type "3", and RenderCodeResult reports whether the SMS went out. On success it disables the
 * button and starts a 60-second countdown held in codeTimer, which onDestroy cancels. The submit
 * button checks the fields in a fixed order and only then calls resetPassword; its answer arrives
 * in resetResult, which closes the screen once the success dialog is dismissed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.ForgotPasswordModel;
import com.calmeno.clb.mvp.presenter.ForgotPasswordPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

/**
 * 忘记密码: phone, SMS code and the new password twice.
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.View {
    private ClearEditText etPhone;
    private ClearEditText etCode;
    private ClearEditText etPassword;
    private ClearEditText etPasswordConfirm;
    private Button btnGetCode;
    private CountDownTimer codeTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The presenter is built by hand from the app component's repository manager and handlers.
        // Every click handler calls mPresenter, so it must exist before initData wires the
        // buttons.
        mPresenter = new ForgotPasswordPresenter(new ForgotPasswordModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), BaseApplication.GetAppContext(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("忘记密码");
        ((TextView) findViewById(R.id.nav_tv_title)).setText("忘记密码");
        findViewById(R.id.nav_iv_back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.forgot_phone);
        etCode = findViewById(R.id.forgot_code);
        etPassword = findViewById(R.id.forgot_password);
        etPasswordConfirm = findViewById(R.id.forgot_password_confirm);
        btnGetCode = findViewById(R.id.forgot_get_code);
        btnGetCode.setOnClickListener(v -> {
            // Only emptiness is checked here; the phone's format is left to the server.
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                UiUtils.alertShowError(this, "请输入手机号");
                return;
            }
            mPresenter.getCode(phone, "3");
        });
        findViewById(R.id.forgot_submit).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces count, and the
            // confirmation must match exactly.
            String password = etPassword.getText().toString();
            // The checks run in order and only the first failure is shown. For example, an empty
            // code with an empty password reports only the missing code.
            if (TextUtils.isEmpty(phone)) {
                UiUtils.alertShowError(this, "请输入手机号");
            } else if (TextUtils.isEmpty(code)) {
                UiUtils.alertShowError(this, "请输入验证码");
            } else if (TextUtils.isEmpty(password)) {
                UiUtils.alertShowError(this, "请输入新密码");
            } else if (!password.equals(etPasswordConfirm.getText().toString())) {
                UiUtils.alertShowError(this, "两次输入的密码不一致");
            } else {
                mPresenter.resetPassword(phone, code, password);
            }
        });
    }

    @Override
    public void RenderCodeResult(String code, String message) {
        // Code "0" means the SMS was sent. Any other code shows the server's message, or a fixed
        // retry text when that message is empty.
        if (TextUtils.equals(code, "0")) {
            UiUtils.alertShowSuccess(this, "发送成功，请留意短信！", null);
            // The button waits 60 s before a new code may be asked for.
            btnGetCode.setEnabled(false);
            // 60000 ms counted in 1000 ms ticks. l / 1000 truncates, so 59400 ms left shows "59s".
            codeTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    btnGetCode.setText(l / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // The button is enabled again only when the countdown ends, so repeated taps
                    // cannot request codes faster than once a minute.
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                }
            }.start();
        } else {
            UiUtils.alertShowError(this, TextUtils.isEmpty(message) ? "获取验证码失败，请重试！" : message);
        }
    }

    @Override
    public void resetResult(Boolean success) {
        // A false result does nothing in this method.
        if (success) {
            UiUtils.alertShowSuccess(this, "密码已重置，请用新密码登录", dialog -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // codeTimer is null when no code was ever sent. Cancelling stops onTick from writing to
        // the button of a destroyed screen.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages are dropped, and so are messages arriving while the screen is finishing,
        // so that no dialog is raised on a closing activity.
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
