/*
 * Dagger injector for BasePrintSettingActivity: it takes a presenter from the provider and stores
 * it in the BaseActivity presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintSettingActivity_MembersInjector implements MembersInjector<BasePrintSettingActivity> {
  private final Provider<BasePrintSettingPresenter> mPresenterProvider;

  public BasePrintSettingActivity_MembersInjector(
      Provider<BasePrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintSettingActivity> create(
      Provider<BasePrintSettingPresenter> mPresenterProvider) {
    return new BasePrintSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintSettingActivity instance) {
    // Calls get once per injection. Whether the presenter is a new instance depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
