/*
 * Fills the two @Inject fields of NewTabSysConfigEditModel, Gson and Application, after the model
 * has been constructed, because its constructor takes only the repository manager.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSysConfigEditModel_MembersInjector implements MembersInjector<NewTabSysConfigEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSysConfigEditModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabSysConfigEditModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabSysConfigEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabSysConfigEditModel instance) {
    // Both providers are asked on each call. Until this runs, the model's mGson and mApplication
    // stay null, so its requests must not run earlier.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewTabSysConfigEditModel instance, Gson mGson) {
    // Writes the field directly, which needs it visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabSysConfigEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
