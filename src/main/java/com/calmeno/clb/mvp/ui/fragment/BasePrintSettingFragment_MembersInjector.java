/*
 * Dagger members injector for BasePrintSettingFragment. It keeps a presenter Provider, and on each
 * injectMembers call it takes a presenter from that provider and stores it in the fragment's
 * presenter field through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasePrintSettingFragment_MembersInjector implements MembersInjector<BasePrintSettingFragment> {
  private final Provider<BasePrintSettingPresenter> mPresenterProvider;

  public BasePrintSettingFragment_MembersInjector(
      Provider<BasePrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintSettingFragment> create(
      Provider<BasePrintSettingPresenter> mPresenterProvider) {
    return new BasePrintSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintSettingFragment instance) {
    // get is called on every injection, so whether the same presenter is reused depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
