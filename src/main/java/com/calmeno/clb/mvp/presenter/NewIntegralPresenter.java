package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.NewIntegralModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewIntegralActivity, and through its subclasses of the other points and level screens: each call
 * hands the model's result to the View method named beside it.
 */
public class NewIntegralPresenter extends BasePresenter<NewIntegralContract.Model, NewIntegralContract.View> {
    private RxErrorHandler mErrorHandler;

    public NewIntegralPresenter(AppComponent appComponent, NewIntegralContract.View rootView) {
        super(new NewIntegralModel(appComponent.repositoryManager()), rootView);
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    public void getData(HashMap params) {
        request(mModel.getData(params), mRootView::showData);
    }

    public void submit(HashMap params) {
        request(mModel.submit(params), mRootView::showState);
    }
}
