/*
 * Gives a PushSettingActivity its presenter: create wraps a presenter provider, and injectMembers
 * takes one presenter from it and stores it in the activity through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingActivity_MembersInjector implements MembersInjector<PushSettingActivity> {
  private final Provider<PushSettingPresenter> mPresenterProvider;

  public PushSettingActivity_MembersInjector(Provider<PushSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushSettingActivity> create(
      Provider<PushSettingPresenter> mPresenterProvider) {
    return new PushSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {
    // The provider is asked on every call, so each injection gets whatever instance that
    // provider's binding yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
