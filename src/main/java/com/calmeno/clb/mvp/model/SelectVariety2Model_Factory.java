/*
 * Builds SelectVariety2Model instances for Dagger's Factory interface. get constructs the model
 * with a repository manager, then fills its Gson and Application fields through the static setters
 * of SelectVariety2Model_MembersInjector. The three providers are stored at construction. Each get
 * call asks each provider once, so whether instances are shared is decided by the providers, not
 * by this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVariety2Model_Factory implements Factory<SelectVariety2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVariety2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectVariety2Model get() {
    // Field injection needs an existing instance, so the constructor must run first.
    SelectVariety2Model instance = new SelectVariety2Model(repositoryManagerProvider.get());
    SelectVariety2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectVariety2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectVariety2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectVariety2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication are not set here, so the caller has to
   * inject them.
   */
  public static SelectVariety2Model newSelectVariety2Model(IRepositoryManager repositoryManager) {
    return new SelectVariety2Model(repositoryManager);
  }
}
