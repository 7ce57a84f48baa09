/*
 * Builds LivingPadModel instances for Dagger. get() constructs the model with the repository
 * manager, then writes its Gson and Application fields through the members injector. It pulls a
 * value from each provider every time it is called.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingPadModel_Factory implements Factory<LivingPadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingPadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivingPadModel get() {
    // The constructor runs before either field is set, so the model cannot use Gson or Application
    // during construction.
    LivingPadModel instance = new LivingPadModel(repositoryManagerProvider.get());
    LivingPadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivingPadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivingPadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivingPadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with only the repository manager, and its injected fields remain null until
   * they are filled separately.
   */
  public static LivingPadModel newLivingPadModel(IRepositoryManager repositoryManager) {
    return new LivingPadModel(repositoryManager);
  }
}
