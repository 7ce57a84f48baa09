package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the coupon list and picker (NewDiscountsActivity, NewDiscountsSeleteActivity): the promotion lists'
 * calls on the coupons (coupon_activity_list, delete_coupon_activity).
 */
public class NewDiscountsPresenter extends NewActivityPackageListPresenter {

    public NewDiscountsPresenter(NewActivityPackageListContract.Model model, NewActivityPackageListContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
