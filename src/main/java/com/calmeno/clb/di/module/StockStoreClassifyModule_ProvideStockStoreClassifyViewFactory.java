/*
 * Dagger factory that returns the module's stored StockStoreClassifyContract.View on each get()
 * and rejects null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory implements Factory<StockStoreClassifyContract.View> {
  private final StockStoreClassifyModule module;

  public StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory(StockStoreClassifyModule module) {
    this.module = module;
  }

  @Override
  public StockStoreClassifyContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message below
    // rather than inject null.
    return Preconditions.checkNotNull(
        module.provideStockStoreClassifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor that the component calls to build this factory.
   */
  public static StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory create(StockStoreClassifyModule module) {
    return new StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory(module);
  }
}
