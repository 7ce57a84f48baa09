/*
 * Dagger factory that produces StoreDiscountContract.Model in two ways, per get() from
 * modelProvider or directly through the static proxy method, and both go through the module's
 * provide method with a null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.StoreDiscountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDiscountModule_ProvideStoreDiscountModelFactory implements Factory<StoreDiscountContract.Model> {
  private final StoreDiscountModule module;

  private final Provider<StoreDiscountModel> modelProvider;

  public StoreDiscountModule_ProvideStoreDiscountModelFactory(StoreDiscountModule module, Provider<StoreDiscountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreDiscountContract.Model get() {
    // A null result becomes a NullPointerException with this message, as the provide method isn't
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideStoreDiscountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StoreDiscountModule_ProvideStoreDiscountModelFactory create(
      StoreDiscountModule module, Provider<StoreDiscountModel> modelProvider) {
    return new StoreDiscountModule_ProvideStoreDiscountModelFactory(module, modelProvider);
  }

  /**
   * Lets callers that already hold a module and a model skip the Provider, while keeping the same
   * null check as get().
   */
  public static StoreDiscountContract.Model proxyProvideStoreDiscountModel(StoreDiscountModule instance, StoreDiscountModel model) {
    return Preconditions.checkNotNull(
        instance.provideStoreDiscountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
