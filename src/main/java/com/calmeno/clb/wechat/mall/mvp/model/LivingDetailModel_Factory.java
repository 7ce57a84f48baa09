/*
 * Builds LivingDetailModel instances for Dagger. get() constructs the model with the repository
 * manager, then fills its Gson and Application fields through the members injector. It takes a
 * value from each provider on every call.
 */
package com.calmeno.clb.wechat.mall.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingDetailModel_Factory implements Factory<LivingDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivingDetailModel get() {
    // Construction comes first and the two fields are written afterward, so neither field is
    // available inside the model's constructor.
    LivingDetailModel instance = new LivingDetailModel(repositoryManagerProvider.get());
    LivingDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivingDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivingDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivingDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with only the repository manager, so its Gson and Application fields stay null
   * until something injects them.
   */
  public static LivingDetailModel newLivingDetailModel(IRepositoryManager repositoryManager) {
    return new LivingDetailModel(repositoryManager);
  }
}
