/*
 * Fills the presenter of an AddHealthRecordActivity. Each injectMembers call takes an
 * AddHealthRecordPresenter from the held provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter that getManageList and
 * submit use.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddHealthRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHealthRecordActivity_MembersInjector implements MembersInjector<AddHealthRecordActivity> {
  private final Provider<AddHealthRecordPresenter> mPresenterProvider;

  public AddHealthRecordActivity_MembersInjector(
      Provider<AddHealthRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddHealthRecordActivity> create(
      Provider<AddHealthRecordPresenter> mPresenterProvider) {
    return new AddHealthRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddHealthRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
