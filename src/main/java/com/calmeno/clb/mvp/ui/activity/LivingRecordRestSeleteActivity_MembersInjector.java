/*
 * Supplies a LivingRecordRestSeleteActivity with its LivingRecordPresenter by passing it to the
 * shared BaseActivity presenter injector. create and the constructor are equivalent ways to build
 * the injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingRecordRestSeleteActivity_MembersInjector implements MembersInjector<LivingRecordRestSeleteActivity> {
  private final Provider<LivingRecordPresenter> mPresenterProvider;

  public LivingRecordRestSeleteActivity_MembersInjector(
      Provider<LivingRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingRecordRestSeleteActivity> create(
      Provider<LivingRecordPresenter> mPresenterProvider) {
    return new LivingRecordRestSeleteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingRecordRestSeleteActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
