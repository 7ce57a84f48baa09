/*
 * Populates the Gson and Application fields of a constructed OneKeyBehalfDetailModel. It uses
 * injectMembers for both or the matching static setter for one, with values obtained from the
 * providers passed in at creation.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfDetailModel_MembersInjector implements MembersInjector<OneKeyBehalfDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfDetailModel instance) {
    // Each call gets fresh values from both providers, Gson first; whether they are shared depends
    // on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible in this package.
   */
  public static void injectMGson(OneKeyBehalfDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
