/*
 * Dagger factory that produces StoreClassifyInClassifyContract.Model on each get() by taking a
 * StoreClassifyInClassifyModel from modelProvider and passing it through the module's provide
 * method, which returns it unchanged.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.StoreClassifyInClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory implements Factory<StoreClassifyInClassifyContract.Model> {
  private final StoreClassifyInClassifyModule module;

  /**
   * This provider is called once per get() here, so whether models are shared across calls depends
   * on how it is built.
   */
  private final Provider<StoreClassifyInClassifyModel> modelProvider;

  public StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory(StoreClassifyInClassifyModule module, Provider<StoreClassifyInClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreClassifyInClassifyContract.Model get() {
    // A null from the provide method becomes a NullPointerException with this message, since the
    // binding isn't @Nullable.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInClassifyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory create(
      StoreClassifyInClassifyModule module, Provider<StoreClassifyInClassifyModel> modelProvider) {
    return new StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory(module, modelProvider);
  }
}
