/*
 * Builds InsureDetailModel instances for Dagger. get constructs the model with a repository
 * manager taken from its provider. It then sets the Gson and Application fields through
 * InsureDetailModel_MembersInjector. Every get call asks each provider again, so whether values
 * are shared is decided by the providers passed in.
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
public final class InsureDetailModel_Factory implements Factory<InsureDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InsureDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InsureDetailModel get() {
    // Construction comes first and field injection second, so the model's Gson and Application
    // fields stay null until the two inject calls below run.
    InsureDetailModel instance = newInsureDetailModel(repositoryManagerProvider.get());
    InsureDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InsureDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static counterpart of the constructor; the factory holds nothing beyond the three providers.
  public static InsureDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InsureDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model without field injection; callers must set mGson before any reply is mapped.
  public static InsureDetailModel newInsureDetailModel(IRepositoryManager repositoryManager) {
    return new InsureDetailModel(repositoryManager);
  }
}
