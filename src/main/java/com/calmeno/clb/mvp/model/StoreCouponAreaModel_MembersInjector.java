/*
 * Implements Dagger's MembersInjector for StoreCouponAreaModel. injectMembers pulls one Gson and
 * one Application from its providers and writes them into the model's fields, mGson first.
 * StoreCouponAreaModel_Factory also calls the static setters right after it constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCouponAreaModel_MembersInjector implements MembersInjector<StoreCouponAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCouponAreaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreCouponAreaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StoreCouponAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreCouponAreaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly from another class in the same package, so mGson in the model
   * cannot be private.
   */
  public static void injectMGson(StoreCouponAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreCouponAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
