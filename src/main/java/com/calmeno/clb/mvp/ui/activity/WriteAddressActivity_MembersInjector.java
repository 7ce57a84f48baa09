/*
 * Sets a WriteAddressActivity's presenter from a Dagger provider when the component injects the
 * activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.WriteAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteAddressActivity_MembersInjector implements MembersInjector<WriteAddressActivity> {
  private final Provider<WriteAddressPresenter> mPresenterProvider;

  public WriteAddressActivity_MembersInjector(Provider<WriteAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WriteAddressActivity> create(
      Provider<WriteAddressPresenter> mPresenterProvider) {
    return new WriteAddressActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Asks the provider for a presenter on every call and hands it to the base activity injector, so
   * each injected instance gets whatever the provider returns.
   */
  @Override
  public void injectMembers(WriteAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
