/*
 * Dagger member injector for SMSRechargeRecordFragment. injectMembers asks the provider for an
 * SMSRechargeRecordPresenter and writes it into the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SMSRechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRechargeRecordFragment_MembersInjector implements MembersInjector<SMSRechargeRecordFragment> {
  private final Provider<SMSRechargeRecordPresenter> mPresenterProvider;

  public SMSRechargeRecordFragment_MembersInjector(
      Provider<SMSRechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SMSRechargeRecordFragment> create(
      Provider<SMSRechargeRecordPresenter> mPresenterProvider) {
    return new SMSRechargeRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSRechargeRecordFragment instance) {
    // The provider is asked again on each call, so each injected instance gets whatever the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
