/*
 * Sets the Gson and Application fields of an already built NewTabRemindModel from two providers.
 * It can fill both at once through injectMembers, or one field at a time through the static
 * setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabRemindModel_MembersInjector implements MembersInjector<NewTabRemindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabRemindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabRemindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabRemindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabRemindModel instance) {
    // Both providers are asked afresh on each call, so whether models share one Gson depends on
    // how the providers are scoped. Gson is set before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package.
   */
  public static void injectMGson(NewTabRemindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabRemindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
