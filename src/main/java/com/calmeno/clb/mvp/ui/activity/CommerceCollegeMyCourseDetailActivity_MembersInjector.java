/*
 * Injects a CommerceCollegeMyCourseDetailActivity by taking a presenter from the stored provider
 * and setting it into the activity's mPresenter field through BaseActivity_MembersInjector. Only
 * the provider is kept. Each injectMembers call asks it again, so whether the presenter is new or
 * shared depends on that provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseDetailActivity_MembersInjector implements MembersInjector<CommerceCollegeMyCourseDetailActivity> {
  private final Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider;

  public CommerceCollegeMyCourseDetailActivity_MembersInjector(
      Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseDetailActivity> create(
      Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider) {
    return new CommerceCollegeMyCourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
