/*
 * Builds NewPadMainActivityPresenter instances for the dependency-injection graph in the Dagger
 * Factory style. It holds one Provider per constructor argument. On each get() it pulls a value
 * from every provider and calls the presenter's constructor with them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no instance of its own, so each get() yields a new presenter; any sharing has to come from
 * whatever wraps this factory.
 */
public final class NewPadMainActivityPresenter_Factory implements Factory<NewPadMainActivityPresenter> {
  private final Provider<NewPadMainActivityContract.Model> modelProvider;

  private final Provider<NewPadMainActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewPadMainActivityPresenter_Factory(Provider<NewPadMainActivityContract.Model> modelProvider,
      Provider<NewPadMainActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public NewPadMainActivityPresenter get() {
    // Provider order matches the presenter constructor's parameters: model, view, error handler,
    // application, image loader, app manager. Each provider is asked once per call.
    return new NewPadMainActivityPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(),
        mApplicationProvider.get(), mImageLoaderProvider.get(), mAppManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static NewPadMainActivityPresenter_Factory create(Provider<NewPadMainActivityContract.Model> modelProvider,
      Provider<NewPadMainActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewPadMainActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

}
