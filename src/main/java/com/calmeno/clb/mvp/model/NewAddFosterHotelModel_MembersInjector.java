/*
 * Fills the Gson and Application fields of an already constructed NewAddFosterHotelModel from two
 * Dagger providers, either through injectMembers or through the static per-field setters.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterHotelModel_MembersInjector implements MembersInjector<NewAddFosterHotelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddFosterHotelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddFosterHotelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddFosterHotelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddFosterHotelModel instance) {
    // Each call asks both providers again, so whether the model gets a shared or a fresh instance
    // is decided by each provider's binding, not here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson in the model must be visible from this package.
   */
  public static void injectMGson(NewAddFosterHotelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddFosterHotelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
