/*
 * Builds SearchPetsModel objects for Dagger. get() runs the constructor with a repository manager
 * and then sets mGson and mApplication through SearchPetsModel_MembersInjector. Every get() asks
 * each of the three providers again, so whether instances or their Gson are shared depends on how
 * those providers are bound.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPetsModel_Factory implements Factory<SearchPetsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchPetsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchPetsModel get() {
    // The constructor must run first because field injection needs an object to write into. Until
    // the next two lines run, mGson and mApplication are still null.
    SearchPetsModel instance = new SearchPetsModel(repositoryManagerProvider.get());
    SearchPetsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchPetsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchPetsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchPetsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only runs the constructor, so the model it returns has null mGson and mApplication until
   * someone injects them.
   */
  public static SearchPetsModel newSearchPetsModel(IRepositoryManager repositoryManager) {
    return new SearchPetsModel(repositoryManager);
  }
}
