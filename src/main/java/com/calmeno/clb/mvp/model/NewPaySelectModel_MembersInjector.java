/*
 * Dagger MembersInjector that sets the package-private mGson and mApplication fields of
 * NewPaySelectModel. injectMembers pulls one value from each provider and passes it to the static
 * setters, and the factory calls those setters directly as well.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaySelectModel_MembersInjector implements MembersInjector<NewPaySelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPaySelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPaySelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPaySelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPaySelectModel instance) {
    // Each call to injectMembers asks both providers again, so injecting the same model twice can
    // replace its Gson and Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access works because this class is in the model's package and the field has
   * default access.
   */
  public static void injectMGson(NewPaySelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPaySelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
