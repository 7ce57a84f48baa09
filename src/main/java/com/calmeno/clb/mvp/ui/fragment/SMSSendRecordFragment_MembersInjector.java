/*
 * Dagger member injector for SMSSendRecordFragment. injectMembers takes an SMSSendRecordPresenter
 * from the provider and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SMSSendRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSSendRecordFragment_MembersInjector implements MembersInjector<SMSSendRecordFragment> {
  private final Provider<SMSSendRecordPresenter> mPresenterProvider;

  public SMSSendRecordFragment_MembersInjector(
      Provider<SMSSendRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SMSSendRecordFragment> create(
      Provider<SMSSendRecordPresenter> mPresenterProvider) {
    return new SMSSendRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSSendRecordFragment instance) {
    // The provider is queried on every call rather than once when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
