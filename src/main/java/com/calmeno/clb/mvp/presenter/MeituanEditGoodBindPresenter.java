/*
 * Serves the Meituan product-binding editor: each public method turns its arguments into one model
 * call and sends the answer through the private request helper to a view method. Saves, updates
 * and stock syncs first pass through ok(), which turns any result other than 0 into an error, so
 * their view methods only ever receive true.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of MeituanEditGoodBindActivity: each call hands the model's answer to the View method named beside it;
 * a save, a stock sync and a change of the bound product answer whether the server took them.
 */
@ActivityScope
public class MeituanEditGoodBindPresenter extends BasePresenter<MeituanEditGoodBindContract.Model, MeituanEditGoodBindContract.View> {
    RxErrorHandler mErrorHandler;

    @Inject
    public MeituanEditGoodBindPresenter(MeituanEditGoodBindContract.Model model, MeituanEditGoodBindContract.View rootView, RxErrorHandler handler,
                                        Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void requestLocalGoodsListData(HashMap<String, String> params, boolean isRefresh, int pageNum) {
        request(mModel.requestLocalGoodsListData(params, isRefresh), beans -> {
            // A refresh has just loaded page 1, so the next page is 2; otherwise the next page
            // follows the one requested, e.g. pageNum 3 gives 4. The page number is set before the
            // data reaches the view.
            mRootView.setPageNum(isRefresh ? 2 : pageNum + 1);
            mRootView.getLocalGoodsListData(beans, isRefresh);
        }, () -> {
            // Runs from doFinally, so the matching indicator stops on success, failure and
            // disposal alike.
            if (isRefresh) {
                mRootView.finishRefresh();
            } else {
                mRootView.finishLoadMore();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void getBrandList(HashMap<String, String> params) {
        // The brand list comes back untyped, hence the cast to the String the view method takes.
        request((Observable<String>) mModel.getBrandList(params), mRootView::showBrandList, null);
    }

    public void uploadFile(HashMap<String, File> files, int imgclass) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, File> e : files.entrySet()) {
            parts.put(e.getKey() + "\"; filename=\"" + e.getValue().getName(), RequestBody.create(MediaType.parse("image/*"), e.getValue()));
        }
        // imgclass is not sent with the upload; it is handed back with the upload state so the
        // view can tell uploads of different image classes apart.
        request(mModel.uploadFiles(parts), state -> mRootView.showUploadFiles(state, imgclass), null);
    }

    public void requestMeituanBindInfoData(HashMap<String, String> params) {
        request(mModel.requestMeituanBindInfoData(params), mRootView::getMeituanBindInfoDataResult, null);
    }

    public void requestGoodsTypeData(HashMap<String, String> params) {
        request(mModel.requestGoodsTypeData(params), mRootView::getGoodsTypeResult, null);
    }

    /** The store's categories come as rows with their children, the shape of the platform's categories. */
    public void getStoreClassData(HashMap<String, String> params) {
        request(mModel.requestGoodsTypeData(params), mRootView::getStoreClassDataResult, null);
    }

    public void requestSaveBindData(HashMap<String, String> params) {
        // ok() maps the response to true or throws, so getSaveBindDataResult is reached only when
        // the server accepted the save.
        request(mModel.requestSaveBindData(params).map(ok()), mRootView::getSaveBindDataResult, null);
    }

    public void requestUpdateBindData(HashMap<String, String> params) {
        request(mModel.requestData(params).map(ok()), mRootView::getUpdateBindDataResult, null);
    }

    public void requestSynStockData(HashMap<String, String> params) {
        request(mModel.requestData(params).map(ok()), mRootView::getSynData, null);
    }

    private static io.reactivex.functions.Function<ReceiveData.BaseResponse, Boolean> ok() {
        return response -> {
            // The exception carries msg, or Message when msg is null, and ends the stream in
            // onError, so mErrorHandler reports it.
            if (!"0".equals(response.result)) {
                throw new IllegalStateException(response.msg == null ? "" + response.Message : response.msg);
            }
            return true;
        };
    }

    private <T> void request(Observable<T> observable, Consumer<T> show, Action done) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (done != null) done.run();
                })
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
