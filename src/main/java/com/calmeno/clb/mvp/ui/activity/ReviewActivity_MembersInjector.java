/*
 * Injects a ReviewPresenter into ReviewActivity's mPresenter through the base activity's injector,
 * taking one presenter from the provider each time injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ReviewPresenter> mPresenterProvider;

  public ReviewActivity_MembersInjector(Provider<ReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReviewActivity> create(
      Provider<ReviewPresenter> mPresenterProvider) {
    return new ReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
