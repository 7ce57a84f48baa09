/*
 * Fills the Gson and Application fields of a NewTabGroupManagerModel that already exists, taking
 * each value from its Provider at injection time. The constructor and create only store the two
 * providers. The static setters write straight into the package-private fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabGroupManagerModel_MembersInjector implements MembersInjector<NewTabGroupManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabGroupManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabGroupManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabGroupManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabGroupManagerModel instance) {
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers' scope. Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabGroupManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabGroupManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
