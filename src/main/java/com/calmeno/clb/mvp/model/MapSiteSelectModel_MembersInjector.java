/*
 * Sets MapSiteSelectModel's mGson and mApplication after construction, since that class takes them
 * as fields rather than constructor arguments. injectMembers reads each provider once per call. It
 * writes the values through the static setters, which reach the package-private fields directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSiteSelectModel_MembersInjector implements MembersInjector<MapSiteSelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapSiteSelectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapSiteSelectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapSiteSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Until this runs both fields are null, so it must follow the constructor and come before any
   * read of them.
   */
  @Override
  public void injectMembers(MapSiteSelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MapSiteSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapSiteSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
