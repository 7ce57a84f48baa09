/*
 * Sets a NewTabInStorageActivity's presenter: create wraps a Provider, and injectMembers takes a
 * presenter from it and passes it to BaseActivity_MembersInjector to assign mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabInStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabInStorageActivity_MembersInjector implements MembersInjector<NewTabInStorageActivity> {
  private final Provider<NewTabInStoragePresenter> mPresenterProvider;

  public NewTabInStorageActivity_MembersInjector(
      Provider<NewTabInStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabInStorageActivity> create(
      Provider<NewTabInStoragePresenter> mPresenterProvider) {
    return new NewTabInStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabInStorageActivity instance) {
    // A presenter is taken from the provider on each call, so repeated injections may receive
    // different instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
