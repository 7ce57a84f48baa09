/*
 * Dagger MembersInjector that fills NewInStorageDetailsActivity's mPresenter from a
 * Provider<NewInStorageDetailsPresenter>, built either through create or the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInStorageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInStorageDetailsActivity_MembersInjector implements MembersInjector<NewInStorageDetailsActivity> {
  private final Provider<NewInStorageDetailsPresenter> mPresenterProvider;

  public NewInStorageDetailsActivity_MembersInjector(
      Provider<NewInStorageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInStorageDetailsActivity> create(
      Provider<NewInStorageDetailsPresenter> mPresenterProvider) {
    return new NewInStorageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInStorageDetailsActivity instance) {
    // The provider is asked for a presenter on every call; whether that is a new instance depends
    // on how the provider's binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
