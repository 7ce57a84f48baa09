/*
 * Dagger Factory for ReviewModel. Each get asks the provider for a repository manager and builds a
 * new ReviewModel, so no instance is shared between calls.
 */
package com.calmeno.clb.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewModel_Factory implements Factory<ReviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReviewModel get() {
    return new ReviewModel(repositoryManagerProvider.get());
  }

  public static ReviewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReviewModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a ReviewModel from a repository manager already at hand, without going through a
   * Provider.
   */
  public static ReviewModel newReviewModel(IRepositoryManager repositoryManager) {
    return new ReviewModel(repositoryManager);
  }
}
