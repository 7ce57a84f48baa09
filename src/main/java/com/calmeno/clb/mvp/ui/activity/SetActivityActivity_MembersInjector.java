/*
 * Supplies the settings screen's presenter through Dagger: create wraps a presenter provider, and
 * injectMembers fetches one instance from it and hands it to the base activity's presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SetActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivityActivity_MembersInjector implements MembersInjector<SetActivityActivity> {
  private final Provider<SetActivityPresenter> mPresenterProvider;

  public SetActivityActivity_MembersInjector(Provider<SetActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivityActivity> create(
      Provider<SetActivityPresenter> mPresenterProvider) {
    return new SetActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivityActivity instance) {
    // Each injection calls get again, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
