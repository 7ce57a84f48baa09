/*
 * Dagger member injector for MeituanGoodManagerActivity: it holds a presenter provider and, when
 * injectMembers runs, takes a presenter from it and sets it on the activity through BaseActivity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanGoodManagerActivity_MembersInjector implements MembersInjector<MeituanGoodManagerActivity> {
  private final Provider<MeituanGoodManagerPresenter> mPresenterProvider;

  public MeituanGoodManagerActivity_MembersInjector(
      Provider<MeituanGoodManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanGoodManagerActivity> create(
      Provider<MeituanGoodManagerPresenter> mPresenterProvider) {
    return new MeituanGoodManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanGoodManagerActivity instance) {
    // A presenter is fetched from the provider on every injection call and written into the
    // activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
