/*
 * Hands the inventory statistics activity its presenter through Dagger. The injector keeps a
 * Provider, and each injectMembers call asks it for a presenter and passes that to the base
 * activity's injector, which writes it into the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneInventoryStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneInventoryStatisticsActivity_MembersInjector implements MembersInjector<PhoneInventoryStatisticsActivity> {
  private final Provider<PhoneInventoryStatisticsPresenter> mPresenterProvider;

  public PhoneInventoryStatisticsActivity_MembersInjector(
      Provider<PhoneInventoryStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneInventoryStatisticsActivity> create(
      Provider<PhoneInventoryStatisticsPresenter> mPresenterProvider) {
    return new PhoneInventoryStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneInventoryStatisticsActivity instance) {
    // get() is called once per injection, so each activity injected triggers its own request to
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
