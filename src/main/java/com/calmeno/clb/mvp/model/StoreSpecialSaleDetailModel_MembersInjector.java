/*
 * Implements Dagger's MembersInjector for StoreSpecialSaleDetailModel. On each injectMembers call
 * it takes a Gson and an Application from its two providers and stores them in the model's mGson
 * and mApplication fields, in that order. The public static setters let each field be set on its
 * own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleDetailModel_MembersInjector implements MembersInjector<StoreSpecialSaleDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSpecialSaleDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSpecialSaleDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSpecialSaleDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly from outside the model, so it must stay package-visible rather
   * than private.
   */
  public static void injectMGson(StoreSpecialSaleDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSpecialSaleDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
