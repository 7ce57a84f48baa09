/*
 * Dagger factory for NewPadMainActivityModel. get builds the model from the repository manager,
 * then sets its Gson and Application through the members injector's static setters. Every call to
 * get creates a new instance and asks each provider for its value at that moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPadMainActivityModel_Factory implements Factory<NewPadMainActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPadMainActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPadMainActivityModel get() {
    // Only the repository manager goes to the constructor; the other two fields are set afterwards
    // and stay null until both inject calls return.
    NewPadMainActivityModel instance = new NewPadMainActivityModel(repositoryManagerProvider.get());
    NewPadMainActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPadMainActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers and does not call them; nothing is built until get runs.
   */
  public static NewPadMainActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPadMainActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
