/*
 * Dagger members injector for ProductSeleteGiftModel: it keeps one provider for Gson and one for
 * Application, and after the model is built it writes one get() from each straight into the
 * model's fields.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteGiftModel_MembersInjector implements MembersInjector<ProductSeleteGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSeleteGiftModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSeleteGiftModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSeleteGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; each provider is asked once per injection, so the provider
   * decides whether the same object is shared.
   */
  @Override
  public void injectMembers(ProductSeleteGiftModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProductSeleteGiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductSeleteGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
