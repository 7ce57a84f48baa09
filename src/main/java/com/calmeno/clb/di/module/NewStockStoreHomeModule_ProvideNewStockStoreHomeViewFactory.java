package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewStockStoreHomeModule_ProvideNewStockStoreHomeViewFactory implements Factory<NewStockStoreHomeContract.View> {
  private final NewStockStoreHomeModule module;

  public NewStockStoreHomeModule_ProvideNewStockStoreHomeViewFactory(NewStockStoreHomeModule module) {
    this.module = module;
  }

  @Override
  public NewStockStoreHomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideNewStockStoreHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewStockStoreHomeModule_ProvideNewStockStoreHomeViewFactory create(NewStockStoreHomeModule module) {
    return new NewStockStoreHomeModule_ProvideNewStockStoreHomeViewFactory(module);
  }
}
