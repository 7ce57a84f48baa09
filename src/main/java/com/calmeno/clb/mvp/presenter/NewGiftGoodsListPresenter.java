/*
 * Adds no calls of its own: every request comes unchanged from NewPhoneProductManagePresenter, and
 * the class exists so Dagger can build that presenter under this type with activity scope.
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
 * Presenter of the points gifts' goods tab (NewGiftGoodsListFragment): the phone list's requests (product_list, supplier_list).
 */
@ActivityScope
public class NewGiftGoodsListPresenter extends NewPhoneProductManagePresenter {

    /**
     * Dagger passes in the phone product-manage contract's model and view, so the goods tab must
     * implement that contract's View to receive results.
     */
    @Inject
    public NewGiftGoodsListPresenter(NewPhoneProductManageContract.Model model, NewPhoneProductManageContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
