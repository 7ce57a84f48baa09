/*
 * Builds NewcomerAreaDetailModel instances for the dependency graph. Each get() takes a repository
 * manager from its provider for the constructor, then fills the Gson and Application fields
 * through the members injector. create only wraps the three providers, and
 * newNewcomerAreaDetailModel only runs the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewcomerAreaDetailModel_Factory implements Factory<NewcomerAreaDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewcomerAreaDetailModel get() {
    // The constructor runs first, then field injection sets Gson and then Application. Each call
    // yields a new instance and asks every provider again.
    NewcomerAreaDetailModel instance = new NewcomerAreaDetailModel(repositoryManagerProvider.get());
    NewcomerAreaDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewcomerAreaDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewcomerAreaDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps a null mGson and mApplication until they
   * are injected some other way.
   */
  public static NewcomerAreaDetailModel newNewcomerAreaDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewcomerAreaDetailModel(repositoryManager);
  }
}
