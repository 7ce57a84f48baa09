/*
 * Drives the message screen by turning each view action into a model call whose result goes back
 * to a matching render method on the view. Four of the calls share the private request helper,
 * which passes the model's Observable, the view, the shared RxErrorHandler and the render callback
 * to Requests.request. Calling a number works differently: it waits for the CALL_PHONE runtime
 * permission, requested through the view's RxPermissions.
 */
package com.calmeno.clb.mvp.presenter;

import android.Manifest;
import android.app.Activity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MessageContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the old message screen: its counts, today's reminders, sending a reminder or a care SMS, calling a
 * number once the phone permission is granted.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Casts the view to Activity, so this works only when an Activity implements the view; any
     * other implementation makes the cast throw ClassCastException.
     */
    public Activity getToActivity() {
        return (Activity) mRootView;
    }

    public void getRemind(String token) {
        request(mModel.getRemind(token), mRootView::renderRemind);
    }

    public void getRemindList(String token, String begin, String end) {
        request(mModel.getRemindList(token, begin, end), mRootView::renderRemindList);
    }

    public void sendRemind(String token, int id) {
        request(mModel.sendRemind(token, id), mRootView::renderSendRemindResult);
    }

    public void sendSMS(String token, int id, String type) {
        request(mModel.sendSMS(token, id, type), mRootView::renderSendSMSResult);
    }

    public void callPhone(String phone) {
        // The permission result arrives as a Boolean. On denial nothing happens and the number is
        // dropped, so the view hears back only when the permission is granted.
        mRootView.getRxPermissions().request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                mRootView.onRequestPermissionSuccess(phone);
            }
        });
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; a request started after this point would pass a null
        // handler to Requests.request.
        this.mErrorHandler = null;
    }
}
