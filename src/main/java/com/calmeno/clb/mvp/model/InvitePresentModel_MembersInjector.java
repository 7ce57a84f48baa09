/*
 * Fills the Gson and Application fields of an InvitePresentModel from two providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePresentModel_MembersInjector implements MembersInjector<InvitePresentModel> {
  /**
   * Providers are kept rather than values, so each injection asks them anew.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePresentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvitePresentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitePresentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call takes one value from each provider, Gson first and then Application, and writes it
   * straight into the instance.
   */
  @Override
  public void injectMembers(InvitePresentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters assign the fields directly, so a caller that already holds the values can
   * inject without providers.
   */
  public static void injectMGson(InvitePresentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvitePresentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
