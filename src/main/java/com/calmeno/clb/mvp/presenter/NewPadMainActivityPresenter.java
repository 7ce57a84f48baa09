/*
 * Serves the pad main screen with recharge checks, push registration, token lookups, the
 * permission tree, logout, several printer payloads, screen images and mall orders. Each of these
 * is one model request routed to a View callback. Every public method names the element type
 * explicitly on the private request helper, which casts the model's raw Observable to that type
 * and passes it to Requests.request. showLogin makes no request: it rewrites the stored login,
 * closes the open screens through mAppManager and starts the login screen from the application
 * context.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pad main screen. Each method runs one model request on the io scheduler and
 * hands its single result to the view callback of the same subject; errors go to the
 * RxErrorHandler.
 */
@ActivityScope
public class NewPadMainActivityPresenter extends BasePresenter<NewPadMainActivityContract.Model, NewPadMainActivityContract.View> {
    /**
     * Set by the injected constructor and nulled in onDestroy; showLogin needs mAppManager and
     * mApplication to still be set when it runs.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPadMainActivityPresenter(NewPadMainActivityContract.Model model, NewPadMainActivityContract.View rootView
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

    public void getCheckrecharge() {
        // The explicit type argument fixes T, so the compiler checks showCheckrechargeData against
        // Checkrecharge even though the Observable reaches request as a raw type.
        this.<Checkrecharge>request(mModel.getCheckrecharge(), mRootView::showCheckrechargeData);
    }

    public void getJpushInfo(HashMap params) {
        this.<String>request(mModel.getJpushInfo(params), mRootView::showJpushInfo);
    }

    public void getInfoByToken(HashMap params) {
        this.<String>request(mModel.getInfoByToken(params), mRootView::showgetInfoByToken);
    }

    public void updateDevice(HashMap params) {
        this.<Boolean>request(mModel.updateDevice(params), mRootView::showPushState);
    }

    public void getTicketsInfo(HashMap params) {
        this.<String>request(mModel.getTicketsInfo(params), mRootView::showTicketsInfo);
    }

    public void getPermissionsTree(String token, int from) {
        this.<ArrayList<Tree>>request(mModel.getPermissionsTree(token, from), mRootView::PermissionsTreeResult);
    }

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

    public void getFosterDepositPrinter(HashMap params) {
        this.<String>request(mModel.getFosterDepositPrinter(params), mRootView::showFosterDepositPrinter);
    }

    public void getRechargePrintInfo(HashMap params) {
        this.<String>request(mModel.getRechargePrintInfo(params), mRootView::showRechargePrintInfo);
    }

    public void getScreenImg(HashMap params) {
        this.<String>request(mModel.getScreenImg(params), mRootView::showScreenImgData);
    }

    public void getWMallOrderInfo(HashMap params) {
        this.<String>request(mModel.getWMallOrderInfo(params), mRootView::showWMallOrderInfo);
    }

    /**
     * The token has run out: tells the user why, forgets the token (phone and password stay for
     * the next login), closes the screens and opens the login screen.
     */
    public void showLogin(String message) {
        mRootView.showMessage(message);
        // The current user is read before it is overwritten, because phone and password are copied
        // from it into the replacement record.
        LoginUser user = UserManage.getInstance().getUser();
        // Every other string field of the new LoginUser is empty and one field is null. The
        // argument order must match LoginUser's constructor so that phone and password land in
        // their own fields.
        UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone,
                user.password, "", "", null, "", ""));
        mAppManager.killAll();
        Intent intent = new Intent(mApplication, LoginActivity.class);
        // The intent is started from the Application context rather than from an activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }

    /**
     * Accepts a raw Observable and casts it to Observable<T>. The cast is unchecked, so if the
     * stream's elements are not T, the mismatch surfaces as a ClassCastException only when the
     * view callback receives one.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, (Observable<T>) observable, show);
    }
}
