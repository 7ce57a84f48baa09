/*
 * Writes the Gson and Application dependencies into an existing LivingDetailModel. injectMembers
 * sets both at once, and the static helpers that the factory calls set one at a time.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingDetailModel_MembersInjector
    implements MembersInjector<LivingDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivingDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LivingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LivingDetailModel instance) {
    // Each provider is asked for its value at the moment of injection, not when the injector is
    // built.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the model's fields are not private and both
   * classes share a package.
   */
  public static void injectMGson(LivingDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LivingDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
