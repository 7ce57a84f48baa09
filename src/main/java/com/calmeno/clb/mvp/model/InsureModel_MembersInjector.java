/*
 * Fills the Gson and Application fields of an existing InsureModel. injectMembers reads each
 * provider on every call, and the static inject methods, also used by InsureModel_Factory, assign
 * a given value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsureModel_MembersInjector implements MembersInjector<InsureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsureModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InsureModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InsureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InsureModel instance) {
    // A fresh provider read per call; sharing of the Gson instance depends on the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InsureModel instance, Gson mGson) {
    // Direct assignment to the package-private field, which is possible because both classes share
    // a package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(InsureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
