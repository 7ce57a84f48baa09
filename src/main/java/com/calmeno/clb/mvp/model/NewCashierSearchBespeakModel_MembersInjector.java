/*
 * Fills the two @Inject fields of NewCashierSearchBespeakModel from providers. injectMembers reads
 * each provider once per call and delegates to the static setters, which the factory also calls
 * directly. The setters write package-private fields, so this class must stay in the model's
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchBespeakModel_MembersInjector
    implements MembersInjector<NewCashierSearchBespeakModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchBespeakModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCashierSearchBespeakModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCashierSearchBespeakModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchBespeakModel instance) {
    // Gson is set before Application. Neither setter checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCashierSearchBespeakModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewCashierSearchBespeakModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
