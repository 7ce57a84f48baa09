/*
 * Dagger members injector for MeituanBindActivity. The static create wraps a presenter provider,
 * and injectMembers hands one provided presenter per call to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanBindActivity_MembersInjector implements MembersInjector<MeituanBindActivity> {
  private final Provider<MeituanBindPresenter> mPresenterProvider;

  public MeituanBindActivity_MembersInjector(
      Provider<MeituanBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanBindActivity> create(
      Provider<MeituanBindPresenter> mPresenterProvider) {
    return new MeituanBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
