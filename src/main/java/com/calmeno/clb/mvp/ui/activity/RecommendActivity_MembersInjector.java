/*
 * Supplies RecommendActivity's presenter: injectMembers asks the provider for a RecommendPresenter
 * and hands it to the base activity's injector, which sets mPresenter. The provider is stored once
 * and queried again on each injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendActivity_MembersInjector implements MembersInjector<RecommendActivity> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public RecommendActivity_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendActivity> create(
      Provider<RecommendPresenter> mPresenterProvider) {
    return new RecommendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
