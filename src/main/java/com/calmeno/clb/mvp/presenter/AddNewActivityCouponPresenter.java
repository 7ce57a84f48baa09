/*
 * Reuses the combo presenter unchanged for the coupon screen, so the coupon form's save goes
 * through getSavePackageActivity and its reply goes to showSavePackageActivity.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Saves a promotion of AddNewActivityCouponActivity: its form's act (add_… / edit_…) goes through the combo's save.
 */
public class AddNewActivityCouponPresenter extends AddNewActivityPackagePresenter {

    /**
     * Only forwards the same six injected dependencies, typed to the package contract, to the
     * combo presenter.
     */
    @Inject
    public AddNewActivityCouponPresenter(AddNewActivityPackageContract.Model model, AddNewActivityPackageContract.View rootView, RxErrorHandler handler,
                                   Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
