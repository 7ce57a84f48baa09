/*
 * Injects a XiaoYeUpDateActivity by taking a presenter from a Dagger provider and handing it to
 * the base activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.XiaoYeUpDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaoYeUpDateActivity_MembersInjector
    implements MembersInjector<XiaoYeUpDateActivity> {
  private final Provider<XiaoYeUpDatePresenter> mPresenterProvider;

  public XiaoYeUpDateActivity_MembersInjector(
      Provider<XiaoYeUpDatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XiaoYeUpDateActivity> create(
      Provider<XiaoYeUpDatePresenter> mPresenterProvider) {
    return new XiaoYeUpDateActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes a new value from the provider; whether that is a fresh presenter or a shared
   * one depends on the provider's scope.
   */
  @Override
  public void injectMembers(XiaoYeUpDateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
