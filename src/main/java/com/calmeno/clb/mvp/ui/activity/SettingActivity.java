/*
 * Hosts the SMS settings fragment under a title bar and acts as its network layer. SMSInfo loads
 * the settings into the fragment and SaveSMSInfo sends them back. Both go through post, which runs
 * the request on the IO scheduler and handles replies on the main thread. Every subscription joins
 * one CompositeDisposable that is disposed in onDestroy, so replies arriving after the screen
 * closes are dropped.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.ui.fragment.SMSFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * The old tablet's settings host: its SMS page (SMSFragment) reads the shop's SMS notices through SMSInfo (smsInfo,
 * the settings the cashier reads after a sale) and saves them through SaveSMSInfo (saveSmsInfo).
 */
public class SettingActivity extends BaseActivity<IPresenter> {
    /**
     * Collects every in-flight request so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable loading = new CompositeDisposable();
    private SMSFragment smsFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("短信设置");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // SMSInfo's callback uses this reference, so SMSInfo must not run before initData has
        // created it.
        smsFragment = SMSFragment.newInstance("sms");
        getSupportFragmentManager().beginTransaction().replace(R.id.setting_content, smsFragment).commit();
    }

    /** Reads the shop's SMS notices into the SMS page. */
    public void SMSInfo() {
        // The reply's data is Base64-encoded JSON. An empty body or the literal "null" yields a
        // default SMSInfo, so the page still fills.
        post(AppUtils.getRequestData("act", "smsInfo"), response -> smsFragment.initData(
                TextUtils.isEmpty(response.data) || "null".equals(response.data) ? new SMSInfo()
                        : new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), SMSInfo.class)));
    }

    /** Saves the SMS page's notices. */
    public void SaveSMSInfo(SMSInfo smsInfo) {
        // Sends the five switches as flat fields. Success only shows a confirmation; nothing is
        // reloaded.
        post(AppUtils.getRequestData("act", "saveSmsInfo", "iscashier", smsInfo.iscashier, "iscard", smsInfo.iscard,
                "istopup", smsInfo.istopup, "isretreat", smsInfo.isretreat, "isremind", smsInfo.isremind),
                response -> UiUtils.alertShowSuccess(this, "保存成功", null));
    }

    private void post(HashMap<String, String> params, Consumer<ReceiveData.BaseResponse> then) {
        Observable<ReceiveData.BaseResponse> request = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(params));
        loading.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only result "0" counts as success; any other code shows the server's msg, or
                    // a generic failure text when msg is empty. An exception thrown inside then,
                    // such as bad Base64 or JSON, reaches the error consumer and shows the
                    // network-error text.
                    if ("0".equals(response.result)) then.accept(response);
                    else UiUtils.alertShowError(this, TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg, null);
                }, e -> UiUtils.alertShowError(this, "网络连接错误", null)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending request so its callback never touches the finished screen.
        loading.dispose();
    }
}
