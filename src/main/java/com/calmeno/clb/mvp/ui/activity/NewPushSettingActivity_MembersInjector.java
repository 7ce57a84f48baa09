/*
 * Supplies NewPushSettingActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through the base activity's
 * presenter injector. That is how the activity's presenter is set when the component's inject
 * runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPushSettingActivity_MembersInjector implements MembersInjector<NewPushSettingActivity> {
  private final Provider<NewPushSettingPresenter> mPresenterProvider;

  public NewPushSettingActivity_MembersInjector(Provider<NewPushSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPushSettingActivity> create(
      Provider<NewPushSettingPresenter> mPresenterProvider) {
    return new NewPushSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPushSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
