/*
 * Loads and changes suppliers for one activity. List loads pass the caller's map to the model,
 * while state changes are built here from three strings. Both kinds of result reach the View
 * through Requests.request with the root view and error handler. A counter shared by the list
 * loads lets only the newest answer through.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the supplier list (supplier_list, contacts_delete).
 */
@ActivityScope
public class NewPhoneSupplierPresenter extends BasePresenter<NewPhoneSupplierContract.Model, NewPhoneSupplierContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** Counts the list requests: only the answer to the latest is shown, as a search or reload replaces the others. */
    private int listRequests;

    @Inject
    public NewPhoneSupplierPresenter(NewPhoneSupplierContract.Model model, NewPhoneSupplierContract.View rootView, RxErrorHandler handler,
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

    public void getSupplierList(HashMap<String, String> params) {
        // Pre-increment, so the first call sees 1. Suppose calls 1 and 2 are both pending and call
        // 1 answers last: asked is 1 while listRequests is 2, so that answer is dropped. It stays
        // dropped even if call 2 fails, because the counter never goes down.
        int asked = ++listRequests;
        request(mModel.getSupplierList(params), data -> {
            if (asked == listRequests) {
                mRootView.showSupplierListData(data);
            }
        });
    }

    public void setSupplierState(String supplierCode, String contactsId, String act) {
        // A fresh map is built per call with the keys act, supplier_code and contacts_id. The
        // values are not checked, and the map passes through AppUtils.getHashMapData before the
        // model sees it.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        params.put("supplier_code", supplierCode);
        params.put("contacts_id", contactsId);
        request(mModel.setSupplierState(AppUtils.getHashMapData(params)), mRootView::showSupplierState);
    }
}
