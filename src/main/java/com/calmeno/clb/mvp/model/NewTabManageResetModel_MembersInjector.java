/*
 * Fills the Gson and Application fields of an existing NewTabManageResetModel from two providers.
 * The constructor and create only keep the providers. The static setters assign straight to the
 * package-private fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManageResetModel_MembersInjector implements MembersInjector<NewTabManageResetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabManageResetModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabManageResetModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabManageResetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabManageResetModel instance) {
    // Calls the two setters in order, Gson then Application, fetching a value from each provider
    // on every call. The setters can also be used one at a time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabManageResetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabManageResetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
