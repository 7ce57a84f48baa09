/*
 * Supplies NewTabCashierAddRemindActivity's presenter. injectMembers asks the provider for a
 * presenter on each call and passes it to the base activity's injector, which assigns mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierAddRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierAddRemindActivity_MembersInjector
    implements MembersInjector<NewTabCashierAddRemindActivity> {
  private final Provider<NewTabCashierAddRemindPresenter> mPresenterProvider;

  public NewTabCashierAddRemindActivity_MembersInjector(
      Provider<NewTabCashierAddRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabCashierAddRemindActivity> create(
      Provider<NewTabCashierAddRemindPresenter> mPresenterProvider) {
    return new NewTabCashierAddRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabCashierAddRemindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
