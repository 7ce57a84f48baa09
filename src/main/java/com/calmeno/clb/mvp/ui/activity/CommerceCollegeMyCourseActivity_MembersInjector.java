/*
 * Injects a CommerceCollegeMyCourseActivity by taking a presenter from the stored provider and
 * setting it into the activity's mPresenter field through BaseActivity_MembersInjector. The
 * constructor and create only keep the provider. Each injectMembers call asks the provider again,
 * so whether the presenter is new or shared depends on the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseActivity_MembersInjector implements MembersInjector<CommerceCollegeMyCourseActivity> {
  private final Provider<CommerceCollegeMyCoursePresenter> mPresenterProvider;

  public CommerceCollegeMyCourseActivity_MembersInjector(
      Provider<CommerceCollegeMyCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseActivity> create(
      Provider<CommerceCollegeMyCoursePresenter> mPresenterProvider) {
    return new CommerceCollegeMyCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
