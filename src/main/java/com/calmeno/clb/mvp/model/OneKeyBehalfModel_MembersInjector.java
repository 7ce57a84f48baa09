/*
 * Injects Gson and Application into an existing OneKeyBehalfModel. It does this either in one step
 * through injectMembers or field by field through the static setters, with both values supplied by
 * the providers held here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfModel_MembersInjector implements MembersInjector<OneKeyBehalfModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneKeyBehalfModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfModel instance) {
    // Both providers are asked again on each call, Gson before Application; sharing follows the
    // providers' scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which needs package visibility.
   */
  public static void injectMGson(OneKeyBehalfModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneKeyBehalfModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
