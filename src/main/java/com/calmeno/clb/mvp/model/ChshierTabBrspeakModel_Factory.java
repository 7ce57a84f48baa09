/*
 * Builds ChshierTabBrspeakModel for the dependency graph. get() constructs the model with a
 * repository manager, then fills its Gson and Application fields through the members injector, so
 * both are set before the instance is returned. The providers are asked again on each get() call.
 * The static helpers build either the factory or a bare model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabBrspeakModel_Factory implements Factory<ChshierTabBrspeakModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ChshierTabBrspeakModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChshierTabBrspeakModel get() {
    // Constructor injection comes first because the field injections below need an existing
    // instance.
    ChshierTabBrspeakModel instance = new ChshierTabBrspeakModel(repositoryManagerProvider.get());
    ChshierTabBrspeakModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChshierTabBrspeakModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChshierTabBrspeakModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChshierTabBrspeakModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null, since no field injection is applied
   * here.
   */
  public static ChshierTabBrspeakModel newChshierTabBrspeakModel(
      IRepositoryManager repositoryManager) {
    return new ChshierTabBrspeakModel(repositoryManager);
  }
}
