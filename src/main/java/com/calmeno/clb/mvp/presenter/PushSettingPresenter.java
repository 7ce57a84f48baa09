/*
 * Reads the push switches and saves one switch, both by posting an act-keyed map built with
 * AppUtils.getRequestData through the single model call post. request runs the post off the main
 * thread, delivers on it, binds it to the view's lifecycle and hands the BaseResponse to a
 * consumer. A result of "0" is taken as success.
 */
package com.calmeno.clb.mvp.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Presenter of the old tablet's push settings: reads the switches (showJpushInfo, the JSON) and saves one ("1" on, "0" off). */
@ActivityScope
public class PushSettingPresenter extends BasePresenter<PushSettingContract.Model, PushSettingContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public PushSettingPresenter(PushSettingContract.Model model, PushSettingContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void getJpushInfo() {
        // Only a result of "0" with non-empty data is Base64-decoded and shown. Any other reply
        // shows an empty string.
        request(AppUtils.getRequestData("act", "get_jpush_info"), r -> mRootView.showJpushInfo(
                "0".equals(r.result) && !TextUtils.isEmpty(r.data) ? new String(Base64.decode(r.data, Base64.DEFAULT)) : ""));
    }

    public void saveJpushInfo(String field, boolean on) {
        // The view gets true only when the result is "0". Any other code, including a missing one,
        // gives false.
        request(AppUtils.getRequestData("act", "edit_jpush", field, on ? "1" : "0"), r -> mRootView.showSaveJpushInfo("0".equals(r.result)));
    }

    private void request(HashMap<String, String> params, Consumer<ReceiveData.BaseResponse> then) {
        mModel.post(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse r) {
                        try {
                            // accept may throw, for example when Base64.decode rejects bad data.
                            // Catching it sends the failure through onError to mErrorHandler
                            // instead of letting it escape onNext.
                            then.accept(r);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
