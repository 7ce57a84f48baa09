/*
 * Dagger MembersInjector that hands NewInspectItemActivity a presenter taken from its
 * Provider<NewInspectItemPresenter>.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInspectItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInspectItemActivity_MembersInjector implements MembersInjector<NewInspectItemActivity> {
  private final Provider<NewInspectItemPresenter> mPresenterProvider;

  public NewInspectItemActivity_MembersInjector(
      Provider<NewInspectItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInspectItemActivity> create(
      Provider<NewInspectItemPresenter> mPresenterProvider) {
    return new NewInspectItemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInspectItemActivity instance) {
    // Each injectMembers call takes one presenter from the provider and stores it in the base
    // activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
