/*
 * Creates NewStoreConfirmOrderPresenter objects for the dependency graph. The model and view
 * providers supply the constructor, and the other four supply the fields the presenter marks with
 * @Inject, which are set right after construction. newNewStoreConfirmOrderPresenter skips the
 * field step and returns a presenter whose injected fields are null.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewStoreConfirmOrderPresenter_Factory implements Factory<NewStoreConfirmOrderPresenter> {
    /**
     * Held as providers and resolved only inside get(), so a new lookup happens on every call.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<NewStoreConfirmOrderContract.Model> modelProvider;
    private final Provider<NewStoreConfirmOrderContract.View> rootViewProvider;

    /**
     * Stores six providers; create() takes the same arguments in the same order: model, view,
     * error handler, application, image loader, app manager.
     */
    public NewStoreConfirmOrderPresenter_Factory(Provider<NewStoreConfirmOrderContract.Model> modelProvider, Provider<NewStoreConfirmOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public NewStoreConfirmOrderPresenter get() {
        // The constructor runs before any field is set, so the presenter's constructor cannot use
        // the four injected fields. They are assigned next, in the order error handler,
        // application, image loader, app manager.
        NewStoreConfirmOrderPresenter instance = new NewStoreConfirmOrderPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        NewStoreConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        NewStoreConfirmOrderPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        NewStoreConfirmOrderPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
        NewStoreConfirmOrderPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
        return instance;
    }

    public static NewStoreConfirmOrderPresenter_Factory create(Provider<NewStoreConfirmOrderContract.Model> modelProvider, Provider<NewStoreConfirmOrderContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NewStoreConfirmOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Runs only the constructor. The caller must inject the four fields, for example with
     * NewStoreConfirmOrderPresenter_MembersInjector, before any request method uses mErrorHandler.
     */
    public static NewStoreConfirmOrderPresenter newNewStoreConfirmOrderPresenter(NewStoreConfirmOrderContract.Model model, NewStoreConfirmOrderContract.View rootView) {
        return new NewStoreConfirmOrderPresenter(model, rootView);
    }
}
