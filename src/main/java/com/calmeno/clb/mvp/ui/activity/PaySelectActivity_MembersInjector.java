/*
 * Gives PaySelectActivity its presenter. The factory stores a Provider, and injectMembers fetches
 * a presenter from it and assigns it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PaySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySelectActivity_MembersInjector implements MembersInjector<PaySelectActivity> {
  private final Provider<PaySelectPresenter> mPresenterProvider;

  public PaySelectActivity_MembersInjector(Provider<PaySelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySelectActivity> create(
      Provider<PaySelectPresenter> mPresenterProvider) {
    return new PaySelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySelectActivity instance) {
    // Called once for each activity instance being injected; the provider decides whether the
    // presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
