/*
 * Injects mGson and mApplication into an already built NewStockStoreHomeModel, taking each value
 * from a Provider held since this injector was made.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreHomeModel_MembersInjector implements MembersInjector<NewStockStoreHomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreHomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreHomeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads both providers again, Gson before Application, so a second model instance gets
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(NewStockStoreHomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field exactly as given, null included.
   */
  public static void injectMGson(NewStockStoreHomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStockStoreHomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
