/*
 * Copies a Gson and an Application from two providers into the matching fields of a
 * NewGoodsStockInConfirmModel that already exists. create builds an injector around the providers.
 * injectMembers asks each provider once per call, then hands the values to the static setters,
 * which write the fields directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an already constructed NewGoodsStockInConfirmModel.
 */
public final class NewGoodsStockInConfirmModel_MembersInjector
    implements MembersInjector<NewGoodsStockInConfirmModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGoodsStockInConfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGoodsStockInConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInConfirmModel instance) {
    // Gson is set before Application. Each get() may return a new or a shared instance, depending
    // on how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGoodsStockInConfirmModel instance, Gson mGson) {
    // The field is assigned directly, so mGson must be visible from this package and cannot be
    // private in the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGoodsStockInConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
