/*
 * Builds NewStoreBuyPresenter instances for the dependency graph from six providers: two feed the
 * constructor and four feed field injection. get() is the normal path and returns a fully
 * populated presenter. newNewStoreBuyPresenter only runs the constructor, leaving the four
 * injected fields for a caller to set through NewStoreBuyPresenter_MembersInjector.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewStoreBuyPresenter_Factory implements Factory<NewStoreBuyPresenter> {
    /**
     * Providers are stored, not resolved, so each dependency is fetched again on every get() call;
     * whether that yields a shared object depends on the provider.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<NewStoreBuyContract.Model> modelProvider;
    private final Provider<NewStoreBuyContract.View> rootViewProvider;

    /**
     * The parameter order is model, view, error handler, application, image loader, app manager;
     * create() uses the same order, so positional callers must keep it.
     */
    public NewStoreBuyPresenter_Factory(Provider<NewStoreBuyContract.Model> modelProvider, Provider<NewStoreBuyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public NewStoreBuyPresenter get() {
        // Constructor arguments come first. The four fields are then set through the injector's
        // static setters in a fixed order: error handler, application, image loader, app manager.
        NewStoreBuyPresenter instance = new NewStoreBuyPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        NewStoreBuyPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        NewStoreBuyPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
        NewStoreBuyPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
        NewStoreBuyPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor that takes the same arguments in the same order.
     */
    public static NewStoreBuyPresenter_Factory create(Provider<NewStoreBuyContract.Model> modelProvider, Provider<NewStoreBuyContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NewStoreBuyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static NewStoreBuyPresenter newNewStoreBuyPresenter(NewStoreBuyContract.Model model, NewStoreBuyContract.View rootView) {
        return new NewStoreBuyPresenter(model, rootView);
    }
}
