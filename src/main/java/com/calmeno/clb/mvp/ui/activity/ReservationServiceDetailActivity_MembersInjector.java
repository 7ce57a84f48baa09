/*
 * Gives a ReservationServiceDetailActivity its presenter. injectMembers takes a presenter from the
 * stored provider and hands it to the base activity's injectMPresenter, so the activity receives
 * its presenter through that base-class method. Whether each call gets a fresh presenter depends
 * on the provider passed to the constructor or create.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationServiceDetailActivity_MembersInjector implements MembersInjector<ReservationServiceDetailActivity> {
  private final Provider<ReservationServiceDetailPresenter> mPresenterProvider;

  public ReservationServiceDetailActivity_MembersInjector(
      Provider<ReservationServiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReservationServiceDetailActivity> create(
      Provider<ReservationServiceDetailPresenter> mPresenterProvider) {
    return new ReservationServiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationServiceDetailActivity instance) {
    // The provider is queried on every injection. Injecting the same activity twice calls get
    // twice and replaces the presenter with the second result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
