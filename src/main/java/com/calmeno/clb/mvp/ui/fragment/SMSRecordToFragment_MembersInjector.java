/*
 * Dagger member injector for SMSRecordToFragment. injectMembers takes an SMSRecordToPresenter from
 * the provider and sets it as the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SMSRecordToPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRecordToFragment_MembersInjector implements MembersInjector<SMSRecordToFragment> {
  private final Provider<SMSRecordToPresenter> mPresenterProvider;

  public SMSRecordToFragment_MembersInjector(Provider<SMSRecordToPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SMSRecordToFragment> create(
      Provider<SMSRecordToPresenter> mPresenterProvider) {
    return new SMSRecordToFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSRecordToFragment instance) {
    // The provider is queried on every call rather than once when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
