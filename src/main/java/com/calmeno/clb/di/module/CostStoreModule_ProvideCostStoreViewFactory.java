/*
 * Dagger Factory that hands out the View stored in a CostStoreModule, failing on get() if the
 * module holds null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CostStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostStoreModule_ProvideCostStoreViewFactory implements Factory<CostStoreContract.View> {
  private final CostStoreModule module;

  public CostStoreModule_ProvideCostStoreViewFactory(CostStoreModule module) {
    this.module = module;
  }

  @Override
  public CostStoreContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCostStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call makes a new factory over the same module; the View itself is not copied.
   */
  public static CostStoreModule_ProvideCostStoreViewFactory create(CostStoreModule module) {
    return new CostStoreModule_ProvideCostStoreViewFactory(module);
  }
}
