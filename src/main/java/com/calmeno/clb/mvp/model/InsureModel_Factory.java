/*
 * Builds InsureModel instances for Dagger. get constructs the model from the repository manager
 * provider, then sets mGson and mApplication through InsureModel_MembersInjector. Each get call
 * asks every provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsureModel_Factory implements Factory<InsureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InsureModel get() {
    // Constructor first, then field injection; the model cannot use mGson from its constructor
    // because the field is still unset there.
    InsureModel instance = newInsureModel(repositoryManagerProvider.get());
    InsureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InsureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static counterpart of the constructor that keeps only the three providers.
  public static InsureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InsureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates a model without its Gson and Application fields; they must be injected before replies
  // are mapped.
  public static InsureModel newInsureModel(IRepositoryManager repositoryManager) {
    return new InsureModel(repositoryManager);
  }
}
