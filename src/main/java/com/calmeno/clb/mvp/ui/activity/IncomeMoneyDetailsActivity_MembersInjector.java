/*
 * Injects the presenter into an IncomeMoneyDetailsActivity. The provider given to the constructor
 * or to create is kept. Each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector to store on the activity. Whether repeated calls share a presenter
 * depends on the provider supplied.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.IncomeMoneyDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeMoneyDetailsActivity_MembersInjector implements MembersInjector<IncomeMoneyDetailsActivity> {
  private final Provider<IncomeMoneyDetailsPresenter> mPresenterProvider;

  public IncomeMoneyDetailsActivity_MembersInjector(
      Provider<IncomeMoneyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeMoneyDetailsActivity> create(
      Provider<IncomeMoneyDetailsPresenter> mPresenterProvider) {
    return new IncomeMoneyDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeMoneyDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
