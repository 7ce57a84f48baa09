/*
 * Apart from showLogin, every public method pairs one model call with one View callback. The
 * pairing is typed by an explicit type argument to the private request helper, which forwards to
 * Requests.request with the root view and the error handler. showLogin alone touches shared state:
 * the UserManage singleton, the activity stack held by AppManager, and the application context.
 * onDestroy clears the injected fields, so neither kind of call may run after it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the phone main screen and the launch screen. Each method runs one model request on
 * the io scheduler and hands its single result to the view callback of the same subject; errors go
 * to the RxErrorHandler.
 */
@ActivityScope
public class NewPhoneMainPresenter extends BasePresenter<NewPhoneMainContract.Model, NewPhoneMainContract.View> {
    /**
     * Set through the constructor, read by request and showLogin, and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPhoneMainPresenter(NewPhoneMainContract.Model model, NewPhoneMainContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The explicit type argument fixes T, because the raw Observable parameter carries no element
     * type. It must match both what the model emits and the parameter of showCheckrechargeData,
     * since the cast in request is unchecked.
     */
    public void getCheckrecharge() {
        this.<Checkrecharge>request(mModel.getCheckrecharge(), mRootView::showCheckrechargeData);
    }

    /**
     * The raw HashMap goes to the model as received; no key is added or checked here.
     */
    public void getJpushInfo(HashMap params) {
        this.<String>request(mModel.getJpushInfo(params), mRootView::showJpushInfo);
    }

    public void getInfoByToken(HashMap params) {
        this.<String>request(mModel.getInfoByToken(params), mRootView::showgetInfoByToken);
    }

    public void updateDevice(HashMap params) {
        this.<Boolean>request(mModel.updateDevice(params), mRootView::showPushState);
    }

    /**
     * Unlike most calls here, the token is passed on its own rather than inside a parameter map.
     */
    public void getBrandList(String token) {
        this.<ArrayList<Brand1>>request(mModel.getBrandList(token), mRootView::showBrandList);
    }

    public void getTicketsInfo(HashMap params) {
        this.<String>request(mModel.getTicketsInfo(params), mRootView::showTicketsInfo);
    }

    public void getSysNotice() {
        this.<String>request(mModel.getSysNotice(), mRootView::showSysNotice);
    }

    public void updateNotice() {
        this.<Boolean>request(mModel.updateNotice(), mRootView::showUpdateNotice);
    }

    public void getOrderDetail(HashMap<String, String> params) {
        this.<MeituanOrderDetail>request(mModel.getOrderDetail(params), mRootView::getOrderDetailResult);
    }

    public void getPermissionsTree(String token, int from) {
        this.<ArrayList<Tree>>request(mModel.getPermissionsTree(token, from), mRootView::PermissionsTreeResult);
    }

    /**
     * This call leaves UserManage alone; in this class the saved user is reset only in showLogin.
     */
    public void logout(String token) {
        this.<Boolean>request(mModel.logout(token), mRootView::logoutResult);
    }

    public void getCashierPrinter(HashMap params) {
        this.<String>request(mModel.getCashierPrinter(params), mRootView::showCashierPrinterInfo);
    }

    public void getFosterConsumePrinter(HashMap params) {
        this.<String>request(mModel.getFosterConsumePrinter(params), mRootView::showFosterConsumePrinter);
    }

    public void getFosterProtocolPrinter(HashMap params) {
        this.<String>request(mModel.getFosterProtocolPrinter(params), mRootView::showFosterProtocolPrinter);
    }

    /**
     * The lower-case public name calls the model's AdreaDMark, and the id is sent on its own, not
     * in a map.
     */
    public void adreaDMark(String id) {
        this.<Boolean>request(mModel.AdreaDMark(id), mRootView::showAdreaDMark);
    }

    public void getInvitationTask(HashMap params) {
        this.<String>request(mModel.getInvitationTask(params), mRootView::showInvitationTask);
    }

    public void getInvitationTaskRead(HashMap params) {
        this.<String>request(mModel.getInvitationTaskRead(params), mRootView::showInvitationTaskRead);
    }

    public void getGoodsRegionData() {
        this.<StockStore>request(mModel.getGoodsRegionData(), mRootView::showgetGoodsRegionData);
    }

    public void getAdlistImg() {
        this.<String>request(mModel.getAdlistImg(), mRootView::showAdlistImg);
    }

    public void getFosterDepositPrinter(HashMap params) {
        this.<String>request(mModel.getFosterDepositPrinter(params), mRootView::showFosterDepositPrinter);
    }

    public void getRechargePrintInfo(HashMap params) {
        this.<String>request(mModel.getRechargePrintInfo(params), mRootView::showRechargePrintInfo);
    }

    public void getKPData(HashMap params) {
        this.<String>request(mModel.getKPData(params), mRootView::showKPData);
    }

    /**
     * The token is no longer valid: the message is shown, the saved user keeps only phone and
     * password (as on logout), every screen closes and the login screen opens. The login screen
     * is named rather than referenced, as the presenter sits below the screens.
     */
    public void showLogin(String message) {
        // TextUtils.isEmpty is true for null as well as for "", so either one skips the toast. The
        // toast uses the application context because every activity is about to be closed.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mApplication, message, Toast.LENGTH_LONG).show();
        }
        // Expects UserManage to hold a user, because its phone and password are read directly so
        // they survive the reset.
        LoginUser user = UserManage.getInstance().getUser();
        UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone, user.password, "", "", null, "", ""));
        // killAll finishes every activity that AppManager tracks, so the login activity started
        // next is the only screen left.
        mAppManager.killAll();
        Intent intent = new Intent(mApplication, LoginActivity.class);
        // Starting an activity from the application context, with no activity to start it from,
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    /**
     * The raw parameter lets callers pass model observables of any declared type. Because the cast
     * to Observable<T> is unchecked, a wrong type argument shows up only when the callback
     * receives the value.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }
}
