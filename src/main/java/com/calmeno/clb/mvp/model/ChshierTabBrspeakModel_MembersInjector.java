/*
 * Assigns ChshierTabBrspeakModel's package-visible Gson and Application fields. This happens
 * either through injectMembers with the stored providers, or directly through the static helpers
 * that the factory calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabBrspeakModel_MembersInjector
    implements MembersInjector<ChshierTabBrspeakModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChshierTabBrspeakModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChshierTabBrspeakModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChshierTabBrspeakModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChshierTabBrspeakModel instance) {
    // Each call reads both providers anew, so injecting the same instance again replaces both
    // fields with whatever the providers now supply.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChshierTabBrspeakModel instance, Gson mGson) {
    // A plain assignment works because the field has package access and this class sits in the
    // same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChshierTabBrspeakModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
