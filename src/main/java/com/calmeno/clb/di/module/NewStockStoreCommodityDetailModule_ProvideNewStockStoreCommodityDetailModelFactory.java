/*
 * Provider for the module's Model binding. Each get() pulls a NewStockStoreCommodityDetailModel
 * from modelProvider, passes it through the module's provide method and rejects a null result. The
 * static create method builds the factory, while the static proxy method makes the same module
 * call for a model that the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.NewStockStoreCommodityDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailModelFactory implements Factory<NewStockStoreCommodityDetailContract.Model> {
  private final NewStockStoreCommodityDetailModule module;

  /**
   * Asked for a model on every get(); this factory keeps no cached result, so any reuse comes from
   * scoping applied around it.
   */
  private final Provider<NewStockStoreCommodityDetailModel> modelProvider;

  public NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailModelFactory(
      NewStockStoreCommodityDetailModule module,
      Provider<NewStockStoreCommodityDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewStockStoreCommodityDetailContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null Model.
    return Preconditions.checkNotNull(
        module.provideNewStockStoreCommodityDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailModelFactory create(
      NewStockStoreCommodityDetailModule module,
      Provider<NewStockStoreCommodityDetailModel> modelProvider) {
    return new NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider lookup: the caller passes the model in, and only the module call and its
   * null check remain.
   */
  public static NewStockStoreCommodityDetailContract.Model proxyProvideNewStockStoreCommodityDetailModel(
      NewStockStoreCommodityDetailModule instance, NewStockStoreCommodityDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewStockStoreCommodityDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
