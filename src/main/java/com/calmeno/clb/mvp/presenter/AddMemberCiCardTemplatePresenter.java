/*
 * Adds no behaviour of its own: the count-card template screen gets the parent's saveCardModel,
 * request helper and onDestroy, bound to the same AddMemberCardTemplateContract model and view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of AddMemberCiCardTemplateActivity: a count-card template saved as AddMemberCardTemplatePresenter saves
 * a discount-card one.
 */
@ActivityScope
public class AddMemberCiCardTemplatePresenter extends AddMemberCardTemplatePresenter {

    @Inject
    public AddMemberCiCardTemplatePresenter(AddMemberCardTemplateContract.Model model, AddMemberCardTemplateContract.View rootView,
                                            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
