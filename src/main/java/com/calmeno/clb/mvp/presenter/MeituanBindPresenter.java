/*
 * Connects a MeituanBindContract model and view through BasePresenter and keeps no helpers of its
 * own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.MeituanBindContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MeituanBindPresenter extends BasePresenter<MeituanBindContract.Model, MeituanBindContract.View> {

    public MeituanBindPresenter(MeituanBindContract.Model model, MeituanBindContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
