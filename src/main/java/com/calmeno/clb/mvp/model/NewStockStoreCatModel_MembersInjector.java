/*
 * Fills the two injected fields of NewStockStoreCatModel, whose constructor takes only the
 * repository manager. injectMembers asks each stored Provider for a value at injection time and
 * writes mGson first, then mApplication.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreCatModel_MembersInjector implements MembersInjector<NewStockStoreCatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreCatModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStockStoreCatModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreCatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Until this runs, both fields of the model are null.
   */
  @Override
  public void injectMembers(NewStockStoreCatModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These static setters let a component assign one field without building an injector; they work
   * because the model's fields are package-private.
   */
  public static void injectMGson(NewStockStoreCatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStockStoreCatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
