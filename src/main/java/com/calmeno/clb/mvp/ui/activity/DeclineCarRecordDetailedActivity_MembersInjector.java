/*
 * Gives DeclineCarRecordDetailedActivity its presenter. injectMembers takes a value from the
 * provider on each call and stores it through BaseActivity_MembersInjector.injectMPresenter, so
 * mPresenter is set once the component's inject call in setupActivityComponent has run.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordDetailedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclineCarRecordDetailedActivity_MembersInjector implements MembersInjector<DeclineCarRecordDetailedActivity> {
  private final Provider<DeclineCarRecordDetailedPresenter> mPresenterProvider;

  public DeclineCarRecordDetailedActivity_MembersInjector(
      Provider<DeclineCarRecordDetailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeclineCarRecordDetailedActivity> create(
      Provider<DeclineCarRecordDetailedPresenter> mPresenterProvider) {
    return new DeclineCarRecordDetailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeclineCarRecordDetailedActivity instance) {
    // get() runs once per injection. Whether each activity gets a new presenter or a shared one
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
