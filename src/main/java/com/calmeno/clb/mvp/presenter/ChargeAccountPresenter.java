/*
 * Serves the bookkeeping screen's tabs: bills, project analysis and project management, plus
 * deleting, adding and editing bills and projects. Every request map is built by params, which
 * drops null values, adds the token and passes the result through AppUtils.getHashMapData. List
 * requests go through io, which shows and hides the loading view for the tab type it is given.
 * Change requests go through change, which shows no loading and hands its Boolean to the view.
 * Both tie the chain to the view's lifecycle, and failures go to the RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 记账本: pages of 20 (page from 1); a first page shows the page's loading, a later one its load-more.
 */
@ActivityScope
public class ChargeAccountPresenter extends BasePresenter<ChargeAccountContract.Model, ChargeAccountContract.View> {
    /**
     * Sent as pagesize with every bill page.
     */
    private static final int PAGE_SIZE = 20;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChargeAccountPresenter(ChargeAccountContract.Model model, ChargeAccountContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    /** All projects, for the add screen and the filters (type SEARCH) or the project page (XMGL). */
    public void getProjectListAll(String type, String token) {
        HashMap<String, String> map = params(token, "act", "project_list");
        // Always treated as a refresh, so the loading view for the given type is shown and never
        // the load-more.
        io(mModel.getProjectList(map), type, true).subscribe(new ErrorHandleSubscriber<ArrayList<Project>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Project> projects) {
                mRootView.renderProjectResult(projects, type);
            }
        });
    }

    public void getBooksList(boolean pullToRefresh, String token, String start, String end, String keywords, String projectId,
                             String sort, String type, int page) {
        HashMap<String, String> map = params(token, "act", "books_list", "start_time", start, "end_time", end, "keyword", keywords,
                "sort", sort, "page", String.valueOf(page), "pagesize", String.valueOf(PAGE_SIZE));
        // An empty or "0" project id or type means all and leaves the key out; for example
        // projectId "0" and type "2" send type "2" and no project_id.
        if (!TextUtils.isEmpty(projectId) && !"0".equals(projectId)) map.put("project_id", projectId);
        if (!TextUtils.isEmpty(type) && !"0".equals(type)) map.put("type", type);
        io(mModel.getBooksList(map), ChargeAccountActivity.BOOKS, pullToRefresh).subscribe(new ErrorHandleSubscriber<BooksPackage>(mErrorHandler) {
            @Override
            public void onNext(BooksPackage booksPackage) {
                // Stamped on the package so the view can tell which kind of request this page
                // answers.
                booksPackage.pullToRefresh = pullToRefresh;
                mRootView.renderBooksResult(booksPackage);
            }
        });
    }

    public void getProjectAnalyseList(boolean pullToRefresh, String keywords, String token, String start, String end, int page) {
        // Two maps go to the model: one for the project list filtered by keyword, and one for the
        // bills over the date range.
        HashMap<String, String> projects = params(token, "act", "project_list", "keyword", keywords);
        HashMap<String, String> books = params(token, "act", "books_list", "start_time", start, "end_time", end);
        io(mModel.getProjectAnalyseList(projects, books), ChargeAccountActivity.CWFX, pullToRefresh)
                .subscribe(new ErrorHandleSubscriber<ArrayList<Project>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Project> list) {
                        mRootView.renderProjectAnalyseResult(list);
                    }
                });
    }

    public void getProjectList(boolean pullToRefresh, String keywords, String token, int page) {
        HashMap<String, String> map = params(token, "act", "project_list", "keyword", keywords);
        io(mModel.getProjectList(map), ChargeAccountActivity.XMGL, pullToRefresh).subscribe(new ErrorHandleSubscriber<ArrayList<Project>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<Project> projects) {
                mRootView.renderProjectResult(projects, ChargeAccountActivity.XMGL);
            }
        });
    }

    public void deleteBooks(String token, int id) {
        // The view receives the model's Boolean as it is; a failure reaches only the error
        // handler.
        change(params(token, "act", "delete_books", "id", String.valueOf(id))).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean success) {
                mRootView.renderDeleteBooksResult(success);
            }
        });
    }

    public void deleteProject(String token, int id) {
        change(params(token, "act", "delete_project", "id", String.valueOf(id))).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean success) {
                mRootView.renderDeleteProjectResult(success);
            }
        });
    }

    public void addProject(String token, String name) {
        addEdit(params(token, "act", "add_project", "name", name));
    }

    public void editProject(String token, int id, String name) {
        addEdit(params(token, "act", "edit_project", "id", String.valueOf(id), "name", name));
    }

    /**
     * Shared by add and edit, which differ only in act and id, and both report to
     * renderAddEditProjectResult.
     */
    private void addEdit(HashMap<String, String> map) {
        change(map).subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
            @Override
            public void onNext(Boolean success) {
                mRootView.renderAddEditProjectResult(success);
            }
        });
    }

    /**
     * Callers pass keys and values alternately, for example ("act", "project_list", "keyword",
     * keywords).
     */
    private static HashMap<String, String> params(String token, String... keyValues) {
        HashMap<String, String> map = AppUtils.getRequestData(keyValues);
        // A null value removes its key, so a null keyword or date range sends no keyword or date
        // field at all.
        map.values().removeIf(v -> v == null);
        // The token is put after the null removal, so it is always present, even when it is null.
        map.put("token", token);
        return AppUtils.getHashMapData(map);
    }

    /**
     * No loading indicator is shown here; the call only moves work to IO, answers on the main
     * thread and ends with the view.
     */
    private Observable<Boolean> change(HashMap<String, String> map) {
        return mModel.change(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * type picks which tab's loading view changes, and pullToRefresh picks between the full
     * loading view and the load-more.
     */
    private <T> Observable<T> io(Observable<T> observable, String type, boolean pullToRefresh) {
        return observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    if (pullToRefresh) mRootView.showLoading(type);
                    else mRootView.startLoadMore(type);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading(type);
                    else mRootView.endLoadMore(type);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
