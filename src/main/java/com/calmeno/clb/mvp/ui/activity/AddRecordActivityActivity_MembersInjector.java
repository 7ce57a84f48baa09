/*
 * Implements Dagger's MembersInjector for AddRecordActivityActivity. It keeps the presenter
 * provider passed to the constructor or to create. Each injectMembers call takes one presenter
 * from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddRecordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecordActivityActivity_MembersInjector implements MembersInjector<AddRecordActivityActivity> {
  private final Provider<AddRecordActivityPresenter> mPresenterProvider;

  public AddRecordActivityActivity_MembersInjector(
      Provider<AddRecordActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddRecordActivityActivity> create(
      Provider<AddRecordActivityPresenter> mPresenterProvider) {
    return new AddRecordActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddRecordActivityActivity instance) {
    // get() runs on every call, so whether two injections share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
