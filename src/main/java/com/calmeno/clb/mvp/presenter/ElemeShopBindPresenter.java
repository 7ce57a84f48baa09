/*
 * Presenter that binds a shop for Eleme. getShopBangding sends the map to the model, runs the call
 * on the IO scheduler and reports the Boolean result on the main thread. A false result shows a
 * failure message before the view receives it. Errors go to the RxErrorHandler, which onDestroy
 * releases.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ElemeShopBindContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ElemeShopBindPresenter extends BasePresenter<ElemeShopBindContract.Model, ElemeShopBindContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public ElemeShopBindPresenter(ElemeShopBindContract.Model model, ElemeShopBindContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * The model's stream is cast to Observable<Boolean>, which the compiler can't check, hence the
     * suppressed warning. The elements it emits must be Booleans.
     */
    @SuppressWarnings("unchecked")
    public void getShopBangding(HashMap<String, String> map) {
        ((Observable<Boolean>) mModel.getShopBangding(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        // On false, the message is shown and showShopBangding is still called, so
                        // the view learns the result either way.
                        if (!success) mRootView.showMessage("绑定失败");
                        mRootView.showShopBangding(success);
                    }
                });
    }
}
