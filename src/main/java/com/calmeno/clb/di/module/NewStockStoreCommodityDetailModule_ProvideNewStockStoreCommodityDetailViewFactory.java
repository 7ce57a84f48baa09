/*
 * Provider for the module's View binding: get() asks the module for the view it was constructed
 * with and throws if that view is null. The static create method and the static proxy method let
 * other code build the factory or make the same call directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailViewFactory implements Factory<NewStockStoreCommodityDetailContract.View> {
  /**
   * The module is the only state here, so every get() returns whatever view the module stored at
   * construction.
   */
  private final NewStockStoreCommodityDetailModule module;

  public NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailViewFactory(
      NewStockStoreCommodityDetailModule module) {
    this.module = module;
  }

  @Override
  public NewStockStoreCommodityDetailContract.View get() {
    // A module constructed with a null view fails here, at injection time, with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNewStockStoreCommodityDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailViewFactory create(
      NewStockStoreCommodityDetailModule module) {
    return new NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailViewFactory(module);
  }

  public static NewStockStoreCommodityDetailContract.View proxyProvideNewStockStoreCommodityDetailView(
      NewStockStoreCommodityDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewStockStoreCommodityDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
