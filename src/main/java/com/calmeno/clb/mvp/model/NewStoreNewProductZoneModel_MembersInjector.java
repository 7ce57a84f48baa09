/*
 * Assigns mGson and mApplication on a NewStoreNewProductZoneModel after construction. The injector
 * is created with two Providers, and injectMembers fetches one value from each and hands it to the
 * matching static setter.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreNewProductZoneModel_MembersInjector implements MembersInjector<NewStoreNewProductZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreNewProductZoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreNewProductZoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreNewProductZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed: Gson is fetched and set before Application is fetched.
   */
  @Override
  public void injectMembers(NewStoreNewProductZoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStoreNewProductZoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the Application field only and can be called without an injector instance.
   */
  public static void injectMApplication(NewStoreNewProductZoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
