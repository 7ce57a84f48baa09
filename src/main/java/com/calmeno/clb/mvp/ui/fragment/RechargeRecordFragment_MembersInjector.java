/*
 * Dagger member injector for RechargeRecordFragment. injectMembers takes a RechargeRecordPresenter
 * from the provider and stores it as the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.RechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordFragment_MembersInjector implements MembersInjector<RechargeRecordFragment> {
  private final Provider<RechargeRecordPresenter> mPresenterProvider;

  public RechargeRecordFragment_MembersInjector(
      Provider<RechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeRecordFragment> create(
      Provider<RechargeRecordPresenter> mPresenterProvider) {
    return new RechargeRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordFragment instance) {
    // Until this runs, mPresenter is null and the fragment's getData sends nothing.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
