/*
 * Implements Dagger's Factory for StoreCouponAreaModel. get asks each of the three providers for a
 * value on every call and returns a new model each time; this class caches nothing.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StoreCouponAreaModel. The repository manager goes in through the constructor, then
 * Gson and Application are set as fields.
 */
public final class StoreCouponAreaModel_Factory implements Factory<StoreCouponAreaModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreCouponAreaModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreCouponAreaModel get() {
    // The fields are injected only after the constructor returns, so the model's constructor
    // cannot use mGson or mApplication.
    StoreCouponAreaModel instance =
        newStoreCouponAreaModel(repositoryManagerProvider.get());
    StoreCouponAreaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreCouponAreaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Does the same as calling the public constructor with these providers.
   */
  public static StoreCouponAreaModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreCouponAreaModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has mGson and mApplication unset until something injects them.
   */
  public static StoreCouponAreaModel newStoreCouponAreaModel(
      IRepositoryManager repositoryManager) {
    return new StoreCouponAreaModel(repositoryManager);
  }
}
