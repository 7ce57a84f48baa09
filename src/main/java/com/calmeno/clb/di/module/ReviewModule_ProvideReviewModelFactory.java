/*
 * Produces ReviewContract.Model on demand by fetching a ReviewModel from its provider and passing
 * it through ReviewModule.provideReviewModel, refusing null results.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.ReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewModelFactory implements Factory<ReviewContract.Model> {
  private final ReviewModule module;

  /**
   * Queried on every get(), so whether instances repeat depends on this provider.
   */
  private final Provider<ReviewModel> modelProvider;

  public ReviewModule_ProvideReviewModelFactory(ReviewModule module, Provider<ReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideReviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReviewModule_ProvideReviewModelFactory create(
      ReviewModule module, Provider<ReviewModel> modelProvider) {
    return new ReviewModule_ProvideReviewModelFactory(module, modelProvider);
  }

  /**
   * Same call and null check for callers that hold a module and model directly, without a factory.
   */
  public static ReviewContract.Model proxyProvideReviewModel(ReviewModule instance, ReviewModel model) {
    return Preconditions.checkNotNull(
        instance.provideReviewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
