/*
 * Supplies the activity's presenter: each injectMembers call takes one presenter from the provider
 * and passes it to the base-activity helper, which sets mPresenter. create is a static factory
 * that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteScheduleActivity_MembersInjector implements MembersInjector<InviteScheduleActivity> {
  private final Provider<InviteSchedulePresenter> mPresenterProvider;

  public InviteScheduleActivity_MembersInjector(
      Provider<InviteSchedulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteScheduleActivity> create(
      Provider<InviteSchedulePresenter> mPresenterProvider) {
    return new InviteScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteScheduleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
