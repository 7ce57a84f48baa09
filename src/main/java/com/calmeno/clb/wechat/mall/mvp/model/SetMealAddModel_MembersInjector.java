/*
 * Dagger MembersInjector for SetMealAddModel. It keeps a Gson provider and an Application
 * provider, and injectMembers writes one value from each into the model's package-private mGson
 * and mApplication fields. The static inject methods set a single field each, and create returns a
 * new injector over the two providers.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMealAddModel_MembersInjector implements MembersInjector<SetMealAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetMealAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetMealAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetMealAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetMealAddModel instance) {
    // Both providers are asked on every call; their scopes decide whether the values are shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetMealAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetMealAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
