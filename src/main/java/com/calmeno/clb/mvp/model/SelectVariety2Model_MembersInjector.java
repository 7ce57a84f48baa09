/*
 * Sets the Gson and Application fields on an already built SelectVariety2Model, as Dagger's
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

public final class SelectVariety2Model_MembersInjector implements MembersInjector<SelectVariety2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVariety2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectVariety2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectVariety2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectVariety2Model instance) {
    // Gson is set before Application, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as is.
   */
  public static void injectMGson(SelectVariety2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectVariety2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
