/*
 * Implements Dagger's MembersInjector for StoreSpecialSaleProModel. injectMembers takes a Gson and
 * an Application from its providers every time it runs and places them in the model's mGson and
 * mApplication fields, Gson first. The static setters also work alone, one field each.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleProModel_MembersInjector implements MembersInjector<StoreSpecialSaleProModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleProModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSpecialSaleProModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleProModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleProModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly from this class, so the model's mGson has to be visible within
   * the package.
   */
  public static void injectMGson(StoreSpecialSaleProModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSpecialSaleProModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
