/*
 * Assigns the Gson and Application fields of an already built NewStockStoreCommodityDetailModel
 * from providers. injectMembers takes one value from each provider and hands it to the static
 * injectMGson and injectMApplication, which the factory also calls directly after construction.
 * The static setters write package-private fields, which is why this class shares the model's
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreCommodityDetailModel_MembersInjector
    implements MembersInjector<NewStockStoreCommodityDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreCommodityDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreCommodityDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStockStoreCommodityDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Draws a fresh value from each provider on every call; Gson is set before Application, and
   * neither setter depends on the other.
   */
  @Override
  public void injectMembers(NewStockStoreCommodityDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStockStoreCommodityDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewStockStoreCommodityDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
