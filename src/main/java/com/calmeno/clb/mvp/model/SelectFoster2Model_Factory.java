/*
 * Creates SelectFoster2Model objects for Dagger. get() builds the model with the provided
 * repository manager and then fills mGson and mApplication through
 * SelectFoster2Model_MembersInjector. Every get() calls each provider again, so sharing of
 * instances or their injected values depends on how the providers are bound.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFoster2Model_Factory implements Factory<SelectFoster2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectFoster2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectFoster2Model get() {
    // Construction comes before field injection because the setters need an existing object. The
    // two fields stay null until the following lines.
    SelectFoster2Model instance = new SelectFoster2Model(repositoryManagerProvider.get());
    SelectFoster2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectFoster2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectFoster2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectFoster2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. The returned model's Gson and Application remain null unless
   * injected separately, and a successful reply would then fail at parsing.
   */
  public static SelectFoster2Model newSelectFoster2Model(IRepositoryManager repositoryManager) {
    return new SelectFoster2Model(repositoryManager);
  }
}
