/*
 * Fills the Gson and Application fields of an existing InsureDetailModel. injectMembers takes a
 * value from each provider on every call. The static inject methods, which
 * InsureDetailModel_Factory also uses, take the value directly.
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
public final class InsureDetailModel_MembersInjector implements MembersInjector<InsureDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsureDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InsureDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InsureDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InsureDetailModel instance) {
    // Each call pulls a new value from the provider, so two injected models share a Gson only if
    // the provider returns the same one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InsureDetailModel instance, Gson mGson) {
    // Writes the package-private field directly, which works because this class is in the same
    // package as the model.
    instance.mGson = mGson;
  }

  public static void injectMApplication(InsureDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
