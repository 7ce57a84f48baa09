/*
 * Supplies a ChierBonusListUpDataPresenter to the activity. The Provider passed to create or the
 * constructor is asked for a value on each injectMembers call, and that value is stored through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChierBonusListUpDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChierBonusListUpDataActivity_MembersInjector implements MembersInjector<ChierBonusListUpDataActivity> {
  private final Provider<ChierBonusListUpDataPresenter> mPresenterProvider;

  public ChierBonusListUpDataActivity_MembersInjector(
      Provider<ChierBonusListUpDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChierBonusListUpDataActivity> create(
      Provider<ChierBonusListUpDataPresenter> mPresenterProvider) {
    return new ChierBonusListUpDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChierBonusListUpDataActivity instance) {
    // Whether get returns a new or a shared presenter depends on how the binding is scoped, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
