/*
 * Supplies OneKeyCouponActivity with its presenter. create wraps a provider, and each
 * injectMembers call asks that provider for a presenter, which BaseActivity_MembersInjector stores
 * in the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyCouponActivity_MembersInjector implements MembersInjector<OneKeyCouponActivity> {
  private final Provider<OneKeyCouponPresenter> mPresenterProvider;

  public OneKeyCouponActivity_MembersInjector(Provider<OneKeyCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyCouponActivity> create(
      Provider<OneKeyCouponPresenter> mPresenterProvider) {
    return new OneKeyCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
