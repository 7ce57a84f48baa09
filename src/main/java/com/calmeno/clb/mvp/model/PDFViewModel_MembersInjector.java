/*
 * Fills PDFViewModel's package-visible mGson and mApplication fields. injectMembers reads both
 * providers, while PDFViewModel_Factory calls the static setters directly. The class must stay in
 * PDFViewModel's package to reach those fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFViewModel_MembersInjector implements MembersInjector<PDFViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PDFViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PDFViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PDFViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PDFViewModel instance) {
    // The two setters write separate fields, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PDFViewModel instance, Gson mGson) {
    // Overwrites any value already present.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PDFViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
