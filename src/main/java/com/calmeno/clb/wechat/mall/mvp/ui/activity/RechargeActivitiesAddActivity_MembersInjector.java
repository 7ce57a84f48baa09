/*
 * Supplies RechargeActivitiesAddActivity with its presenter. The injector keeps the Provider it
 * was built with, and each injectMembers call fetches one presenter from it and assigns it through
 * the base activity's mPresenter setter.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivitiesAddActivity_MembersInjector
    implements MembersInjector<RechargeActivitiesAddActivity> {
  private final Provider<RechargeActivitiesAddPresenter> mPresenterProvider;

  public RechargeActivitiesAddActivity_MembersInjector(
      Provider<RechargeActivitiesAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeActivitiesAddActivity> create(
      Provider<RechargeActivitiesAddPresenter> mPresenterProvider) {
    return new RechargeActivitiesAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivitiesAddActivity instance) {
    // A presenter is fetched on every call, so reuse across activities depends on the Provider
    // passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
