/*
 * Writes the injected Gson and Application into an existing SelectFosterModel. injectMembers takes
 * one value from each provider and passes it to the matching static setter. The setters reach the
 * package-private fields directly because this class shares their package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFosterModel_MembersInjector implements MembersInjector<SelectFosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectFosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectFosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectFosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectFosterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SelectFosterModel_Factory.get also uses these setters. Each call overwrites the field's
   * previous value.
   */
  public static void injectMGson(SelectFosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectFosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
