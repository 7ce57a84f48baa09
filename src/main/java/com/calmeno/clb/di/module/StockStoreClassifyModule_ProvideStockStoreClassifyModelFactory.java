/*
 * Dagger factory that builds StockStoreClassifyContract.Model on each get() by pulling a
 * StockStoreClassifyModel from modelProvider and passing it through the module's provide method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.model.StockStoreClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory implements Factory<StockStoreClassifyContract.Model> {
  private final StockStoreClassifyModule module;

  /**
   * This provider is queried once per call to this factory's get(), so any reuse of the model
   * depends on how the provider is built.
   */
  private final Provider<StockStoreClassifyModel> modelProvider;

  public StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory(StockStoreClassifyModule module, Provider<StockStoreClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockStoreClassifyContract.Model get() {
    // Preconditions turns a null from the provide method into a NullPointerException carrying this
    // message, since the binding isn't marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideStockStoreClassifyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory create(
      StockStoreClassifyModule module, Provider<StockStoreClassifyModel> modelProvider) {
    return new StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory(module, modelProvider);
  }
}
