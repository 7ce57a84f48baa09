/*
 * Dagger factory that creates OneKeyBehalfNewComfirmModel instances. It holds providers for the
 * repository manager, Gson and Application. Each get() builds a new model with the constructor and
 * then sets the two fields through the members injector's static methods.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyBehalfNewComfirmModel_Factory implements Factory<OneKeyBehalfNewComfirmModel> {
  /**
   * Every provider is queried on each get(), so each model receives whatever the provider hands
   * out at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyBehalfNewComfirmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeyBehalfNewComfirmModel get() {
    // Fields are set only after the constructor returns, so the constructor must not read mGson or
    // mApplication.
    OneKeyBehalfNewComfirmModel instance = new OneKeyBehalfNewComfirmModel(repositoryManagerProvider.get());
    OneKeyBehalfNewComfirmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeyBehalfNewComfirmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point the component uses to wrap the three providers in a factory.
   */
  public static OneKeyBehalfNewComfirmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyBehalfNewComfirmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null until they are
   * injected separately.
   */
  public static OneKeyBehalfNewComfirmModel newOneKeyBehalfNewComfirmModel(
      IRepositoryManager repositoryManager) {
    return new OneKeyBehalfNewComfirmModel(repositoryManager);
  }
}
