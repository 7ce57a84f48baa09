/*
 * Supplies the presenter for SelectFosterActivity. injectMembers takes a presenter from the stored
 * provider and passes it to BaseActivity's injector, which assigns the activity's mPresenter
 * field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFosterActivity_MembersInjector implements MembersInjector<SelectFosterActivity> {
  private final Provider<SelectFosterPresenter> mPresenterProvider;

  public SelectFosterActivity_MembersInjector(Provider<SelectFosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectFosterActivity> create(
      Provider<SelectFosterPresenter> mPresenterProvider) {
    return new SelectFosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectFosterActivity instance) {
    // Called during the activity's setup, before initData, so getFosterList finds mPresenter set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
