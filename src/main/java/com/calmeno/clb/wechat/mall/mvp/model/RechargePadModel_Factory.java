/*
 * Builds RechargePadModel instances for Dagger. get() constructs the model with the repository
 * manager, then fills its Gson and Application fields through the members injector. A fresh value
 * is taken from each provider on every call.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePadModel_Factory implements Factory<RechargePadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RechargePadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RechargePadModel get() {
    // Construction precedes field injection, so the model's constructor cannot rely on Gson or
    // Application.
    RechargePadModel instance = new RechargePadModel(repositoryManagerProvider.get());
    RechargePadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RechargePadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RechargePadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RechargePadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with only the repository manager, and its Gson and Application fields stay
   * null until injected separately.
   */
  public static RechargePadModel newRechargePadModel(IRepositoryManager repositoryManager) {
    return new RechargePadModel(repositoryManager);
  }
}
