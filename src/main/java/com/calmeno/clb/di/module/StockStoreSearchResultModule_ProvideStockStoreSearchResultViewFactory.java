/*
 * Dagger factory that returns the StockStoreSearchResultContract.View held by the module on every
 * get() and refuses null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory implements Factory<StockStoreSearchResultContract.View> {
  private final StockStoreSearchResultModule module;

  public StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory(StockStoreSearchResultModule module) {
    this.module = module;
  }

  @Override
  public StockStoreSearchResultContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideStockStoreSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper the component uses in place of the constructor.
   */
  public static StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory create(StockStoreSearchResultModule module) {
    return new StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory(module);
  }
}
