/*
 * Fills the two @Inject fields of an existing NewPushSettingModel. injectMembers pulls a Gson and
 * then an Application from its providers and passes them to the static setters. Those setters
 * assign the package-visible fields directly and can also be called for one field at a time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPushSettingModel_MembersInjector implements MembersInjector<NewPushSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPushSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPushSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPushSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPushSettingModel instance) {
    // get is called on every injection, so whether instances are shared depends on how the
    // providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPushSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPushSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
