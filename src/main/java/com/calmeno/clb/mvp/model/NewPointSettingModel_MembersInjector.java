/*
 * Fills NewPointSettingModel's injected fields after construction. It keeps one Provider per field
 * and, on injectMembers, asks each provider for a value and writes it straight into the field.
 * That direct write works only because those fields are package-visible and this class is in the
 * same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPointSettingModel_MembersInjector implements MembersInjector<NewPointSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPointSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A static factory equal to the constructor.
   */
  public static MembersInjector<NewPointSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPointSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPointSettingModel instance) {
    // Each call asks the providers again; whether the same Gson or Application comes back depends
    // on the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectMGson(NewPointSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPointSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
