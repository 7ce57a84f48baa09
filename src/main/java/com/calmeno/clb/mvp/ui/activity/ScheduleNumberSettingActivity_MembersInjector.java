/*
 * Supplies the activity's presenter: injectMembers asks the provider for a
 * ScheduleNumberSettingPresenter and hands it to the base activity's mPresenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ScheduleNumberSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleNumberSettingActivity_MembersInjector implements MembersInjector<ScheduleNumberSettingActivity> {
  private final Provider<ScheduleNumberSettingPresenter> mPresenterProvider;

  public ScheduleNumberSettingActivity_MembersInjector(
      Provider<ScheduleNumberSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleNumberSettingActivity> create(
      Provider<ScheduleNumberSettingPresenter> mPresenterProvider) {
    return new ScheduleNumberSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleNumberSettingActivity instance) {
    // The provider is queried on every call, so whether two injections share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
