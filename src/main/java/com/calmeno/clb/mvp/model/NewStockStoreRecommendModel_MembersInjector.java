/*
 * Field injection for NewStockStoreRecommendModel: the two Providers passed to the constructor or
 * to create are kept final, and injectMembers resolves them and stores the results in the model's
 * mGson and mApplication.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreRecommendModel_MembersInjector implements MembersInjector<NewStockStoreRecommendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreRecommendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreRecommendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * If the Application provider throws, mGson has already been set.
   */
  @Override
  public void injectMembers(NewStockStoreRecommendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write that needs no injector instance.
   */
  public static void injectMGson(NewStockStoreRecommendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStockStoreRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
