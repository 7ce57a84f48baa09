/*
 * Gives NewMemberRemindRecordActivity its presenter: injectMembers takes one instance from the
 * stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberRemindRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberRemindRecordActivity_MembersInjector implements MembersInjector<NewMemberRemindRecordActivity> {
  private final Provider<NewMemberRemindRecordPresenter> mPresenterProvider;

  public NewMemberRemindRecordActivity_MembersInjector(
      Provider<NewMemberRemindRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberRemindRecordActivity> create(
      Provider<NewMemberRemindRecordPresenter> mPresenterProvider) {
    return new NewMemberRemindRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberRemindRecordActivity instance) {
    // get() is called on each injection, so every injected activity receives whatever instance the
    // provider returns for that call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
