/*
 * Dagger Factory for NewPaySelectModel. get constructs the model with the provided repository
 * manager, then sets its Gson and Application fields through NewPaySelectModel_MembersInjector.
 * Each get call draws fresh values from all three providers and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPaySelectModel_Factory implements Factory<NewPaySelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPaySelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPaySelectModel get() {
    // The instance must exist before its fields can be set, so both injected fields are null
    // during construction.
    NewPaySelectModel instance = new NewPaySelectModel(repositoryManagerProvider.get());
    NewPaySelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPaySelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; no providers are asked for values until get runs.
   */
  public static NewPaySelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPaySelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument only; its injected fields remain unset.
   */
  public static NewPaySelectModel newNewPaySelectModel(IRepositoryManager repositoryManager) {
    return new NewPaySelectModel(repositoryManager);
  }
}
