/*
 * Supplies VersionsTrialActivity with its presenter. Each injectMembers call obtains a
 * VersionsTrialPresenter from the Provider given at construction, or through create, and passes it
 * with the activity to BaseActivity_MembersInjector.injectMPresenter. The injector holds no other
 * state.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.VersionsTrialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionsTrialActivity_MembersInjector implements MembersInjector<VersionsTrialActivity> {
  private final Provider<VersionsTrialPresenter> mPresenterProvider;

  public VersionsTrialActivity_MembersInjector(
      Provider<VersionsTrialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionsTrialActivity> create(
      Provider<VersionsTrialPresenter> mPresenterProvider) {
    return new VersionsTrialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionsTrialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
