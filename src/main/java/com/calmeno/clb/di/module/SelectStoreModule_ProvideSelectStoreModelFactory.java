/*
 * Builds SelectStoreContract.Model on each get() by taking a SelectStoreModel from its provider
 * and passing it to SelectStoreModule.provideSelectStoreModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.SelectStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectStoreModule_ProvideSelectStoreModelFactory implements Factory<SelectStoreContract.Model> {
  private final SelectStoreModule module;

  /**
   * Asked anew on every get(); any reuse of instances is up to this provider.
   */
  private final Provider<SelectStoreModel> modelProvider;

  public SelectStoreModule_ProvideSelectStoreModelFactory(SelectStoreModule module, Provider<SelectStoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectStoreContract.Model get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSelectStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SelectStoreModule_ProvideSelectStoreModelFactory create(
      SelectStoreModule module, Provider<SelectStoreModel> modelProvider) {
    return new SelectStoreModule_ProvideSelectStoreModelFactory(module, modelProvider);
  }
}
