/*
 * Supplies StoreCouponAreaActivity's presenter for Dagger. create and the constructor only keep
 * the provider. Each injectMembers call asks the provider for a presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. The activity's mPresenter is therefore set only
 * once inject runs on its component.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreCouponAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCouponAreaActivity_MembersInjector implements MembersInjector<StoreCouponAreaActivity> {
  private final Provider<StoreCouponAreaPresenter> mPresenterProvider;

  public StoreCouponAreaActivity_MembersInjector(
      Provider<StoreCouponAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreCouponAreaActivity> create(
      Provider<StoreCouponAreaPresenter> mPresenterProvider) {
    return new StoreCouponAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCouponAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
