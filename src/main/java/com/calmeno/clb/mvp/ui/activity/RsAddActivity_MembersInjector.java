/*
 * Injects an RsAddPresenter into RsAddActivity's mPresenter through the base activity's injector.
 * Each injectMembers call takes a presenter from the provider that was stored when create built
 * this injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RsAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsAddActivity_MembersInjector implements MembersInjector<RsAddActivity> {
  private final Provider<RsAddPresenter> mPresenterProvider;

  public RsAddActivity_MembersInjector(Provider<RsAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RsAddActivity> create(
      Provider<RsAddPresenter> mPresenterProvider) {
    return new RsAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RsAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
