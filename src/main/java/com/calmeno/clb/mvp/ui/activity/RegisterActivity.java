/*
 * Registers either a shop account or, when the second box is ticked, a visitor account, after
 * asking the presenter for an SMS code. All input is checked here before RegisterPresenter is
 * called. The presenter answers through RenderCodeResult for the code and registerResult for the
 * account. A successful code request locks the code button for a 60 second countdown held in
 * codeTimer, which onDestroy cancels.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.model.RegisterModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.presenter.RegisterPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DeviceUuidFactory;
import com.calmeno.clb.utils.UiUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册: a shop account (register_gr_cb1) or a visitor account without a shop (register_gr_cb2).
 * On success the phone goes back to the login screen in the "name" extra with RESULT_OK.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.register_phone)
    ClearEditText etPhone;
    @BindView(R.id.register_psw)
    ClearEditText etPSW;
    @BindView(R.id.register_psw_confirm)
    ClearEditText etPSWConfirm;
    @BindView(R.id.register_code)
    ClearEditText etCode;
    @BindView(R.id.register_shop_name)
    ClearEditText etShopName;
    @BindView(R.id.register_shop_address)
    ClearEditText etShopAddress;
    @BindView(R.id.register_register_code)
    ClearEditText etRegisterCode;
    @BindView(R.id.register_login)
    TextView tvLogin;
    @BindView(R.id.register_shop_name_tis)
    TextView tvNameTis;
    @BindView(R.id.register_shop_address_tis)
    TextView tvAddressTis;
    @BindView(R.id.check_tis)
    TextView checkTis;
    @BindView(R.id.register_gr_cb1)
    CheckBox register_cb1;
    @BindView(R.id.register_gr_cb2)
    CheckBox register_cb2;
    @BindView(R.id.register_get_code)
    Button btnGetCode;
    @BindView(R.id.register_agree)
    CheckBox cbAgree;
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_zhengc)
    TextView tvZhengc;
    @BindView(R.id.ll_registercode)
    LinearLayout llRegistercode;
    @BindView(R.id.registercode)
    ClearEditText registercode;

    /**
     * Created only after a code is sent, so it stays null until then, which onDestroy checks
     * before cancelling.
     */
    private CountDownTimer codeTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The presenter is built by hand here, with its model, error handler, image loader and app
        // manager all taken from the shared appComponent.
        mPresenter = new RegisterPresenter(new RegisterModel(appComponent.repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, appComponent.rxErrorHandler(), BaseApplication.GetAppContext(),
                appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("注册");
        navIvBack.setOnClickListener(v -> finish());
        // The two account kinds exclude each other; the shop fields show only for a shop account.
        register_cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            register_cb2.setChecked(!isChecked);
            showShopFields(isChecked);
        });
        register_cb2.setOnCheckedChangeListener((buttonView, isChecked) -> register_cb1.setChecked(!isChecked));
        // If the layout already leaves cb1 checked, this call changes nothing and fires no
        // listener, so the next line shows the shop fields and hint explicitly.
        register_cb1.setChecked(true);
        showShopFields(true);
    }

    /**
     * Shows or hides every shop-only input together: name, address, both recommendation code
     * inputs and their labels. It also switches the hint under the boxes to match the account
     * kind.
     */
    private void showShopFields(boolean shop) {
        int visibility = shop ? View.VISIBLE : View.GONE;
        tvNameTis.setVisibility(visibility);
        etShopName.setVisibility(visibility);
        tvAddressTis.setVisibility(visibility);
        etShopAddress.setVisibility(visibility);
        etRegisterCode.setVisibility(visibility);
        llRegistercode.setVisibility(visibility);
        checkTis.setText(shop ? "注册店铺账号，可使用全部门店功能" : "注册游客账号，可观看商学院课程和直播");
    }

    @OnClick({R.id.register_login, R.id.register_get_code, R.id.register_agree, R.id.register_go})
    public void click(View view) {
        // Read once for both the code request and the registration, and trimmed, so a phone of
        // only spaces counts as empty.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.register_login:
                finish();
                break;
            case R.id.register_get_code:
                if (TextUtils.isEmpty(phone)) {
                    UiUtils.alertShowError(this, "请输入手机号");
                    return;
                }
                // The answer comes back through RenderCodeResult.
                mPresenter.getCode(phone, "2");
                break;
            // The box toggles itself; its state is read only at submit time.
            case R.id.register_agree:
                break;
            case R.id.register_go:
                String psw = etPSW.getText().toString();
                String code = etCode.getText().toString().trim();
                String shopName = etShopName.getText().toString().trim();
                // The checks run in a fixed order and stop at the first failure with one error
                // dialog. Phone, code and agreement apply to both account kinds.
                if (TextUtils.isEmpty(phone)) {
                    UiUtils.alertShowError(this, "请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    UiUtils.alertShowError(this, "请输入验证码");
                } else if (!cbAgree.isChecked()) {
                    UiUtils.alertShowError(this, "请阅读并同意服务使用协议");
                } else if (register_cb2.isChecked()) {
                    // Visitor registration stops here, so password, confirmation and shop fields
                    // are never checked for it. It sends the device UUID, the phone in both of the
                    // next two positions, and the code.
                    mPresenter.vistorRegister(new DeviceUuidFactory(this).getDeviceUuid().toString(), phone, phone, code);
                } else if (TextUtils.isEmpty(psw)) {
                    UiUtils.alertShowError(this, "请输入密码");
                } else if (!psw.equals(etPSWConfirm.getText().toString())) {
                    UiUtils.alertShowError(this, "两次输入的密码不一致");
                } else if (TextUtils.isEmpty(shopName)) {
                    UiUtils.alertShowError(this, "请输入店铺名称");
                } else if (TextUtils.isEmpty(etShopAddress.getText().toString().trim())) {
                    UiUtils.alertShowError(this, "请输入店铺地址");
                } else {
                    // The recommendation code comes from registercode when that is filled, and
                    // otherwise from etRegisterCode. If both are empty, an empty string is sent.
                    String recommended = registercode.getText().toString().trim();
                    if (TextUtils.isEmpty(recommended)) {
                        recommended = etRegisterCode.getText().toString().trim();
                    }
                    mPresenter.register(phone, psw, shopName, etShopAddress.getText().toString().trim(), recommended, "1", code);
                }
                break;
        }
    }

    @OnClick({R.id.tv_xieyi, R.id.tv_zhengc})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_xieyi) {
            // Request code 1 is matched in onActivityResult, which ticks the agreement box when
            // the agreement page answers RESULT_OK.
            startActivityForResult(new Intent(this, RegisterAgreeActivity.class), 1);
        } else {
            Intent intent = new Intent(this, WebActivity2.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://v6.shop-portal.example/Public/Uploads/app/privacypolicy.html");
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Confirming the agreement page ticks the agreement box.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cbAgree.setChecked(true);
        }
    }

    @Override
    public void registerResult(ReceiveData.BaseResponse response) {
        // The response may carry its result under either capitalisation, so the upper-case field
        // is used when filled and the lower-case one otherwise. Only "0" counts as success.
        String result = TextUtils.isEmpty(response.Result) ? response.result : response.Result;
        if (TextUtils.equals(result, "0")) {
            // The activity finishes only after the user closes the success dialog. It returns the
            // phone as it reads at that moment in the "name" extra with RESULT_OK.
            UiUtils.alertShowSuccess(this, "注册成功", dialog -> {
                Intent intent = new Intent();
                intent.putExtra("name", etPhone.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        } else {
            // msg is preferred over Message. If both are empty, showMessage shows nothing.
            showMessage(TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
        }
    }

    @Override
    public void RenderCodeResult(String code, String message) {
        if (TextUtils.equals(code, "0")) {
            UiUtils.alertShowSuccess(this, "发送成功，请留意短信！", null);
            // The button waits 60 s before a new code may be asked for.
            btnGetCode.setEnabled(false);
            // With 60 000 ms in total and 1 000 ms steps, a remaining time of 59 400 ms shows
            // "59s" through integer division. onFinish re-enables the button and restores its
            // label.
            codeTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    btnGetCode.setText(l / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("获取验证码");
                }
            }.start();
        } else {
            // A fixed retry text is used when the server gives no message.
            UiUtils.alertShowError(this, TextUtils.isEmpty(message) ? "获取验证码失败，请重试！" : message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to the button after the
        // activity is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Empty messages are dropped, and no dialog is opened while the activity is finishing.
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
