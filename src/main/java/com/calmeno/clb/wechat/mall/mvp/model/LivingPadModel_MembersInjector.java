/*
 * Writes the Gson and Application dependencies into an existing LivingPadModel. injectMembers sets
 * both fields, and the static helpers that the factory calls set one each.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingPadModel_MembersInjector implements MembersInjector<LivingPadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingPadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivingPadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LivingPadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LivingPadModel instance) {
    // Each provider is queried at injection time, so the values come from whatever the providers
    // return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because the model's fields are not private and both
   * classes share a package.
   */
  public static void injectMGson(LivingPadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LivingPadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
