package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the phone main screen (and of the launcher's ad and mall look-ups). Each method
 * passes its request to the model and hands the single result to the View method of the same
 * name. Dagger builds it for NewPhoneMainActivity; MainActivity builds it by hand.
 */
@ActivityScope
public class NewPhoneMainPresenter extends BasePresenter<NewPhoneMainContract.Model, NewPhoneMainContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewPhoneMainPresenter(NewPhoneMainContract.Model model, NewPhoneMainContract.View rootView, RxErrorHandler handler,
                                 Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Runs the request on the io scheduler and hands its result to the view on the main thread,
     * for as long as the view lives. Errors go to mErrorHandler.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    //查询充值设置 (shop status and expiry)
    public void getCheckrecharge() {
        request(mModel.getCheckrecharge(), (Checkrecharge data) -> mRootView.showCheckrechargeData(data));
    }

    public void getInfoByToken(HashMap params) {
        request((Observable<String>) mModel.getInfoByToken(params), mRootView::showgetInfoByToken);
    }

    public void getJpushInfo(HashMap params) {
        request((Observable<String>) mModel.getJpushInfo(params), mRootView::showJpushInfo);
    }

    public void updateDevice(HashMap params) {
        request((Observable<Boolean>) mModel.updateDevice(params), mRootView::showPushState);
    }

    public void getBrandList(String token) {
        request((Observable<ArrayList<Brand1>>) mModel.getBrandList(token), mRootView::showBrandList);
    }

    public void getTicketsInfo(HashMap params) {
        request((Observable<String>) mModel.getTicketsInfo(params), mRootView::showTicketsInfo);
    }

    public void getSysNotice() {
        request((Observable<String>) mModel.getSysNotice(), mRootView::showSysNotice);
    }

    public void updateNotice() {
        request((Observable<Boolean>) mModel.updateNotice(), mRootView::showUpdateNotice);
    }

    public void getPermissionsTree(String token, int from) {
        request(mModel.getPermissionsTree(token, from), (ArrayList<Tree> trees) -> mRootView.PermissionsTreeResult(trees));
    }

    public void logout(String token) {
        request(mModel.logout(token), (Boolean state) -> mRootView.logoutResult(state));
    }

    public void getCashierPrinter(HashMap params) {
        request((Observable<String>) mModel.getCashierPrinter(params), mRootView::showCashierPrinterInfo);
    }

    public void getFosterConsumePrinter(HashMap params) {
        request((Observable<String>) mModel.getFosterConsumePrinter(params), mRootView::showFosterConsumePrinter);
    }

    public void getFosterProtocolPrinter(HashMap params) {
        request((Observable<String>) mModel.getFosterProtocolPrinter(params), mRootView::showFosterProtocolPrinter);
    }

    public void getFosterDepositPrinter(HashMap params) {
        request((Observable<String>) mModel.getFosterDepositPrinter(params), mRootView::showFosterDepositPrinter);
    }

    public void getRechargePrintInfo(HashMap params) {
        request((Observable<String>) mModel.getRechargePrintInfo(params), mRootView::showRechargePrintInfo);
    }

    public void adreaDMark(String id) {
        request((Observable<Boolean>) mModel.AdreaDMark(id), mRootView::showAdreaDMark);
    }

    public void getInvitationTask(HashMap params) {
        request((Observable<String>) mModel.getInvitationTask(params), mRootView::showInvitationTask);
    }

    public void getInvitationTaskRead(HashMap params) {
        request((Observable<String>) mModel.getInvitationTaskRead(params), mRootView::showInvitationTaskRead);
    }

    public void getAdlistImg() {
        request((Observable<String>) mModel.getAdlistImg(), mRootView::showAdlistImg);
    }

    public void getKPData(HashMap params) {
        request((Observable<String>) mModel.getKPData(params), mRootView::showKPData);
    }

    public void getGoodsRegionData() {
        request((Observable<StockStore>) mModel.getGoodsRegionData(), mRootView::showgetGoodsRegionData);
    }

    /**
     * The token is no longer valid: the message is shown, the saved user keeps only phone and
     * password (as on logout), every screen closes and the login screen opens. The login screen
     * is named rather than referenced, as the presenter sits below the screens.
     */
    public void showLogin(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mApplication, message, Toast.LENGTH_LONG).show();
        }
        LoginUser user = UserManage.getInstance().getUser();
        UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone, user.password, "", "", null, "", ""));
        mAppManager.killAll();
        Intent intent = new Intent().setClassName(mApplication, "com.calmeno.clb.mvp.ui.activity.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
    }
}
