/*
 * Assigns the four @Inject fields of a NewStoreConfirmOrderPresenter that already exists. The
 * instance form keeps one provider per field, and injectMembers pulls a value from each and sets
 * it. The static per-field methods do the same assignment for a single value, and the factory's
 * get() uses them after it calls the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewStoreConfirmOrderPresenter_MembersInjector implements MembersInjector<NewStoreConfirmOrderPresenter> {
    /**
     * Not resolved at construction; each injectMembers call asks every provider again.
     */
    private final Provider<Application> mApplicationProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;

    public NewStoreConfirmOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<NewStoreConfirmOrderPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NewStoreConfirmOrderPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Sets the error handler, application, image loader and app manager in that order, replacing
     * whatever the fields held; after onDestroy has nulled them, calling this again fills them
     * once more.
     */
    public void injectMembers(NewStoreConfirmOrderPresenter instance) {
        injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
        injectMImageLoader(instance, this.mImageLoaderProvider.get());
        injectMAppManager(instance, this.mAppManagerProvider.get());
    }

    /**
     * Direct field write; it compiles only because mErrorHandler is package-private and this class
     * is in the presenter's package.
     */
    public static void injectMErrorHandler(NewStoreConfirmOrderPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(NewStoreConfirmOrderPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(NewStoreConfirmOrderPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(NewStoreConfirmOrderPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
