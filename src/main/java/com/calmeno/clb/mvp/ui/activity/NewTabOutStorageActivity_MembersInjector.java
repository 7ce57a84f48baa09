/*
 * Supplies a NewTabOutStorageActivity with its presenter: the injector keeps a Provider, and
 * injectMembers asks it for a NewTabOutStoragePresenter and stores it in the activity's
 * mPresenter. The static create method works the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOutStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOutStorageActivity_MembersInjector implements MembersInjector<NewTabOutStorageActivity> {
  private final Provider<NewTabOutStoragePresenter> mPresenterProvider;

  public NewTabOutStorageActivity_MembersInjector(
      Provider<NewTabOutStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOutStorageActivity> create(
      Provider<NewTabOutStoragePresenter> mPresenterProvider) {
    return new NewTabOutStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOutStorageActivity instance) {
    // Asks the Provider for an instance on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
