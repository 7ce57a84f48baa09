/*
 * Fills the Gson and Application fields of a NewGoodsStockInSelectGoodsModel after it has been
 * built. injectMembers pulls one value from each provider per call and passes it to a static
 * setter. Those setters can also be called on their own to fill a single field without an
 * injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an already constructed NewGoodsStockInSelectGoodsModel.
 */
public final class NewGoodsStockInSelectGoodsModel_MembersInjector
    implements MembersInjector<NewGoodsStockInSelectGoodsModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NewGoodsStockInSelectGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGoodsStockInSelectGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Nothing is cached here: each call builds a new injector around the given providers.
    return new NewGoodsStockInSelectGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInSelectGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGoodsStockInSelectGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewGoodsStockInSelectGoodsModel instance, Application mApplication) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces both
    // fields with fresh provider values.
    instance.mApplication = mApplication;
  }
}
