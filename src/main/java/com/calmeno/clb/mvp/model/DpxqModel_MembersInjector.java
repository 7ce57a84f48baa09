/*
 * Sets DpxqModel's package-visible Gson and Application fields. This happens either through
 * injectMembers with the stored providers, or through the static helpers that DpxqModel_Factory
 * calls after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DpxqModel_MembersInjector implements MembersInjector<DpxqModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DpxqModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DpxqModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DpxqModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DpxqModel instance) {
    // Each call reads both providers anew, so injecting the same instance again replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DpxqModel instance, Gson mGson) {
    // A plain assignment works because the field has package access and this class sits in the
    // same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DpxqModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
