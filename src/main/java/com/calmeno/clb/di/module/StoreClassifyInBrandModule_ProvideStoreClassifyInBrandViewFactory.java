/*
 * Dagger factory that returns the StoreClassifyInBrandContract.View stored in the module on every
 * get() and never returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory implements Factory<StoreClassifyInBrandContract.View> {
  private final StoreClassifyInBrandModule module;

  public StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory(StoreClassifyInBrandModule module) {
    this.module = module;
  }

  @Override
  public StoreClassifyInBrandContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper the component calls in place of the constructor.
   */
  public static StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory create(StoreClassifyInBrandModule module) {
    return new StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory(module);
  }
}
