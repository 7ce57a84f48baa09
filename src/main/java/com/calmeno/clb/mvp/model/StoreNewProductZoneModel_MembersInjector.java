/*
 * Implements Dagger's MembersInjector for StoreNewProductZoneModel by writing a Gson and an
 * Application into the model's mGson and mApplication fields. Each injectMembers call asks both
 * providers for a value and sets mGson before mApplication. The static setters can also be called
 * on their own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreNewProductZoneModel_MembersInjector implements MembersInjector<StoreNewProductZoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreNewProductZoneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreNewProductZoneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreNewProductZoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreNewProductZoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly from a same-package class, so the model's mGson cannot be
   * private.
   */
  public static void injectMGson(StoreNewProductZoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreNewProductZoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
