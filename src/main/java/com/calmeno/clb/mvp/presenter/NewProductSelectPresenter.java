/*
 * Loads the list of service types and hands it to the view. getServiceTypeList builds a request
 * map for act service_type_list with the given token. It fetches on the io scheduler and delivers
 * on the Android main thread. Each emitted list goes to the view, while errors go to the error
 * handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the old goods picker; ServiceActivity builds one itself for the service types.
 */
public class NewProductSelectPresenter extends BasePresenter<NewProductSelectContract.Model, NewProductSelectContract.View> {
    /**
     * The only dependency kept; the other constructor arguments are not stored.
     */
    private RxErrorHandler mErrorHandler;

    public NewProductSelectPresenter(NewProductSelectContract.Model model, NewProductSelectContract.View rootView, RxErrorHandler handler,
                                     Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void getServiceTypeList(String token) {
        // Observing on the main thread lets onNext touch the view directly.
        mModel.getServiceTypeList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_type_list", "token", token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<java.util.ArrayList<com.calmeno.clb.mvp.model.entity.ServiceType>>(mErrorHandler) {
                    // Errors skip this method and go to mErrorHandler through
                    // ErrorHandleSubscriber.
                    @Override
                    public void onNext(java.util.ArrayList<com.calmeno.clb.mvp.model.entity.ServiceType> list) {
                        mRootView.ServiceTypeResult(list);
                    }
                });
    }
}
