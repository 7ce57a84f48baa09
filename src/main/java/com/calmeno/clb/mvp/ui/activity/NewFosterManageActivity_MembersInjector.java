/*
 * Supplies a NewFosterManageActivity with its presenter. create wraps a Provider. Each
 * injectMembers call takes one presenter from that Provider and passes it to the base activity's
 * injector, which stores it in the mPresenter field the activity works through.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterManageActivity_MembersInjector implements MembersInjector<NewFosterManageActivity> {
  private final Provider<NewFosterManagePresenter> mPresenterProvider;

  public NewFosterManageActivity_MembersInjector(Provider<NewFosterManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterManageActivity> create(
      Provider<NewFosterManagePresenter> mPresenterProvider) {
    return new NewFosterManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterManageActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends only
    // on the scope behind the Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
