package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The presenters' one request: the observable runs on the io scheduler and its answer is shown on the main thread
 * while the view lives, the view's loading hidden when the answer or a failure comes; a failure, in the request or in
 * showing its answer, goes to the error handler.
 */
public final class Requests {
    private Requests() {
    }

    public static <T> void request(IView view, RxErrorHandler handler, Observable<T> observable, Consumer<T> show) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ErrorHandleSubscriber<T>(handler) {
                    @Override
                    public void onNext(T t) {
                        view.hideLoading();
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
