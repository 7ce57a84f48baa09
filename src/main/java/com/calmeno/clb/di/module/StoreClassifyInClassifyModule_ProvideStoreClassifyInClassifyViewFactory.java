/*
 * Dagger factory that hands out the StoreClassifyInClassifyContract.View stored in the module on
 * every get() and never returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory implements Factory<StoreClassifyInClassifyContract.View> {
  private final StoreClassifyInClassifyModule module;

  public StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory(StoreClassifyInClassifyModule module) {
    this.module = module;
  }

  @Override
  public StoreClassifyInClassifyContract.View get() {
    // When the module was built with a null view, this throws NullPointerException carrying the
    // message below rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideStoreClassifyInClassifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper the component uses instead of the constructor.
   */
  public static StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory create(StoreClassifyInClassifyModule module) {
    return new StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory(module);
  }
}
