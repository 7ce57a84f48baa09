/*
 * Runs the member-list, delete, share-shop and search requests and routes each answer to the view.
 * Only getMemberList is guarded: it stamps each call with a sequence number and drops any answer
 * that does not come from the newest call. This keeps a slow older list from overwriting a newer
 * one. The other methods pass their view method straight through as the callback.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the member lists. Each method hands the model's single result to the View method
 * of the matching name; both deletes report through showDeleteMenberState.
 */
@ActivityScope
public class NewMenbersListPresenter extends BasePresenter<NewMenbersListContract.Model, NewMenbersListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** Counts the list requests: only the answer to the latest is shown, as a search or reload replaces the others. */
    private int listRequests;

    @Inject
    public NewMenbersListPresenter(NewMenbersListContract.Model model, NewMenbersListContract.View rootView, RxErrorHandler handler,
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

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getMemberList(HashMap params) {
        // Worked case: two calls give asked 1 and then 2, and if the first answer arrives after
        // the second call, 1 != 2 and that answer is dropped. Past Integer.MAX_VALUE the counter
        // wraps to a negative number, and the equality test still works.
        int asked = ++listRequests;
        request(mModel.getMemberList(params), data -> {
            if (asked == listRequests) {
                // mRootView is read here when the answer arrives, unlike the method references in
                // the other methods, which bind the view when the request starts.
                mRootView.showMemberListData(data);
            }
        });
    }

    public void getDeleteMenberState(HashMap params) {
        request(mModel.getDeleteMenberState(params), mRootView::showDeleteMenberState);
    }

    public void searchMemberDel(HashMap params) {
        // Uses the same model call and view callback as getDeleteMenberState; the two differ only
        // in the params their callers build.
        request(mModel.getDeleteMenberState(params), mRootView::showDeleteMenberState);
    }

    public void getShareShopList(HashMap params) {
        request(mModel.getShareShopList(params), mRootView::showShareShopList);
    }

    /**
     * Search answers do not go through listRequests, so a later list reload does not discard a
     * search result.
     */
    public void getSearchMember(HashMap params) {
        request(mModel.getSearchMember(params), mRootView::showSearchMember);
    }
}
