/*
 * Supplies a ChargeAccountActivity2 with its presenter: the provider is held from construction,
 * and each injectMembers call takes a presenter from it and passes it to the base activity's
 * helper to be stored as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeAccountActivity2_MembersInjector implements MembersInjector<ChargeAccountActivity2> {
  private final Provider<ChargeAccountPresenter> mPresenterProvider;

  public ChargeAccountActivity2_MembersInjector(Provider<ChargeAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeAccountActivity2> create(
      Provider<ChargeAccountPresenter> mPresenterProvider) {
    return new ChargeAccountActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeAccountActivity2 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
