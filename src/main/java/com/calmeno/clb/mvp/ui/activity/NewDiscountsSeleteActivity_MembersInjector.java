/*
 * Supplies NewDiscountsSeleteActivity with a presenter of type NewDiscountsPresenter.
 * injectMembers takes one from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewDiscountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDiscountsSeleteActivity_MembersInjector implements MembersInjector<NewDiscountsSeleteActivity> {
  private final Provider<NewDiscountsPresenter> mPresenterProvider;

  public NewDiscountsSeleteActivity_MembersInjector(
      Provider<NewDiscountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewDiscountsSeleteActivity> create(
      Provider<NewDiscountsPresenter> mPresenterProvider) {
    return new NewDiscountsSeleteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewDiscountsSeleteActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends only
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
