/*
 * Dagger members injector that fills NewPersonalCentersModel's Gson and Application fields after
 * the model is built by its @Inject constructor. Each injectMembers call asks both providers for a
 * value at that moment and assigns it, so the model's fields stay null until this runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPersonalCentersModel_MembersInjector implements MembersInjector<NewPersonalCentersModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPersonalCentersModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPersonalCentersModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPersonalCentersModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first, then Application, overwriting whatever the fields held before.
   */
  @Override
  public void injectMembers(NewPersonalCentersModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, and it assigns the package-visible
   * field directly.
   */
  public static void injectMGson(NewPersonalCentersModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPersonalCentersModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
