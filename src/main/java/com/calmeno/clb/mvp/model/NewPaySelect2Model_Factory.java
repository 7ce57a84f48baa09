/*
 * Dagger Factory for NewPaySelect2Model. get builds the model with the repository manager from its
 * provider, then sets the Gson and Application fields through the static setters of
 * NewPaySelect2Model_MembersInjector. Every get call asks each provider again and returns a new
 * model. create only wraps the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPaySelect2Model_Factory implements Factory<NewPaySelect2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPaySelect2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPaySelect2Model get() {
    // Construction has to come first because the field setters need the instance. Both injected
    // fields stay null until the two calls that follow.
    NewPaySelect2Model instance = new NewPaySelect2Model(repositoryManagerProvider.get());
    NewPaySelect2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPaySelect2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewPaySelect2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPaySelect2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from the constructor argument alone; its Gson and Application fields stay unset
   * until something injects them.
   */
  public static NewPaySelect2Model newNewPaySelect2Model(IRepositoryManager repositoryManager) {
    return new NewPaySelect2Model(repositoryManager);
  }
}
