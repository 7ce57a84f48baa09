/*
 * Builds SelectVarietyModel instances for Dagger's Factory interface. get constructs the model
 * with a repository manager, then fills its Gson and Application fields through the static setters
 * of SelectVarietyModel_MembersInjector. The three providers are stored at construction. Each get
 * call asks each provider once, so whether instances are shared is decided by the providers, not
 * by this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVarietyModel_Factory implements Factory<SelectVarietyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVarietyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectVarietyModel get() {
    // Field injection needs an existing instance, so the constructor must run first.
    SelectVarietyModel instance = new SelectVarietyModel(repositoryManagerProvider.get());
    SelectVarietyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectVarietyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectVarietyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectVarietyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication are not set here, so the caller has to
   * inject them.
   */
  public static SelectVarietyModel newSelectVarietyModel(IRepositoryManager repositoryManager) {
    return new SelectVarietyModel(repositoryManager);
  }
}
