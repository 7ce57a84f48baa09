/*
 * Supplies NewCancellListDetailActivity with its presenter. It keeps a Provider and, on each
 * injection, takes a presenter from it and hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the field the activity later reads as
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCancellListDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCancellListDetailActivity_MembersInjector implements MembersInjector<NewCancellListDetailActivity> {
  private final Provider<NewCancellListDetailPresenter> mPresenterProvider;

  public NewCancellListDetailActivity_MembersInjector(
      Provider<NewCancellListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCancellListDetailActivity> create(
      Provider<NewCancellListDetailPresenter> mPresenterProvider) {
    return new NewCancellListDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewCancellListDetailActivity instance) {
    // A presenter is requested from the provider on every call; whether instances are shared
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
