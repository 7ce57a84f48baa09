/*
 * Assigns the Gson and Application fields of a LiveLocalVideoModel from two providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLocalVideoModel_MembersInjector implements MembersInjector<LiveLocalVideoModel> {
  /**
   * Providers are stored instead of values, so each injection draws from them again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveLocalVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveLocalVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveLocalVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveLocalVideoModel instance) {
    // One value per provider per call: Gson is set first, then Application, each written directly
    // into the instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters skip the providers and assign the fields directly, for callers that already
   * hold the objects.
   */
  public static void injectMGson(LiveLocalVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveLocalVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
