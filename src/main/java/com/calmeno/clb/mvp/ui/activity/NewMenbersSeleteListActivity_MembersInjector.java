/*
 * Supplies the member-selection activity with its presenter. injectMembers takes an instance from
 * the provider on each call and hands it to the base activity's injectMPresenter together with
 * that activity; create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenbersSeleteListActivity_MembersInjector implements MembersInjector<NewMenbersSeleteListActivity> {
  private final Provider<NewMenbersListPresenter> mPresenterProvider;

  public NewMenbersSeleteListActivity_MembersInjector(Provider<NewMenbersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenbersSeleteListActivity> create(Provider<NewMenbersListPresenter> mPresenterProvider) {
    return new NewMenbersSeleteListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenbersSeleteListActivity instance) {
    // The provider is asked for an instance on every injection, so its scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
