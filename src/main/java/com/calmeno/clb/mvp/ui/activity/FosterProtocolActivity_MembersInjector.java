/*
 * Fills in the protocol activity's mPresenter. injectMembers takes a presenter from the stored
 * provider and passes it to the base-activity injector; the static create method only wraps the
 * provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FosterProtocolActivity_MembersInjector implements MembersInjector<FosterProtocolActivity> {
  private final Provider<FosterProtocolPresenter> mPresenterProvider;

  public FosterProtocolActivity_MembersInjector(
      Provider<FosterProtocolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterProtocolActivity> create(
      Provider<FosterProtocolPresenter> mPresenterProvider) {
    return new FosterProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterProtocolActivity instance) {
    // Calls the provider once per injection, so sharing a presenter between injections depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
