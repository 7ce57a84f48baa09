/*
 * Sets NewCashierChanageProActivity's presenter from a Provider stored at construction:
 * injectMembers calls get() and passes the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierChanageProPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierChanageProActivity_MembersInjector implements MembersInjector<NewCashierChanageProActivity> {
  private final Provider<NewCashierChanageProPresenter> mPresenterProvider;

  public NewCashierChanageProActivity_MembersInjector(
      Provider<NewCashierChanageProPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierChanageProActivity> create(
      Provider<NewCashierChanageProPresenter> mPresenterProvider) {
    // The static create returns a new injector around the same provider as the constructor would.
    return new NewCashierChanageProActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewCashierChanageProActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
