/*
 * Supplies NewStockStoreCommodityDetailModel instances to Dagger from three providers. get()
 * builds the model through its constructor, which already sets mGson and mApplication, then
 * assigns both fields again through the members injector, so each call asks the Gson and
 * Application providers twice. create and newNewStockStoreCommodityDetailModel are static entry
 * points for building the factory and the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStockStoreCommodityDetailModel_Factory implements Factory<NewStockStoreCommodityDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStockStoreCommodityDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * With an unscoped Gson provider, the constructor and injectMGson may receive two different Gson
   * objects; the field keeps the second one, and the first is discarded.
   */
  @Override
  public NewStockStoreCommodityDetailModel get() {
    NewStockStoreCommodityDetailModel provideInstance =
        newNewStockStoreCommodityDetailModel(
            repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
    NewStockStoreCommodityDetailModel_MembersInjector.injectMGson(
        provideInstance, mGsonProvider.get());
    NewStockStoreCommodityDetailModel_MembersInjector.injectMApplication(
        provideInstance, mApplicationProvider.get());
    return provideInstance;
  }

  public static NewStockStoreCommodityDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStockStoreCommodityDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so no field injection takes place on this path.
   */
  public static NewStockStoreCommodityDetailModel newNewStockStoreCommodityDetailModel(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new NewStockStoreCommodityDetailModel(repositoryManager, gson, application);
  }
}
