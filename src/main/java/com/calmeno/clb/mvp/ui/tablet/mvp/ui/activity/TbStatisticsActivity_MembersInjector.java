/*
 * Supplies the activity's presenter during injection. The constructor or create stores a Provider,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbStatisticsActivity_MembersInjector
    implements MembersInjector<TbStatisticsActivity> {
  private final Provider<TbStatisticsPresenter> mPresenterProvider;

  public TbStatisticsActivity_MembersInjector(Provider<TbStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbStatisticsActivity> create(
      Provider<TbStatisticsPresenter> mPresenterProvider) {
    return new TbStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbStatisticsActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
