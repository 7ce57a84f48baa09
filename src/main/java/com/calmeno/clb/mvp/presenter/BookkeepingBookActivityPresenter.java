/*
 * Drives the bill list screen: the project filter list, a refresh or a further page of bills, and
 * deleting a bill. Every call goes through request, which runs the model on IO, answers on the
 * main thread and is tied to the view's lifecycle. request takes a success callback and an
 * optional failure callback. The refresh and the load-more send the same parameters from
 * booksParams; only the view callbacks they report to differ.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the bill list. A project id or an income/expense kind of 0 means all and is not sent; a
 * refresh's or a further page's failure reaches onRefreshFailed or onLoadFailed.
 */
@ActivityScope
public class BookkeepingBookActivityPresenter extends BasePresenter<BookkeepingBookActivityContract.Model, BookkeepingBookActivityContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public BookkeepingBookActivityPresenter(BookkeepingBookActivityContract.Model model, BookkeepingBookActivityContract.View rootView, RxErrorHandler handler,
                                            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * failed may be null (getAllProjects, delete), and then a failure only reaches the error
     * handler.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show, Runnable failed) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T t) {
                        // An exception thrown by the view callback is turned into onError, so the
                        // error handler sees it and failed still runs, for example to stop a
                        // refresh spinner.
                        try {
                            show.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler is told first, and then the screen-specific failure
                        // runs.
                        super.onError(t);
                        if (failed != null) {
                            failed.run();
                        }
                    }
                });
    }

    /**
     * 全部记账项目, 供筛选.
     */
    public void getAllProjects() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "project_list");
        // The map carries only act, after AppUtils.getHashMapData, with no token.
        request(mModel.getAllProjects(AppUtils.getHashMapData(map)), mRootView::onGetAllProjectSuccess, null);
    }

    public void getBooksList(String token, String act, int projectId, int inEx, String keyword, String startTime,
                             String endTime, int page, int pageSize) {
        // Reports to the refresh callbacks; loadBooksList sends the same request to the load-more
        // callbacks.
        request(mModel.getBooksList(booksParams(token, act, projectId, inEx, keyword, startTime, endTime, page, pageSize)),
                mRootView::onRefreshSuccess, mRootView::onRefreshFailed);
    }

    public void loadBooksList(String token, String act, int projectId, int inEx, String keyword, String startTime,
                              String endTime, int page, int pageSize) {
        request(mModel.getBooksList(booksParams(token, act, projectId, inEx, keyword, startTime, endTime, page, pageSize)),
                mRootView::onLoadSuccess, mRootView::onLoadFailed);
    }

    public void delete(int id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "delete_books");
        map.put("id", String.valueOf(id));
        // state is the model's Boolean; only true tells the view, and false gives no callback and
        // no error.
        request(mModel.delete(AppUtils.getHashMapData(map)), state -> {
            if (state) {
                mRootView.onDeleteSuccess();
            }
        }, null);
    }

    /**
     * Builds the shared bill query. A projectId or inEx of 0 leaves its key out, so for example
     * projectId 3 and inEx 0 send project_id "3" and no type. keyword, start_time and end_time are
     * put as given, even when null, and the map then goes through AppUtils.getHashMapData.
     */
    private static HashMap<String, String> booksParams(String token, String act, int projectId, int inEx, String keyword,
                                                       String startTime, String endTime, int page, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        map.put("token", token);
        if (projectId != 0) {
            map.put("project_id", String.valueOf(projectId));
        }
        if (inEx != 0) {
            map.put("type", String.valueOf(inEx));
        }
        map.put("keyword", keyword);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("page", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));
        return AppUtils.getHashMapData(map);
    }
}
