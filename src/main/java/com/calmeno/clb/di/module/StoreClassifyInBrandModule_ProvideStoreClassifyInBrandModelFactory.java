/*
 * Dagger factory that yields StoreClassifyInBrandContract.Model on each get() by taking a
 * StoreClassifyInBrandModel from modelProvider and running it through the module's provide method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.StoreClassifyInBrandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory implements Factory<StoreClassifyInBrandContract.Model> {
  private final StoreClassifyInBrandModule module;

  /**
   * This provider is queried once per get(); whether the model is reused across calls depends on
   * how the provider is built.
   */
  private final Provider<StoreClassifyInBrandModel> modelProvider;

  public StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory(StoreClassifyInBrandModule module, Provider<StoreClassifyInBrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreClassifyInBrandContract.Model get() {
    // Preconditions turns a null result into a NullPointerException with this message, since the
    // provide method isn't @Nullable.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInBrandModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory create(
      StoreClassifyInBrandModule module, Provider<StoreClassifyInBrandModel> modelProvider) {
    return new StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory(module, modelProvider);
  }
}
