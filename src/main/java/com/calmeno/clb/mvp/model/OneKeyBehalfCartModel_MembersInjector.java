/*
 * Sets the Gson and Application fields on a OneKeyBehalfCartModel that already exists. It fills
 * both together through injectMembers, or each on its own through a static setter, using values
 * drawn from the stored providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfCartModel_MembersInjector implements MembersInjector<OneKeyBehalfCartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfCartModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfCartModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfCartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfCartModel instance) {
    // Both providers are queried on each call, Gson before Application; instance sharing follows
    // from the providers' scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so it must be package-visible.
   */
  public static void injectMGson(OneKeyBehalfCartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfCartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
