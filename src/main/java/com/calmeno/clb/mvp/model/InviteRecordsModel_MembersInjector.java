/*
 * Fills the Gson and Application fields of an existing InviteRecordsModel. injectMembers reads
 * each provider on every call. The static inject methods, which InviteRecordsModel_Factory also
 * calls, assign a value they are given.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteRecordsModel_MembersInjector implements MembersInjector<InviteRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteRecordsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteRecordsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteRecordsModel instance) {
    // Reads each provider again on every call, so two models share a Gson only if the provider
    // returns the same instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteRecordsModel instance, Gson mGson) {
    // Assigns the package-private field directly, which works because the injector and the model
    // are in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteRecordsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
