/*
 * Implements Dagger's MembersInjector for VersionsTrialModel, filling its @Inject fields mGson and
 * mApplication once the model exists. Each injectMembers call takes a fresh value from each
 * provider and sets Gson first. The static setters let either field be set alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionsTrialModel_MembersInjector implements MembersInjector<VersionsTrialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionsTrialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VersionsTrialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionsTrialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VersionsTrialModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This can assign the field directly because VersionsTrialModel declares mGson package-private
   * in the same package.
   */
  public static void injectMGson(VersionsTrialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VersionsTrialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
