/*
 * Field injector for NewStoreSeckillConfirmModel; it stores Providers for Gson and Application and
 * copies one value from each into the model when injectMembers runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillConfirmModel_MembersInjector implements MembersInjector<NewStoreSeckillConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillConfirmModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a fresh injector each time, holding only the providers and no values yet.
   */
  public static MembersInjector<NewStoreSeckillConfirmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers must not be null; the values they return are written as they come, with no
   * check.
   */
  @Override
  public void injectMembers(NewStoreSeckillConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Bypasses the providers and assigns the given Gson.
   */
  public static void injectMGson(NewStoreSeckillConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreSeckillConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
