/*
 * Dagger MembersInjector for NewStockStoreDogModel: it keeps a Provider for Gson and one for
 * Application, and on injectMembers it takes a value from each and assigns the model's mGson and
 * mApplication fields directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreDogModel_MembersInjector implements MembersInjector<NewStockStoreDogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreDogModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Factory used by a Dagger component; it only stores the providers, so no value is requested
   * until injectMembers runs.
   */
  public static MembersInjector<NewStockStoreDogModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreDogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStockStoreDogModel instance) {
    // Provider.get is called on every injection; whether instances are shared depends on the
    // provider's scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewStockStoreDogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStockStoreDogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
