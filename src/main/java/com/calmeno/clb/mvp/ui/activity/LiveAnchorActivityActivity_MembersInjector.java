/*
 * Dagger members injector for LiveAnchorActivityActivity. It stores a presenter provider and, on
 * each injectMembers call, gets a presenter from it and writes it into the base activity's
 * presenter field. The static create method and the public constructor build the same injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveAnchorActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveAnchorActivityActivity_MembersInjector
    implements MembersInjector<LiveAnchorActivityActivity> {
  private final Provider<LiveAnchorActivityPresenter> mPresenterProvider;

  public LiveAnchorActivityActivity_MembersInjector(
      Provider<LiveAnchorActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveAnchorActivityActivity> create(
      Provider<LiveAnchorActivityPresenter> mPresenterProvider) {
    return new LiveAnchorActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveAnchorActivityActivity instance) {
    // The provider is called once per injection, so each call stores whatever presenter the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
