/*
 * Checks the three password fields on submit in a fixed order and sends only the new password,
 * with the signed-in user's phone, through ForgotPasswordPresenter; the old password is never sent
 * and is only compared here. On a successful reply resetResult writes the new password and the
 * current auth list into the saved user. The presenter is built by hand instead of by a Dagger
 * component.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.model.ForgotPasswordModel;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.presenter.ForgotPasswordPresenter;
import com.calmeno.clb.utils.UiUtils;

/**
 * 修改密码 (个人中心): the current password, checked against the one the account signed in with, and the new
 * one twice; the new password is set for the account's phone (act reset_password) and kept for the next login.
 */
public class ChangePasswordActivity extends BaseActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.View {
    private EditText etOld;
    private EditText etNew;
    private EditText etConfirm;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Built from the app component's repository manager, error handler, image loader and app
        // manager, so this screen needs no component of its own.
        mPresenter = new ForgotPasswordPresenter(new ForgotPasswordModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), BaseApplication.GetAppContext(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("修改密码");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        etOld = findViewById(R.id.et_old_password);
        etNew = findViewById(R.id.et_new_password);
        etConfirm = findViewById(R.id.et_confirm_password);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The user is read on each tap, so the check uses the latest saved password.
            LoginUser user = UserManage.getInstance().getUser();
            String password = etNew.getText().toString();
            // The checks stop at the first failure, so one error dialog shows; e.g. an empty old
            // password is reported even when the new ones also differ.
            if (TextUtils.isEmpty(etOld.getText())) {
                UiUtils.alertShowError(this, "请输入原密码");
            } else if (!TextUtils.isEmpty(user.password) && !user.password.equals(etOld.getText().toString())) {
                UiUtils.alertShowError(this, "原密码错误");
            } else if (password.length() < 6) {
                UiUtils.alertShowError(this, "新密码至少6位");
            } else if (!password.equals(etConfirm.getText().toString())) {
                UiUtils.alertShowError(this, "两次输入的密码不一致");
            } else {
                // The middle argument is passed empty.
                mPresenter.resetPassword(user.phone, "", password);
            }
        });
    }

    @Override
    public void RenderCodeResult(String code, String message) {
    }

    @Override
    public void resetResult(Boolean success) {
        if (success) {
            LoginUser user = UserManage.getInstance().getUser();
            // The new password is read back from the field when the reply arrives, not from what
            // was sent.
            user.password = etNew.getText().toString();
            // The saved user is given the current auth list from UserManage before it is stored.
            user.auth = UserManage.getInstance().getAuthList();
            UserManage.getInstance().saveUser(user);
            UiUtils.alertShowSuccess(this, "密码修改成功", dialog -> finish());
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages, and messages that arrive after finish, are dropped so no dialog opens on
        // a closing screen.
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
