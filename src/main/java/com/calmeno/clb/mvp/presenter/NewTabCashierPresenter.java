/*
 * Every cashier request runs through one private helper that pairs a model observable with the
 * view method that shows its result. The params maps are raw HashMaps handed straight to the
 * model, and each call casts the model's observable to the element type its view method takes.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the cashier page (phone and pad): the cart, the member on it, the clerks and the
 * pending service orders. Each method hands the model's single result to the View method of the
 * matching name; changes to the cart report through showChanageProState.
 */
@FragmentScope
public class NewTabCashierPresenter extends BasePresenter<NewTabCashierContract.Model, NewTabCashierContract.View> {
    /**
     * Set only by the constructor and nulled in onDestroy; request reads mErrorHandler each time
     * it runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public NewTabCashierPresenter(NewTabCashierContract.Model model, NewTabCashierContract.View rootView, RxErrorHandler handler,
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
     * Hands the view, the current error handler, the observable and the callback to
     * Requests.request; this class does no threading or error handling of its own.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getManagerList(HashMap params) {
        // The cast gives the observable the element type that the method reference showManagerLis
        // needs in order to compile.
        request((Observable<String>) mModel.getManagerList(params), mRootView::showManagerLis);
    }

    public void searchMember(HashMap params) {
        // For a member search, the map goes to the model's getMemberList and the reply string goes
        // to showMemberListData.
        request((Observable<String>) mModel.getMemberList(params), mRootView::showMemberListData);
    }

    public void chanagePro(HashMap params) {
        // A cart change reports only a Boolean.
        request((Observable<Boolean>) mModel.chanagePro(params), mRootView::showChanageProState);
    }

    public void getAwaitSeviceData(HashMap params) {
        request((Observable<String>) mModel.getAwaitSeviceData(params), mRootView::showSeviceData);
    }

    public void getConsumeListData(HashMap params) {
        // This reply is a ReceiveData.BaseResponse rather than a string, and it reaches the view
        // whole.
        request((Observable<ReceiveData.BaseResponse>) mModel.getConsumeListData(params), mRootView::showConsumeListData);
    }

    public void getAppNotice() {
        // This is the only call here without a params map; the reply is already typed as
        // AppNotice.
        request((Observable<AppNotice>) mModel.getAppNotice(), mRootView::showAppNotice);
    }

    public void createCancelledNumber(HashMap params) {
        // The reply string from createCancelledNumber is passed on to showCancelledNumber.
        request((Observable<String>) mModel.createCancelledNumber(params), mRootView::showCancelledNumber);
    }

    public void getUserDetailById(HashMap params) {
        request((Observable<String>) mModel.getUserDetailById(params), mRootView::showUserDetail);
    }

    /**
     * Settling a foster stay for the other shop changes the cart like any other change.
     */
    public void forceFosterOver(HashMap params) {
        // This uses the same callback as chanagePro, so the view cannot tell which of the two
        // produced a given Boolean.
        request((Observable<Boolean>) mModel.forceFosterOver(params), mRootView::showChanageProState);
    }

    public void getChangeActiveNumbers(HashMap params) {
        // Despite the get prefix, this reports a Boolean, which is shown through
        // showChangeActiveNumbers.
        request((Observable<Boolean>) mModel.getChangeActiveNumbers(params), mRootView::showChangeActiveNumbers);
    }
}
