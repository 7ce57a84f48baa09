/*
 * Writes Gson and Application into a NewTabAddShopModel after its single-argument constructor has
 * run. Both values come from Providers captured when this injector was made and are fetched again
 * on each injectMembers call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddShopModel_MembersInjector implements MembersInjector<NewTabAddShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<NewTabAddShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabAddShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabAddShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static setter for one field; it relies on the model's field being package-private.
   */
  public static void injectMGson(NewTabAddShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabAddShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
