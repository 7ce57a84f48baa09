/*
 * Supplies a ShopServiceManageCiCardActivity with its presenter. The provider given at
 * construction is asked for a ShopServiceManagePresenter on each injectMembers call, and the
 * result is stored on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceManageCiCardActivity_MembersInjector implements MembersInjector<ShopServiceManageCiCardActivity> {
  private final Provider<ShopServiceManagePresenter> mPresenterProvider;

  public ShopServiceManageCiCardActivity_MembersInjector(Provider<ShopServiceManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopServiceManageCiCardActivity> create(Provider<ShopServiceManagePresenter> mPresenterProvider) {
    return new ShopServiceManageCiCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopServiceManageCiCardActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
