/*
 * Fills the Gson and Application fields of an existing NewTabManagerModel from two providers held
 * since construction. The static setters write straight into the model's package-private fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManagerModel_MembersInjector implements MembersInjector<NewTabManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabManagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabManagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabManagerModel instance) {
    // Fetches a value from each provider on every call and sets Gson first, then Application.
    // Whether values are shared depends on the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
