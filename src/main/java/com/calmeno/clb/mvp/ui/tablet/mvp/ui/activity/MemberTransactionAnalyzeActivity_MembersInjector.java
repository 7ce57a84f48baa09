/*
 * Gives the activity its presenter. injectMembers takes a value from the stored provider and
 * passes it, with the activity, to the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberTransactionAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberTransactionAnalyzeActivity_MembersInjector implements MembersInjector<MemberTransactionAnalyzeActivity> {
  /**
   * A provider is kept instead of a presenter, so get() runs at injection time, once for each
   * injected activity.
   */
  private final Provider<MemberTransactionAnalyzePresenter> mPresenterProvider;

  public MemberTransactionAnalyzeActivity_MembersInjector(
      Provider<MemberTransactionAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberTransactionAnalyzeActivity> create(
      Provider<MemberTransactionAnalyzePresenter> mPresenterProvider) {
    return new MemberTransactionAnalyzeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberTransactionAnalyzeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
