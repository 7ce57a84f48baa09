/*
 * Dagger factory for NewCashierSearchBespeakModel. get calls the one-argument constructor with the
 * repository manager, then fills the Gson and Application fields through the members injector's
 * static setters. Each call pulls a fresh value from every provider. create wraps the three
 * providers. newNewCashierSearchBespeakModel only runs the constructor and leaves both fields
 * unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCashierSearchBespeakModel_Factory implements Factory<NewCashierSearchBespeakModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCashierSearchBespeakModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCashierSearchBespeakModel get() {
    // The instance must exist before field injection. Its fields stay null until both inject calls
    // return.
    NewCashierSearchBespeakModel instance =
        newNewCashierSearchBespeakModel(repositoryManagerProvider.get());
    NewCashierSearchBespeakModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCashierSearchBespeakModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static NewCashierSearchBespeakModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCashierSearchBespeakModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewCashierSearchBespeakModel newNewCashierSearchBespeakModel(
      IRepositoryManager repositoryManager) {
    return new NewCashierSearchBespeakModel(repositoryManager);
  }
}
