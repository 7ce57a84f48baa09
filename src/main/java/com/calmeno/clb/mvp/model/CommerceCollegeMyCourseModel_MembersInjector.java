/*
 * Puts a Gson and an Application into a CommerceCollegeMyCourseModel's package-visible fields
 * after it has been built. injectMembers draws one value from each provider per call and assigns
 * it through the two static setters, which can also be called directly with given values.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseModel_MembersInjector implements MembersInjector<CommerceCollegeMyCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommerceCollegeMyCourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommerceCollegeMyCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseModel instance) {
    // Gson is set before Application; whether each get() gives a new or shared instance is up to
    // the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommerceCollegeMyCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommerceCollegeMyCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
