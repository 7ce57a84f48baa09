/*
 * Screen for resetting an account by phone: the user enters a number, requests an SMS code, then
 * submits the number and the code. Both buttons validate input locally and build a parameter map
 * keyed by "act", which the presenter sends; replies come back through showResetAccountCode and
 * showResetAccount. A 60-second TimeCount locks the code button from a request until it expires or
 * the send fails, and resetCode then restores the button. The timer is cancelled in onDestroy so
 * it stops updating the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabManageResetComponent;
import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.presenter.NewTabManageResetPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;

import java.util.HashMap;

/**
 * 重置账号界面
 */
public class NewTabManageResetActivity extends BaseActivity<NewTabManageResetPresenter> implements NewTabManageResetContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;

    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;

    @BindView(R.id.clear_code)
    NewClearEditText clearCode;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private String mCode = "";

    /**
     * Counts down 60 000 ms in 1 000 ms steps, and one instance is reused for every request; with
     * 45 300 ms left, for example, onTick shows 45秒.
     */
    private TimeCount timeCount = new TimeCount(1 * 60 * 1000, 1000);

    Dialog mDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabManageResetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_manage_reset;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("重置账号");

        navBack.setOnClickListener(view -> finish());


        // Both buttons go through AppUtils.setOnRepetitionView with the same arguments, and each
        // callback runs the matching request method.
        AppUtils.setOnRepetitionView(tvGetCode, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getReuseAccountCode();
            }
        });

        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getResetAccount();
            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before anything is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against the window's decor view, so the layout must already
        // be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops ticks that would otherwise keep writing to tvGetCode after
        // the screen is gone.
        timeCount.cancel();
        super.onDestroy();
    }

    public void getReuseAccountCode() {
        String phone = clearPhone.getText().toString().trim();
        // Empty phone: if the field already has focus, a message asks for a number. Otherwise
        // focus only moves to the field with no message, so a second tap shows it.
        if (TextUtils.isEmpty(phone)) {
            if (clearPhone.hasFocus()) {
                DialogUtil.showFail("请输入手机号");
            } else {
                clearPhone.setFocusable(true);
                clearPhone.requestFocus();
            }
            return;
        }
        // A number that fails PatternUtils.isMobileNO stops here, before any timer starts or any
        // request is sent.
        if (!PatternUtils.isMobileNO(phone)) {
            DialogUtil.showFail("请输入正确的手机号");
            return;
        }

        // The countdown starts and the button is disabled before the request goes out, so repeated
        // taps cannot send a second request. showResetAccountCode undoes this if the send fails.
        // With no presenter, nothing happens at all.
        if (mPresenter != null) {
            timeCount.start();
            tvGetCode.setEnabled(false);
            HashMap<String, String> hash = new HashMap<>();
            hash.put("act", "reset_account_code");
            hash.put("phone", phone);
            mPresenter.getResetAccountCode(AppUtils.getHashMapData(hash));

        }

    }

    public void getResetAccount() {
        String phone = clearPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            if (clearPhone.hasFocus()) {
                DialogUtil.showFail("请输入手机号");
            } else {
                clearPhone.setFocusable(true);
                clearPhone.requestFocus();
            }
            return;
        }
        if (!PatternUtils.isMobileNO(phone)) {
            DialogUtil.showFail("请输入正确的手机号");
            return;
        }
        // The phone is checked exactly as in getReuseAccountCode; the SMS code then follows the
        // same focus-or-message rule before act reset_account is sent with both values.
        String smsCode = clearCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            if (clearCode.hasFocus()) {
                DialogUtil.showFail("请输入验证码");
            } else {
                clearCode.setFocusable(true);
                clearCode.requestFocus();
            }
            return;
        }

        if (mPresenter != null) {

            HashMap<String, String> hash = new HashMap<>();
            hash.put("act", "reset_account");
            hash.put("phone", phone);
            hash.put("sms_code", smsCode);

            mPresenter.getResetAccount(AppUtils.getHashMapData(hash));
        }


    }

    @Override
    public void showResetAccountCode(ReceiveData.BaseResponse data) {
        // Result "0" counts as success. Any other value shows a failure, stops the countdown early
        // and re-enables the button through resetCode.
        if (TextUtils.equals(data.result, "0")) {
            mCode = data.result;
            DialogUtil.showCompleted("发送成功，请留意短信！");
        } else {
            DialogUtil.showFail("获取验证码失败，请重试！");
            timeCount.cancel();
            resetCode();
        }
    }

    @Override
    public void showResetAccount(ReceiveData.BaseResponse data) {

        // Only result "0" has an effect here: the caller receives RESULT_OK and the screen closes.
        // Any other result leaves the screen open with no message from this method.
        if (TextUtils.equals(data.result, "0")) {
            DialogUtil.showCompleted("重置成功");
            setResult(RESULT_OK);
            finish();

        }


    }

    /**
     * Drives the code button's label: onTick runs about once a second, and onFinish restores the
     * button when the 60 seconds run out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            resetCode();

        }

        @Override
        public void onTick(long timer) {

            // tvGetCode is null once unbind has cleared the binding, so a late tick does nothing.
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setClickable(false);
            tvGetCode.setBackgroundResource(R.drawable.common_yanzheng_hui);
            tvGetCode.setText((timer / 1000) + "秒");

        }
    }

    /**
     * 恢复
     */
    private void resetCode() {


        // Called from onFinish and after a failed send. setEnabled(true) undoes the disable in
        // getReuseAccountCode, and setClickable(true) undoes onTick's setClickable(false).
        if (tvGetCode == null) {
            return;
        }
        tvGetCode.setText("重新获取");
        tvGetCode.setBackgroundResource(R.drawable.common_yanzheng_ye);
        tvGetCode.setClickable(true);
        tvGetCode.setEnabled(true);
    }

}
