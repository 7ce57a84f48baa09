/*
 * Supplies the presenter to a MemberStatisticsActivity: each injectMembers call asks the provider
 * for a presenter and stores it in the presenter field the activity inherits from BaseActivity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberStatisticsActivity_MembersInjector implements MembersInjector<MemberStatisticsActivity> {
  // Queried once for each injection, so whether instances are shared depends on how the provider
  // is scoped.
  private final Provider<MemberStatisticsPresenter> mPresenterProvider;

  public MemberStatisticsActivity_MembersInjector(Provider<MemberStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberStatisticsActivity> create(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    return new MemberStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberStatisticsActivity instance) {
    // The presenter is stored through the base class's injector because the field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
