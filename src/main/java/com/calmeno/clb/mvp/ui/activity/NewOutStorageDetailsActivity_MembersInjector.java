/*
 * Supplies a NewOutStorageDetailsActivity with its NewOutStorageDetailsPresenter by asking the
 * provider on every injectMembers call and passing the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewOutStorageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOutStorageDetailsActivity_MembersInjector implements MembersInjector<NewOutStorageDetailsActivity> {
  private final Provider<NewOutStorageDetailsPresenter> mPresenterProvider;

  public NewOutStorageDetailsActivity_MembersInjector(
      Provider<NewOutStorageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOutStorageDetailsActivity> create(
      Provider<NewOutStorageDetailsPresenter> mPresenterProvider) {
    return new NewOutStorageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOutStorageDetailsActivity instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
