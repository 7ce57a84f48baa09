/*
 * Injects the member statistics activity's presenter. create wraps a Dagger Provider, and
 * injectMembers pulls one presenter from it and passes it to the base activity injector, which
 * assigns the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneMemberStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneMemberStatisticsActivity_MembersInjector implements MembersInjector<PhoneMemberStatisticsActivity> {
  private final Provider<PhoneMemberStatisticsPresenter> mPresenterProvider;

  public PhoneMemberStatisticsActivity_MembersInjector(
      Provider<PhoneMemberStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneMemberStatisticsActivity> create(
      Provider<PhoneMemberStatisticsPresenter> mPresenterProvider) {
    return new PhoneMemberStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneMemberStatisticsActivity instance) {
    // The provider is queried on every call, so injecting the same activity again asks for a
    // presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
