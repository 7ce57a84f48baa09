/*
 * Dagger factory that returns the StoreDiscountContract.View held by the module, through get() or
 * the static proxy, and rejects null either way.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreDiscountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreDiscountModule_ProvideStoreDiscountViewFactory implements Factory<StoreDiscountContract.View> {
  private final StoreDiscountModule module;

  public StoreDiscountModule_ProvideStoreDiscountViewFactory(StoreDiscountModule module) {
    this.module = module;
  }

  @Override
  public StoreDiscountContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideStoreDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDiscountModule_ProvideStoreDiscountViewFactory create(StoreDiscountModule module) {
    return new StoreDiscountModule_ProvideStoreDiscountViewFactory(module);
  }

  /**
   * Runs the same check as get() but on a module passed in, so callers need no factory instance.
   */
  public static StoreDiscountContract.View proxyProvideStoreDiscountView(StoreDiscountModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStoreDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
