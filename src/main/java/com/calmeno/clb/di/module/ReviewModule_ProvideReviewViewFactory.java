/*
 * Hands out the View held by a ReviewModule through Dagger's Factory interface, calling
 * provideReviewView on each get() and failing if it returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideReviewViewFactory implements Factory<ReviewContract.View> {
  private final ReviewModule module;

  public ReviewModule_ProvideReviewViewFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewContract.View get() {
    // A module built with a null View makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReviewModule_ProvideReviewViewFactory create(ReviewModule module) {
    return new ReviewModule_ProvideReviewViewFactory(module);
  }

  /**
   * Static form of get() for callers holding only the module.
   */
  public static ReviewContract.View proxyProvideReviewView(ReviewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
