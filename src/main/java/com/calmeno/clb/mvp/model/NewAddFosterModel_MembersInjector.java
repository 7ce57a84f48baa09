/*
 * Sets the Gson and Application fields of a NewAddFosterModel that was built elsewhere, taking
 * each value from its provider when injectMembers runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterModel_MembersInjector implements MembersInjector<NewAddFosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddFosterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddFosterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddFosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddFosterModel instance) {
    // Both values are fetched from the providers at injection time, and the two writes do not
    // depend on each other, so their order carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewAddFosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Static, so a component can set this one field without creating the injector.
   */
  public static void injectMApplication(NewAddFosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
