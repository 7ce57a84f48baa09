package com.calmeno.clb.mvp.presenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.NewIntegralModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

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
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getData(HashMap params) {
        request(mModel.getData(params), mRootView::showData);
    }

    public void submit(HashMap params) {
        request(mModel.submit(params), mRootView::showState);
    }
}
