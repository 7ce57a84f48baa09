/*
 * Fills the package-private mGson and mApplication fields of an existing
 * OneKeyBehalfNewComfirmModel from two providers. injectMembers takes one value from each provider
 * and passes them to the static setters, which the factory also calls directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfNewComfirmModel_MembersInjector implements MembersInjector<OneKeyBehalfNewComfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfNewComfirmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfNewComfirmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfNewComfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfNewComfirmModel instance) {
    // Each call takes a fresh value from each provider; Gson is set before Application, and
    // neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because the field has default access and this class shares the model's
   * package.
   */
  public static void injectMGson(OneKeyBehalfNewComfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfNewComfirmModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
