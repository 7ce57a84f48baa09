/*
 * Sets the Gson and Application fields of an InviteRecordModel from two stored providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteRecordModel_MembersInjector
    implements MembersInjector<InviteRecordModel> {
  /**
   * Providers rather than values are held, so every injection fetches from them again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteRecordModel instance) {
    // Gson is fetched and assigned before Application, one provider call each, straight into the
    // instance's fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These static setters write the fields directly, letting a caller that already has the objects
   * skip the providers.
   */
  public static void injectMGson(InviteRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
