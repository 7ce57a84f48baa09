/*
 * Creates SelectVareties2Model objects for Dagger. get() builds the model with the provided
 * repository manager and then fills mGson and mApplication through
 * SelectVareties2Model_MembersInjector. Each get() calls all three providers again, so whether
 * instances or values are shared depends on how those providers are bound.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVareties2Model_Factory implements Factory<SelectVareties2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectVareties2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectVareties2Model get() {
    // Construction must come before field injection, since the setters need an existing object.
    // The fields stay null until the following two lines run.
    SelectVareties2Model instance = new SelectVareties2Model(repositoryManagerProvider.get());
    SelectVareties2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectVareties2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectVareties2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectVareties2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs. The returned model lacks its Gson, so parsing any successful reply
   * would fail until mGson is injected.
   */
  public static SelectVareties2Model newSelectVareties2Model(IRepositoryManager repositoryManager) {
    return new SelectVareties2Model(repositoryManager);
  }
}
