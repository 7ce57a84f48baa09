/*
 * Supplies the activity's presenter. create wraps a presenter provider, and each injectMembers
 * call pulls one presenter from it and hands it to the base-activity injector, which stores it on
 * the given activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCommissionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionDetailActivity_MembersInjector implements MembersInjector<NewCommissionDetailActivity> {
  private final Provider<NewCommissionDetailPresenter> mPresenterProvider;

  public NewCommissionDetailActivity_MembersInjector(
      Provider<NewCommissionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCommissionDetailActivity> create(
      Provider<NewCommissionDetailPresenter> mPresenterProvider) {
    return new NewCommissionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCommissionDetailActivity instance) {
    // Whether this returns a shared or a new presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
