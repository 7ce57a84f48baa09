/*
 * Dagger member injector that puts a presenter from its provider into an AddAddressActivity's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  /**
   * Asked once per injection, so the provider's scope decides whether instances are shared.
   */
  private final Provider<AddAdressPresenter> mPresenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAdressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(Provider<AddAdressPresenter> mPresenterProvider) {
    return new AddAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Delegates to the base activity injector, which owns the mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
