/*
 * Fills the two package-private injected fields of MessageServiceModel from providers.
 * injectMembers takes one Gson and one Application from their providers and writes them through
 * the static injectors, Gson first. The static setters assign the fields directly, so they rely on
 * sharing the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageServiceModel_MembersInjector implements MembersInjector<MessageServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageServiceModel instance) {
    // Each call asks the provider anew, so whether instances are shared depends on how the
    // provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
