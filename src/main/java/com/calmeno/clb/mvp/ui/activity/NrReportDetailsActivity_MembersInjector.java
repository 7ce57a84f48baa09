/*
 * Dagger members injector for NrReportDetailsActivity. It keeps a presenter provider and, each
 * time injectMembers runs, obtains a presenter from it and sets it on the activity through the
 * base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NrReportDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NrReportDetailsActivity_MembersInjector implements MembersInjector<NrReportDetailsActivity> {
  private final Provider<NrReportDetailsPresenter> mPresenterProvider;

  public NrReportDetailsActivity_MembersInjector(
      Provider<NrReportDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NrReportDetailsActivity> create(
      Provider<NrReportDetailsPresenter> mPresenterProvider) {
    return new NrReportDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NrReportDetailsActivity instance) {
    // A fresh provider call is made for every injected instance. Whether that yields a new
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
