/*
 * Writes a Gson and an Application into an existing NewcomerAreaModel. It does this either
 * together through injectMembers or separately through the two static setters, with the values
 * taken from the providers held here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaModel_MembersInjector implements MembersInjector<NewcomerAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewcomerAreaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaModel instance) {
    // Each call fetches new values from both providers, Gson first; whether they are shared
    // instances depends on the providers' scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package.
   */
  public static void injectMGson(NewcomerAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewcomerAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
