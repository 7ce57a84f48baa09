/*
 * Implements Dagger's MembersInjector for TeacherDetailModel, whose @Inject fields mGson and
 * mApplication it fills after construction. Each injectMembers call asks both providers for a
 * value and sets Gson before Application. The static setters handle one field each.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailModel_MembersInjector implements MembersInjector<TeacherDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeacherDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeacherDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works because TeacherDetailModel declares mGson package-private in this same
   * package.
   */
  public static void injectMGson(TeacherDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeacherDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
