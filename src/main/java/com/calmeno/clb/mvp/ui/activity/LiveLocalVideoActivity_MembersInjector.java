/*
 * Supplies LiveLocalVideoActivity with its presenter. create wraps the given provider, and each
 * injectMembers call takes one presenter from it and stores it in the activity through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveLocalVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLocalVideoActivity_MembersInjector implements MembersInjector<LiveLocalVideoActivity> {
  private final Provider<LiveLocalVideoPresenter> mPresenterProvider;

  public LiveLocalVideoActivity_MembersInjector(Provider<LiveLocalVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveLocalVideoActivity> create(Provider<LiveLocalVideoPresenter> mPresenterProvider) {
    return new LiveLocalVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveLocalVideoActivity instance) {
    // get() runs on every injection, so whether two activities share a presenter depends only on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
