/*
 * Gives the edit-bind activity its presenter: create wraps a Provider, and injectMembers takes a
 * presenter from it on each call and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanEditGoodBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanEditGoodBindActivity_MembersInjector implements MembersInjector<MeituanEditGoodBindActivity> {
  private final Provider<MeituanEditGoodBindPresenter> mPresenterProvider;

  public MeituanEditGoodBindActivity_MembersInjector(
      Provider<MeituanEditGoodBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanEditGoodBindActivity> create(
      Provider<MeituanEditGoodBindPresenter> mPresenterProvider) {
    return new MeituanEditGoodBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanEditGoodBindActivity instance) {
    // Each injection calls get again, so the Provider decides whether the same presenter is
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
