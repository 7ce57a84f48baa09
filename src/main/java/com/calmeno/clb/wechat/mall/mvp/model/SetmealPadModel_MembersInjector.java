/*
 * Dagger members injector for SetmealPadModel: it keeps a Gson provider and an Application
 * provider and writes one get() from each into the model's mGson and mApplication fields after
 * construction.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetmealPadModel_MembersInjector implements MembersInjector<SetmealPadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetmealPadModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetmealPadModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetmealPadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets mGson first, then mApplication, calling each provider once per injection.
   */
  @Override
  public void injectMembers(SetmealPadModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the fields directly, so both must stay non-private and in this package.
   */
  public static void injectMGson(SetmealPadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetmealPadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
