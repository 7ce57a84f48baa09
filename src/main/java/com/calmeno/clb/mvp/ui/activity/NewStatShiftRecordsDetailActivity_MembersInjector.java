/*
 * Supplies NewStatShiftRecordsDetailActivity with its presenter. It keeps a presenter provider
 * and, on each injectMembers call, takes one presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStatShiftRecordsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStatShiftRecordsDetailActivity_MembersInjector implements MembersInjector<NewStatShiftRecordsDetailActivity> {
  private final Provider<NewStatShiftRecordsDetailPresenter> mPresenterProvider;

  public NewStatShiftRecordsDetailActivity_MembersInjector(
      Provider<NewStatShiftRecordsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStatShiftRecordsDetailActivity> create(
      Provider<NewStatShiftRecordsDetailPresenter> mPresenterProvider) {
    return new NewStatShiftRecordsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStatShiftRecordsDetailActivity instance) {
    // A fresh get() happens per injection, so whether presenters are reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
