/*
 * Supplies a NewGiftSetUpActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's injector,
 * which stores it in mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGiftSetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftSetUpActivity_MembersInjector implements MembersInjector<NewGiftSetUpActivity> {
  private final Provider<NewGiftSetUpPresenter> mPresenterProvider;

  public NewGiftSetUpActivity_MembersInjector(Provider<NewGiftSetUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGiftSetUpActivity> create(
      Provider<NewGiftSetUpPresenter> mPresenterProvider) {
    return new NewGiftSetUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGiftSetUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
