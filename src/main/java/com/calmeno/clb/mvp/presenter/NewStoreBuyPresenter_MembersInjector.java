/*
 * Fills the four field-injected dependencies of an already constructed NewStoreBuyPresenter: error
 * handler, application, image loader and app manager. An instance holds a provider for each field,
 * and injectMembers resolves and assigns all four. The static inject methods each assign one
 * field, and the factory calls them directly after construction.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewStoreBuyPresenter_MembersInjector implements MembersInjector<NewStoreBuyPresenter> {
    /**
     * Each provider is queried once per injectMembers call, not when this injector is built.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public NewStoreBuyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<NewStoreBuyPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NewStoreBuyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns unconditionally, replacing any value already in the field, in the same order as the
     * factory's get().
     */
    public void injectMembers(NewStoreBuyPresenter instance) {
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
        injectMImageLoader(instance, this.mImageLoaderProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
    }

    /**
     * Writes the field directly, which requires it to be non-private and this class to share the
     * presenter's package.
     */
    public static void injectMErrorHandler(NewStoreBuyPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewStoreBuyPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NewStoreBuyPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NewStoreBuyPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
