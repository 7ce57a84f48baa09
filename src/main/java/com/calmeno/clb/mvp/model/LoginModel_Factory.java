/*
 * Builds LoginModel objects for Dagger from three providers that it holds from construction
 * onward. Every get() asks each provider once and passes the values to a new LoginModel in
 * constructor order, so no model is cached here. newLoginModel does the same from values already
 * in hand.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginModel get() {
    // A provider may hand back a shared Gson or Application, but the LoginModel is new on each
    // call.
    return new LoginModel(repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LoginModel newLoginModel(IRepositoryManager repositoryManager, Gson mGson,
      Application mApplication) {
    return new LoginModel(repositoryManager, mGson, mApplication);
  }
}
