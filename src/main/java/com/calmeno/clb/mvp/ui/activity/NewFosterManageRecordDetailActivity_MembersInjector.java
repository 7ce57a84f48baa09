/*
 * Supplies a NewFosterManageRecordDetailActivity with its presenter. create wraps a Provider. Each
 * injectMembers call takes one presenter from that Provider and gives it to the base activity's
 * injector, which stores it in mPresenter. The record-detail activity's delete request goes
 * through that field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterManageRecordDetailActivity_MembersInjector implements MembersInjector<NewFosterManageRecordDetailActivity> {
  private final Provider<NewFosterManageRecordDetailPresenter> mPresenterProvider;

  public NewFosterManageRecordDetailActivity_MembersInjector(Provider<NewFosterManageRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterManageRecordDetailActivity> create(
      Provider<NewFosterManageRecordDetailPresenter> mPresenterProvider) {
    return new NewFosterManageRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterManageRecordDetailActivity instance) {
    // A fresh get() per injection; whether presenters are shared is decided by the Provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
