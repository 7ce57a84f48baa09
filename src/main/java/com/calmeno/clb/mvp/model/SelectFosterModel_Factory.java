/*
 * Creates SelectFosterModel objects for Dagger. get() constructs the model with a repository
 * manager and then sets mGson and mApplication through SelectFosterModel_MembersInjector. Each
 * get() asks every provider anew, so whether the model or its Gson is shared depends on the
 * bindings behind these providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFosterModel_Factory implements Factory<SelectFosterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectFosterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectFosterModel get() {
    // Field injection needs a constructed object, so construction comes first. mGson and
    // mApplication are null until the next two setters run.
    SelectFosterModel instance = new SelectFosterModel(repositoryManagerProvider.get());
    SelectFosterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectFosterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectFosterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectFosterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This helper skips field injection. A model built here has no Gson, so a successful reply would
   * fail when parsed.
   */
  public static SelectFosterModel newSelectFosterModel(IRepositoryManager repositoryManager) {
    return new SelectFosterModel(repositoryManager);
  }
}
