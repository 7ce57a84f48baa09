package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.NewStockStoreHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewStockStoreHomeModule_ProvideNewStockStoreHomeModelFactory implements Factory<NewStockStoreHomeContract.Model> {
  private final NewStockStoreHomeModule module;

  private final Provider<NewStockStoreHomeModel> modelProvider;

  public NewStockStoreHomeModule_ProvideNewStockStoreHomeModelFactory(NewStockStoreHomeModule module, Provider<NewStockStoreHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewStockStoreHomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewStockStoreHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewStockStoreHomeModule_ProvideNewStockStoreHomeModelFactory create(
      NewStockStoreHomeModule module, Provider<NewStockStoreHomeModel> modelProvider) {
    return new NewStockStoreHomeModule_ProvideNewStockStoreHomeModelFactory(module, modelProvider);
  }
}
