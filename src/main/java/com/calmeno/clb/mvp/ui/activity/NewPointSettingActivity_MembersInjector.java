/*
 * Injects NewPointSettingActivity by handing the presenter from its provider to
 * BaseActivity_MembersInjector, which stores it as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPointSettingActivity_MembersInjector implements MembersInjector<NewPointSettingActivity> {
  private final Provider<NewPointSettingPresenter> mPresenterProvider;

  public NewPointSettingActivity_MembersInjector(Provider<NewPointSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPointSettingActivity> create(Provider<NewPointSettingPresenter> mPresenterProvider) {
    return new NewPointSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPointSettingActivity instance) {
    // Calls get on every injection, so the activity receives whatever instance the provider's
    // scope yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
