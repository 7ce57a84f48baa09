/*
 * Fills the Gson and Application fields of a LiveMoreActivityModel from two providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreActivityModel_MembersInjector implements MembersInjector<LiveMoreActivityModel> {
  /**
   * The providers themselves are kept, so each injection calls them anew rather than reusing one
   * value.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveMoreActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveMoreActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveMoreActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveMoreActivityModel instance) {
    // Gson is fetched and written first, then Application, each straight into the instance's
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters assign the fields directly, so code that already holds the values can
   * inject them without providers.
   */
  public static void injectMGson(LiveMoreActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveMoreActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
