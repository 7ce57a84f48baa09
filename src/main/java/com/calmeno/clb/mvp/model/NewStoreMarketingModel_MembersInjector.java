/*
 * Supplies NewStoreMarketingModel with Gson and Application after its constructor has run, reading
 * each from a Provider when injectMembers is called and writing the package-private fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreMarketingModel_MembersInjector implements MembersInjector<NewStoreMarketingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreMarketingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Same as calling the constructor; it exists for component code that calls create.
   */
  public static MembersInjector<NewStoreMarketingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreMarketingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both fields are written on every call, which overwrites values that onDestroy may have
   * cleared.
   */
  @Override
  public void injectMembers(NewStoreMarketingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static form that sets only the Gson field.
   */
  public static void injectMGson(NewStoreMarketingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreMarketingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
