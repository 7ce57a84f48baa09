/*
 * Exposes the View stored in a SelectStoreModule as a Dagger Factory, calling
 * provideSelectStoreView on each get().
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectStoreModule_ProvideSelectStoreViewFactory implements Factory<SelectStoreContract.View> {
  private final SelectStoreModule module;

  public SelectStoreModule_ProvideSelectStoreViewFactory(SelectStoreModule module) {
    this.module = module;
  }

  @Override
  public SelectStoreContract.View get() {
    // A module built with a null View makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSelectStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SelectStoreModule_ProvideSelectStoreViewFactory create(SelectStoreModule module) {
    return new SelectStoreModule_ProvideSelectStoreViewFactory(module);
  }
}
