/*
 * Supplies NursingReportActivity's presenter. It holds a provider, and on each injectMembers call
 * it gets a presenter from that provider and passes it to the base activity's injection helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NursingReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NursingReportActivity_MembersInjector implements MembersInjector<NursingReportActivity> {
  private final Provider<NursingReportPresenter> mPresenterProvider;

  public NursingReportActivity_MembersInjector(Provider<NursingReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NursingReportActivity> create(Provider<NursingReportPresenter> mPresenterProvider) {
    return new NursingReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NursingReportActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
