/*
 * Supplies an AddNewActivityCouponActivity with its presenter. The constructor or create stores a
 * Provider of AddNewActivityCouponPresenter. Each injectMembers call then fetches one presenter
 * from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityCouponActivity_MembersInjector
    implements MembersInjector<AddNewActivityCouponActivity> {
  private final Provider<AddNewActivityCouponPresenter> mPresenterProvider;

  public AddNewActivityCouponActivity_MembersInjector(
      Provider<AddNewActivityCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewActivityCouponActivity> create(
      Provider<AddNewActivityCouponPresenter> mPresenterProvider) {
    return new AddNewActivityCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityCouponActivity instance) {
    // A presenter is requested on every call, so whether activities share one instance depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
