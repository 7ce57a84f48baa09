/*
 * Writes a Gson and an Application into an existing SearchPetsModel. injectMembers draws one value
 * from each provider and passes it to the matching static setter. The setters can assign the
 * fields directly because those fields are package-private and this class shares their package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPetsModel_MembersInjector implements MembersInjector<SearchPetsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchPetsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchPetsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchPetsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchPetsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SearchPetsModel_Factory.get also calls these static setters. Each call overwrites whatever
   * value the field held before.
   */
  public static void injectMGson(SearchPetsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchPetsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
