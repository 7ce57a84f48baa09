/*
 * Supplies NewPrintSettingActivity with its presenter. The injector keeps a presenter provider,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintSettingActivity_MembersInjector implements MembersInjector<NewPrintSettingActivity> {
  private final Provider<NewPrintSettingPresenter> mPresenterProvider;

  public NewPrintSettingActivity_MembersInjector(
      Provider<NewPrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintSettingActivity> create(
      Provider<NewPrintSettingPresenter> mPresenterProvider) {
    return new NewPrintSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintSettingActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice fetches two
    // presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
