/*
 * Lets the pad's product tab use the phone product-list presenter unchanged. It adds no fields or
 * methods and only gives Dagger an activity-scoped, injectable constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the pad's product list (NewTabProductFragment): the phone list's requests (product_list, supplier_list).
 */
@ActivityScope
public class NewTabProductPresenter extends NewPhoneProductManagePresenter {

    /**
     * Passes all six arguments unchanged to the parent constructor; this class keeps no copies of
     * its own.
     */
    @Inject
    public NewTabProductPresenter(NewPhoneProductManageContract.Model model, NewPhoneProductManageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
