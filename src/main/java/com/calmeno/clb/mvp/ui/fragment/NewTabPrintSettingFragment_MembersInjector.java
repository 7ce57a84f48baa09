/*
 * Supplies NewTabPrintSettingFragment with its presenter for Dagger. The constructor or create
 * stores a Provider, and each injectMembers call asks that Provider for a presenter once. It then
 * hands the result to BaseFragment_MembersInjector, which sets the presenter field declared in
 * BaseFragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabPrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabPrintSettingFragment_MembersInjector implements MembersInjector<NewTabPrintSettingFragment> {
  private final Provider<NewTabPrintSettingPresenter> mPresenterProvider;

  public NewTabPrintSettingFragment_MembersInjector(
      Provider<NewTabPrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabPrintSettingFragment> create(
      Provider<NewTabPrintSettingPresenter> mPresenterProvider) {
    return new NewTabPrintSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabPrintSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
