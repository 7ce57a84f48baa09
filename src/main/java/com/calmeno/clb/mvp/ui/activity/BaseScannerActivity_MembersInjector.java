/*
 * Supplies a BaseScannerActivity with its presenter: each injectMembers call asks the provider for
 * a BaseScannerPresenter and hands it to the shared base-activity injector, which sets the
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BaseScannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseScannerActivity_MembersInjector
    implements MembersInjector<BaseScannerActivity> {
  private final Provider<BaseScannerPresenter> mPresenterProvider;

  public BaseScannerActivity_MembersInjector(Provider<BaseScannerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaseScannerActivity> create(
      Provider<BaseScannerPresenter> mPresenterProvider) {
    return new BaseScannerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseScannerActivity instance) {
    // The provider is queried on every call, so whether the same presenter comes back depends on
    // how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
