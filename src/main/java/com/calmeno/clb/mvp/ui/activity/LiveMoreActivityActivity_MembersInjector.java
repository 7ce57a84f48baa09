/*
 * Puts a LiveMoreActivityPresenter into a LiveMoreActivityActivity. The provider passed to create
 * is kept, and each injectMembers call fetches a presenter from it and hands it to
 * BaseActivity_MembersInjector, which stores it in the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveMoreActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMoreActivityActivity_MembersInjector implements MembersInjector<LiveMoreActivityActivity> {
  private final Provider<LiveMoreActivityPresenter> mPresenterProvider;

  public LiveMoreActivityActivity_MembersInjector(Provider<LiveMoreActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveMoreActivityActivity> create(Provider<LiveMoreActivityPresenter> mPresenterProvider) {
    return new LiveMoreActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveMoreActivityActivity instance) {
    // A new get() call on every injection, so sharing depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
