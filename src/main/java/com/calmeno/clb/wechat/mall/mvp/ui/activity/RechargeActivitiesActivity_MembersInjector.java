/*
 * Supplies RechargeActivitiesActivity with its presenter. Each injectMembers call takes one
 * presenter from the Provider given at construction and stores it through the base activity's
 * mPresenter setter.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivitiesActivity_MembersInjector
    implements MembersInjector<RechargeActivitiesActivity> {
  private final Provider<RechargeActivitiesPresenter> mPresenterProvider;

  public RechargeActivitiesActivity_MembersInjector(
      Provider<RechargeActivitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeActivitiesActivity> create(
      Provider<RechargeActivitiesPresenter> mPresenterProvider) {
    return new RechargeActivitiesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivitiesActivity instance) {
    // get() is called on every injection, so whether the presenter is shared or new depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
