/*
 * Fills in the presenter of an AddNewActivityPackageActivity. The constructor or the static create
 * method stores a Provider, and each injectMembers call takes one presenter from it and passes it,
 * with the activity, to the base activity injector that assigns mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityPackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityPackageActivity_MembersInjector implements MembersInjector<AddNewActivityPackageActivity> {
  private final Provider<AddNewActivityPackagePresenter> mPresenterProvider;

  public AddNewActivityPackageActivity_MembersInjector(
      Provider<AddNewActivityPackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewActivityPackageActivity> create(
      Provider<AddNewActivityPackagePresenter> mPresenterProvider) {
    return new AddNewActivityPackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityPackageActivity instance) {
    // get() is called on every injection, so no presenter is cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
