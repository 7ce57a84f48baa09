/*
 * Supplies NewActivityPackageListActivity with its presenter: injectMembers asks
 * mPresenterProvider for a value and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the activity's mPresenter field. create is a static factory that returns the same
 * result as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityPackageListActivity_MembersInjector implements MembersInjector<NewActivityPackageListActivity> {
  private final Provider<NewActivityPackageListPresenter> mPresenterProvider;

  public NewActivityPackageListActivity_MembersInjector(
      Provider<NewActivityPackageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityPackageListActivity> create(
      Provider<NewActivityPackageListPresenter> mPresenterProvider) {
    return new NewActivityPackageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityPackageListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
