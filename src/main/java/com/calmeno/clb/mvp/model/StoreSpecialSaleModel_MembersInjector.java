/*
 * Implements Dagger's MembersInjector for StoreSpecialSaleModel. Each injectMembers call fetches a
 * Gson and an Application from the providers and assigns them to the model's mGson and
 * mApplication fields, with Gson first. The static setters cover one field each.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleModel_MembersInjector implements MembersInjector<StoreSpecialSaleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSpecialSaleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly across classes in the same package, so
   * StoreSpecialSaleModel.mGson cannot be private.
   */
  public static void injectMGson(StoreSpecialSaleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSpecialSaleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
