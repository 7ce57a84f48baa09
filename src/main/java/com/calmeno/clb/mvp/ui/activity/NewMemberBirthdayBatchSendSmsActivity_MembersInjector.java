/*
 * Wraps a provider of the birthday batch-SMS presenter. On each injectMembers call it takes one
 * presenter from the provider and passes it, together with the activity, to the base activity's
 * injector, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberBirthdayBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberBirthdayBatchSendSmsActivity_MembersInjector implements MembersInjector<NewMemberBirthdayBatchSendSmsActivity> {
  private final Provider<NewMemberBirthdayBatchSendSmsPresenter> mPresenterProvider;

  public NewMemberBirthdayBatchSendSmsActivity_MembersInjector(Provider<NewMemberBirthdayBatchSendSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<NewMemberBirthdayBatchSendSmsActivity> create(Provider<NewMemberBirthdayBatchSendSmsPresenter> mPresenterProvider) {
    return new NewMemberBirthdayBatchSendSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberBirthdayBatchSendSmsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
