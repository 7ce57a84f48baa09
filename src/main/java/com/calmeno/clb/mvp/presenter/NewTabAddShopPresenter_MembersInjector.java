/*
 * Dagger's field injector for NewTabAddShopPresenter. It holds one Provider per injected field.
 * When injectMembers runs, it reads a value from each provider and writes it straight into the
 * presenter's package-private field, which is why it shares the presenter's package.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewTabAddShopPresenter_MembersInjector implements MembersInjector<NewTabAddShopPresenter> {
  /**
   * Each provider is read only inside injectMembers, so creating the injector builds no dependency
   * yet.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddShopPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabAddShopPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The factory returns a new injector holding the same four providers in the same order.
    return new NewTabAddShopPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabAddShopPresenter instance) {
    // Fields are set in the order handler, app manager, image loader, application; if a provider
    // throws, the fields after it stay unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These static setters let a generated component set a single field without an injector
   * instance.
   */
  public static void injectMErrorHandler(NewTabAddShopPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(NewTabAddShopPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(NewTabAddShopPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(NewTabAddShopPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
