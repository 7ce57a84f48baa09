/*
 * Dagger members injector for AddAccountActivity. create wraps a presenter provider, and
 * injectMembers takes a presenter from it on each call and passes it to the base activity injector
 * as mPresenter, which the activity then uses to load projects and submit bills.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccountActivity_MembersInjector implements MembersInjector<AddAccountActivity> {
  private final Provider<AddAccountPresenter> mPresenterProvider;

  public AddAccountActivity_MembersInjector(Provider<AddAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAccountActivity> create(
      Provider<AddAccountPresenter> mPresenterProvider) {
    return new AddAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAccountActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
