/*
 * Supplies the presenter for SelectFoster2Activity. injectMembers asks the stored provider for a
 * presenter and hands it to BaseActivity's injector, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectFoster2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFoster2Activity_MembersInjector implements MembersInjector<SelectFoster2Activity> {
  private final Provider<SelectFoster2Presenter> mPresenterProvider;

  public SelectFoster2Activity_MembersInjector(Provider<SelectFoster2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectFoster2Activity> create(
      Provider<SelectFoster2Presenter> mPresenterProvider) {
    return new SelectFoster2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectFoster2Activity instance) {
    // Runs before initData in the activity's setup, so mPresenter is set before getFosterList
    // checks it for null.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
