/*
 * Fills the injected fields of an existing SelectFoster2Model. injectMembers draws one Gson and
 * one Application from the providers and hands each to its static setter. Those setters assign the
 * package-private fields directly, which works because this class sits in the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFoster2Model_MembersInjector implements MembersInjector<SelectFoster2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectFoster2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectFoster2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectFoster2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectFoster2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SelectFoster2Model_Factory.get calls these same setters. Any later call replaces the earlier
   * value.
   */
  public static void injectMGson(SelectFoster2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectFoster2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
