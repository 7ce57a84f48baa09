/*
 * Supplies the order-list activity with its presenter. The stored provider is asked for a
 * NewCancellListPresenter on each injectMembers call, and the result is set through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCancellListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCancellListActivity_MembersInjector implements MembersInjector<NewCancellListActivity> {
  private final Provider<NewCancellListPresenter> mPresenterProvider;

  public NewCancellListActivity_MembersInjector(
      Provider<NewCancellListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCancellListActivity> create(
      Provider<NewCancellListPresenter> mPresenterProvider) {
    return new NewCancellListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCancellListActivity instance) {
    // Must run before getData, which skips the request without notice while mPresenter is null.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
