/*
 * Sets a NewTabGroupManagerActivity's presenter: create wraps a Provider, and injectMembers takes
 * a presenter from it and passes it to BaseActivity_MembersInjector, which assigns it to the
 * activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabGroupManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabGroupManagerActivity_MembersInjector implements MembersInjector<NewTabGroupManagerActivity> {
  private final Provider<NewTabGroupManagerPresenter> mPresenterProvider;

  public NewTabGroupManagerActivity_MembersInjector(
      Provider<NewTabGroupManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabGroupManagerActivity> create(
      Provider<NewTabGroupManagerPresenter> mPresenterProvider) {
    return new NewTabGroupManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabGroupManagerActivity instance) {
    // get() is called on every injection, so the provider decides whether each activity gets a new
    // or a shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
