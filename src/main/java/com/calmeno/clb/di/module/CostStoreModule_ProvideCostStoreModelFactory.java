/*
 * Supplies CostStoreContract.Model to a Dagger component: get() draws a CostStoreModel from
 * modelProvider, passes it through CostStoreModule.provideCostStoreModel and throws
 * NullPointerException if that returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.CostStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CostStoreModule_ProvideCostStoreModelFactory implements Factory<CostStoreContract.Model> {
  private final CostStoreModule module;

  /**
   * Asked on every get(); whether calls share one CostStoreModel depends on the provider passed
   * in.
   */
  private final Provider<CostStoreModel> modelProvider;

  public CostStoreModule_ProvideCostStoreModelFactory(CostStoreModule module, Provider<CostStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CostStoreContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCostStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static CostStoreModule_ProvideCostStoreModelFactory create(
      CostStoreModule module, Provider<CostStoreModel> modelProvider) {
    return new CostStoreModule_ProvideCostStoreModelFactory(module, modelProvider);
  }
}
