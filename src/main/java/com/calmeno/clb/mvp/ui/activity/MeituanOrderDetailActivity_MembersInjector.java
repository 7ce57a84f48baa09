/*
 * Supplies the presenter to a MeituanOrderDetailActivity. The constructor or create keeps a
 * Provider, and injectMembers takes a presenter from it on each call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderDetailActivity_MembersInjector
    implements MembersInjector<MeituanOrderDetailActivity> {
  private final Provider<MeituanOrderDetailPresenter> mPresenterProvider;

  public MeituanOrderDetailActivity_MembersInjector(
      Provider<MeituanOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanOrderDetailActivity> create(
      Provider<MeituanOrderDetailPresenter> mPresenterProvider) {
    return new MeituanOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanOrderDetailActivity instance) {
    // A fresh get happens on each call, so the presenter the activity receives depends on what the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
