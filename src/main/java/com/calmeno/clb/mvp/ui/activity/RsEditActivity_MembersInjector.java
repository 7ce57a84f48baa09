/*
 * Dagger member injector that gives an RsEditActivity its presenter. create wraps the presenter
 * provider. Each injectMembers call takes an instance from that provider and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RsEditActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsEditActivity_MembersInjector implements MembersInjector<RsEditActivity> {
  private final Provider<RsEditActivityPresenter> mPresenterProvider;

  public RsEditActivity_MembersInjector(Provider<RsEditActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RsEditActivity> create(
      Provider<RsEditActivityPresenter> mPresenterProvider) {
    return new RsEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RsEditActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
