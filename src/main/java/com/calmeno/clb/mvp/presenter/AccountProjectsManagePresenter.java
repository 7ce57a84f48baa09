/*
 * Builds act-keyed parameter maps for the project list and for adding, editing and deleting a
 * project. Each map is wrapped with AppUtils.getHashMapData, and the model's observable is handed
 * to the shared request helper. The three changes share one change method, which adds id and name
 * only when they are given. The list result goes straight to the view, while a change result
 * reaches the view only when its Boolean is true.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the bookkeeping projects: the list, and adding, renaming or deleting one; a change that
 * succeeds reaches onProjectChanged.
 */
@ActivityScope
public class AccountProjectsManagePresenter extends BasePresenter<AccountProjectsManageContract.Model, AccountProjectsManageContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    @Inject
    public AccountProjectsManagePresenter(AccountProjectsManageContract.Model model, AccountProjectsManageContract.View rootView, RxErrorHandler handler,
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
     * Leaves threading, lifecycle and error handling to Requests.request with this presenter's
     * view and handler; show receives each emitted value.
     */
    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getAllProjects() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "project_list");
        // The method reference captures mRootView at this moment, so the view must be non-null
        // when this is called.
        request(mModel.getAllProjects(AppUtils.getHashMapData(map)), mRootView::onGetAllProjectSuccess);
    }

    /**
     * Sends act add_project with the name, and no id key goes into the map.
     */
    public void addProject(String name) {
        change("add_project", null, name);
    }

    public void editProject(String id, String name) {
        change("edit_project", id, name);
    }

    /**
     * The name is null here, so only act and id are sent.
     */
    public void deleteProject(String id) {
        change("delete_project", id, null);
    }

    private void change(String act, String id, String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        // A null skips the key rather than sending an empty value; for example, deleteProject("7")
        // sends act=delete_project and id=7 with no name.
        if (id != null) {
            map.put("id", id);
        }
        if (name != null) {
            map.put("name", name);
        }
        // A false answer is dropped silently, because the view is told only on true and errors go
        // to the shared helper.
        request(mModel.changeProject(AppUtils.getHashMapData(map)), state -> {
            if (state) {
                mRootView.onProjectChanged();
            }
        });
    }
}
