/*
 * Creates NewStoreNewProductDetailModel for Dagger. get() calls the constructor with the
 * repository manager from its provider, then sets mGson and mApplication through the static
 * setters in NewStoreNewProductDetailModel_MembersInjector. Each get() fetches fresh values from
 * all three providers and returns a new model. create() and the static constructor helper let
 * other code build the factory or the model without going through get().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoreNewProductDetailModel_Factory implements Factory<NewStoreNewProductDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreNewProductDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStoreNewProductDetailModel get() {
    // The constructor takes only the repository manager. Until the two setters below run, mGson is
    // null and the model's mappers could not parse replies.
    NewStoreNewProductDetailModel instance =
        newNewStoreNewProductDetailModel(repositoryManagerProvider.get());
    NewStoreNewProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreNewProductDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreNewProductDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreNewProductDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewStoreNewProductDetailModel newNewStoreNewProductDetailModel(
      IRepositoryManager repositoryManager) {
    return new NewStoreNewProductDetailModel(repositoryManager);
  }
}
