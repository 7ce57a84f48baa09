/*
 * Creates DpxqModel instances for the dependency graph. get() passes the repository manager to the
 * constructor, then sets mGson and mApplication via DpxqModel_MembersInjector before handing the
 * instance out. The providers are asked again on each get(). The static create and newDpxqModel
 * helpers build the factory, or a model without its fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DpxqModel_Factory implements Factory<DpxqModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DpxqModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DpxqModel get() {
    // The instance must exist before its fields can be injected, so construction comes first.
    DpxqModel instance = new DpxqModel(repositoryManagerProvider.get());
    DpxqModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DpxqModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DpxqModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DpxqModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until something
   * else sets them.
   */
  public static DpxqModel newDpxqModel(IRepositoryManager repositoryManager) {
    return new DpxqModel(repositoryManager);
  }
}
