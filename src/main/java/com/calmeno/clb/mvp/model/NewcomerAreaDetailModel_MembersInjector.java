/*
 * Assigns the Gson and Application fields of an existing NewcomerAreaDetailModel. It does this
 * either from its stored providers through injectMembers, or directly through the static helpers,
 * which the factory also calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaDetailModel_MembersInjector implements MembersInjector<NewcomerAreaDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewcomerAreaDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaDetailModel instance) {
    // Each call asks both providers afresh; whether the same Gson instance comes back depends on
    // how that provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only compiles because this class shares the
   * model's package.
   */
  public static void injectMGson(NewcomerAreaDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewcomerAreaDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
