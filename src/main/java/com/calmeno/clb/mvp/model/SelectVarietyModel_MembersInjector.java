/*
 * Sets the Gson and Application fields on an already built SelectVarietyModel, as Dagger's
 * MembersInjector. injectMembers takes one value from each stored provider and passes it to the
 * static setters. The model's factory also calls those setters directly, right after construction.
 * The setters write the model's package-private fields, which is why this class sits in the same
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVarietyModel_MembersInjector implements MembersInjector<SelectVarietyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVarietyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectVarietyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectVarietyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectVarietyModel instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as is.
   */
  public static void injectMGson(SelectVarietyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectVarietyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
