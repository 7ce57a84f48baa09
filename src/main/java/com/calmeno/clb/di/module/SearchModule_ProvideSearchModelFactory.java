/*
 * Builds SearchContract.Model on each get() by taking a SearchModel from its provider and passing
 * it to SearchModule.provideSearchModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SearchContract;
import com.calmeno.clb.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  /**
   * Asked anew on every get(); any reuse of instances is up to this provider.
   */
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SearchModule_ProvideSearchModelFactory create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }
}
