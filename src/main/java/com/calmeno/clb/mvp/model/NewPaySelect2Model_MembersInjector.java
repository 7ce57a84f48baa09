/*
 * Dagger MembersInjector that fills the package-private mGson and mApplication fields of
 * NewPaySelect2Model. injectMembers takes one value from each provider and passes it to the static
 * setters, which the factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaySelect2Model_MembersInjector implements MembersInjector<NewPaySelect2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPaySelect2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPaySelect2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPaySelect2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPaySelect2Model instance) {
    // Gson is set before Application. Neither setter reads the other field, so the order has no
    // effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly. This works only because this class shares the model's package and
   * the field has default access.
   */
  public static void injectMGson(NewPaySelect2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPaySelect2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
