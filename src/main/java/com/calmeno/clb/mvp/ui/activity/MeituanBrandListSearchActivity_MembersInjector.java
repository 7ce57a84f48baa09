/*
 * Supplies the brand search activity with its presenter: create wraps a Provider, and each
 * injectMembers call takes one presenter from it and hands it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanBrandListSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanBrandListSearchActivity_MembersInjector implements MembersInjector<MeituanBrandListSearchActivity> {
  private final Provider<MeituanBrandListSearchPresenter> mPresenterProvider;

  public MeituanBrandListSearchActivity_MembersInjector(
      Provider<MeituanBrandListSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanBrandListSearchActivity> create(
      Provider<MeituanBrandListSearchPresenter> mPresenterProvider) {
    return new MeituanBrandListSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanBrandListSearchActivity instance) {
    // A new get runs on every injection, so the Provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
