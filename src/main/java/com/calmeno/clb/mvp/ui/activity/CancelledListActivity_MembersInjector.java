/*
 * Supplies CancelledListActivity with its presenter. The provider is kept from construction, and
 * each injectMembers call takes a presenter from it and sets that presenter through the base
 * activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CancelledListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledListActivity_MembersInjector implements MembersInjector<CancelledListActivity> {
  private final Provider<CancelledListPresenter> mPresenterProvider;

  public CancelledListActivity_MembersInjector(
      Provider<CancelledListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelledListActivity> create(
      Provider<CancelledListPresenter> mPresenterProvider) {
    return new CancelledListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelledListActivity instance) {
    // get() runs on every injection, so whether one presenter instance is shared depends on the
    // scope the component gives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
