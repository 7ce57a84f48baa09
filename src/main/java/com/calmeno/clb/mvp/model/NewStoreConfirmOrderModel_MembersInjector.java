/*
 * Sets the Gson and Application fields of an already built NewStoreConfirmOrderModel.
 * injectMembers takes the values from its two providers, while the static setters take them
 * directly; the factory uses the static setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreConfirmOrderModel_MembersInjector implements MembersInjector<NewStoreConfirmOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreConfirmOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreConfirmOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreConfirmOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreConfirmOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model must declare mGson with non-private access in this
   * package. A null argument is simply stored.
   */
  public static void injectMGson(NewStoreConfirmOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreConfirmOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
