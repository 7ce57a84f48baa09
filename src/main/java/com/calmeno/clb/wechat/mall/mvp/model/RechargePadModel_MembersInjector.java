/*
 * Writes the Gson and Application dependencies into an existing RechargePadModel. injectMembers
 * sets both fields together, and the static helpers that the factory calls set each one alone.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePadModel_MembersInjector
    implements MembersInjector<RechargePadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargePadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RechargePadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RechargePadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RechargePadModel instance) {
    // Each provider is asked for its value at injection time, not when the injector is created.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the model's fields are not private and both
   * classes share a package.
   */
  public static void injectMGson(RechargePadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RechargePadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
