/*
 * Sets the Gson and Application fields on an already built SelectVaretiesModel, as Dagger's
 * MembersInjector. injectMembers takes one value from each stored provider and passes it to the
 * static setters. The model's factory also calls those setters directly, right after construction.
 * The setters write the fields directly, so they must be visible from this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVaretiesModel_MembersInjector implements MembersInjector<SelectVaretiesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVaretiesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectVaretiesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectVaretiesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectVaretiesModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as is.
   */
  public static void injectMGson(SelectVaretiesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectVaretiesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
