/*
 * Supplies NewStoreConfirmOrderActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes a presenter from that provider and passes it to the base activity's
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreConfirmOrderActivity_MembersInjector implements MembersInjector<NewStoreConfirmOrderActivity> {
  private final Provider<NewStoreConfirmOrderPresenter> mPresenterProvider;

  public NewStoreConfirmOrderActivity_MembersInjector(
      Provider<NewStoreConfirmOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreConfirmOrderActivity> create(
      Provider<NewStoreConfirmOrderPresenter> mPresenterProvider) {
    return new NewStoreConfirmOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreConfirmOrderActivity instance) {
    // Calls the provider on every injection, so whether one presenter is shared across injections
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
