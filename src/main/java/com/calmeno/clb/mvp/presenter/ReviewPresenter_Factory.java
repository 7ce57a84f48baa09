/*
 * Builds ReviewPresenter for Dagger. The factory holds one Provider per constructor argument. On
 * each get it draws a value from every provider and constructs a new presenter, so each call
 * yields a fresh instance. create builds a factory from providers, and newReviewPresenter
 * constructs a presenter directly from values already in hand.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ReviewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  private final Provider<ReviewContract.Model> modelProvider;

  private final Provider<ReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here and none is queried until get, so building the factory
   * creates no model, view or handler.
   */
  public ReviewPresenter_Factory(Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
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
  public ReviewPresenter get() {
    // Arguments are drawn in constructor order. Because each provider's type matches its
    // parameter, swapping two providers of different types would not compile.
    return new ReviewPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerProvider.get(), mApplicationProvider.get(), mImageLoaderProvider.get(), mAppManagerProvider.get());
  }

  public static ReviewPresenter_Factory create(Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReviewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ReviewPresenter newReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new ReviewPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
