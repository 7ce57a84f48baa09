/*
 * Supplies an InsureAddActivity with its presenter. create builds the injector around a Provider
 * of InsureAddPresenter. injectMembers fetches a presenter from that provider on each call and
 * stores it on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureAddActivity_MembersInjector implements MembersInjector<InsureAddActivity> {
  private final Provider<InsureAddPresenter> mPresenterProvider;

  public InsureAddActivity_MembersInjector(Provider<InsureAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsureAddActivity> create(
      Provider<InsureAddPresenter> mPresenterProvider) {
    return new InsureAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsureAddActivity instance) {
    // A fresh get call happens per injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
