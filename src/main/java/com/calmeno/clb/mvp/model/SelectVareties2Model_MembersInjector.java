/*
 * Injects a Gson and an Application into an existing SelectVareties2Model. injectMembers draws one
 * value from each provider and hands it to the matching static setter. Those setters write the
 * package-private fields directly, which works because this class lives in the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVareties2Model_MembersInjector implements MembersInjector<SelectVareties2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVareties2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectVareties2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectVareties2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectVareties2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SelectVareties2Model_Factory.get uses these same setters, and any further call replaces the
   * field's earlier value.
   */
  public static void injectMGson(SelectVareties2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectVareties2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
