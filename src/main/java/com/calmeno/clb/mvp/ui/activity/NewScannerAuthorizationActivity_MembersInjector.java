/*
 * Gives NewScannerAuthorizationActivity its presenter. On each injectMembers call it pulls one
 * presenter from the wrapped provider and passes it to the base activity's injectMPresenter;
 * create is the static factory for this injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewScannerAuthorizationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewScannerAuthorizationActivity_MembersInjector
    implements MembersInjector<NewScannerAuthorizationActivity> {
  private final Provider<NewScannerAuthorizationPresenter> mPresenterProvider;

  public NewScannerAuthorizationActivity_MembersInjector(
      Provider<NewScannerAuthorizationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewScannerAuthorizationActivity> create(
      Provider<NewScannerAuthorizationPresenter> mPresenterProvider) {
    return new NewScannerAuthorizationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewScannerAuthorizationActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
