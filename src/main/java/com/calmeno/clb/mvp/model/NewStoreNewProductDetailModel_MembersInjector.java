/*
 * Fills the two field-injected members of NewStoreNewProductDetailModel after construction.
 * injectMembers pulls the values from this injector's own providers, while the static setters,
 * which the factory calls, take them directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreNewProductDetailModel_MembersInjector implements MembersInjector<NewStoreNewProductDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreNewProductDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreNewProductDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreNewProductDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreNewProductDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works only because the model declares mGson with package access in this same
   * package. The model's onDestroy later sets this field back to null.
   */
  public static void injectMGson(NewStoreNewProductDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreNewProductDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
