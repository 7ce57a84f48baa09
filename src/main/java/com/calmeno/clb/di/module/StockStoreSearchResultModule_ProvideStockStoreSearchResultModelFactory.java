/*
 * Dagger factory that creates StockStoreSearchResultContract.Model on each get() by taking a
 * StockStoreSearchResultModel from modelProvider and handing it to the module's provide method,
 * which returns it unchanged.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockStoreSearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory implements Factory<StockStoreSearchResultContract.Model> {
  private final StockStoreSearchResultModule module;

  /**
   * This provider is asked once per get() here; whether it returns a new model each time depends
   * on how it is built.
   */
  private final Provider<StockStoreSearchResultModel> modelProvider;

  public StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory(StockStoreSearchResultModule module, Provider<StockStoreSearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StockStoreSearchResultContract.Model get() {
    // A null from the provide method becomes a NullPointerException with this message, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideStockStoreSearchResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory create(
      StockStoreSearchResultModule module, Provider<StockStoreSearchResultModel> modelProvider) {
    return new StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory(module, modelProvider);
  }
}
