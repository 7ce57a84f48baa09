/*
 * Implements Dagger's MembersInjector for StoreSeckillModel. injectMembers fetches a Gson and an
 * Application from the providers on every call and assigns them to the model's mGson and then its
 * mApplication field. The static setters do the same for a single field.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSeckillModel_MembersInjector implements MembersInjector<StoreSeckillModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreSeckillModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreSeckillModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreSeckillModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreSeckillModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment from this package, so mGson in StoreSeckillModel cannot be
   * private.
   */
  public static void injectMGson(StoreSeckillModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreSeckillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
