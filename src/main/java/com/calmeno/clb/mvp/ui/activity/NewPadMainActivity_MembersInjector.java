/*
 * Supplies the presenter to a NewPadMainActivity for Dagger: the provider is kept from
 * construction or create, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPadMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPadMainActivity_MembersInjector
    implements MembersInjector<NewPadMainActivity> {
  private final Provider<NewPadMainActivityPresenter> mPresenterProvider;

  public NewPadMainActivity_MembersInjector(
      Provider<NewPadMainActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPadMainActivity> create(
      Provider<NewPadMainActivityPresenter> mPresenterProvider) {
    return new NewPadMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPadMainActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice fetches a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
