/*
 * Dagger members injector for ProductSeleteModel: it holds a Gson provider and an Application
 * provider and, once the model exists, writes one get() from each into its mGson and mApplication
 * fields.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteModel_MembersInjector implements MembersInjector<ProductSeleteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductSeleteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductSeleteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductSeleteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson goes in first, then Application, each provider asked once.
   */
  @Override
  public void injectMembers(ProductSeleteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static setters let other generated code inject a single field; they assign directly, so the
   * fields must not be private.
   */
  public static void injectMGson(ProductSeleteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductSeleteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
