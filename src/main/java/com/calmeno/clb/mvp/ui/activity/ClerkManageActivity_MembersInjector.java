/*
 * Supplies a ClerkManageActivity with its presenter: injectMembers asks the held provider for a
 * ClerkManagePresenter and hands it to the base activity injector, which sets the activity's
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkManageActivity_MembersInjector implements MembersInjector<ClerkManageActivity> {
  private final Provider<ClerkManagePresenter> mPresenterProvider;

  public ClerkManageActivity_MembersInjector(Provider<ClerkManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkManageActivity> create(
      Provider<ClerkManagePresenter> mPresenterProvider) {
    return new ClerkManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
