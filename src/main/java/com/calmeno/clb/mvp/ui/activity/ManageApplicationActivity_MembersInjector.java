/*
 * Dagger members injector for ManageApplicationActivity. It keeps a presenter provider, and on
 * each injectMembers call it takes one presenter from that provider and passes it with the
 * activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ManageApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageApplicationActivity_MembersInjector implements MembersInjector<ManageApplicationActivity> {
  private final Provider<ManageApplicationPresenter> mPresenterProvider;

  public ManageApplicationActivity_MembersInjector(
      Provider<ManageApplicationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider. Nothing is fetched from the provider until
   * injectMembers runs.
   */
  public static MembersInjector<ManageApplicationActivity> create(
      Provider<ManageApplicationPresenter> mPresenterProvider) {
    return new ManageApplicationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageApplicationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
