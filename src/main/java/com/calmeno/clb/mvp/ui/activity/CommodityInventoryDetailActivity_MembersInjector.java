/*
 * Supplies the activity's presenter: create wraps a Provider, and injectMembers asks it for an
 * instance that BaseActivity_MembersInjector.injectMPresenter stores as mPresenter, the field
 * getData checks before sending.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommodityInventoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryDetailActivity_MembersInjector implements MembersInjector<CommodityInventoryDetailActivity> {
  private final Provider<CommodityInventoryDetailPresenter> mPresenterProvider;

  public CommodityInventoryDetailActivity_MembersInjector(Provider<CommodityInventoryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityInventoryDetailActivity> create(Provider<CommodityInventoryDetailPresenter> mPresenterProvider) {
    return new CommodityInventoryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityInventoryDetailActivity instance) {
    // Provider.get is called on each injection, so each injected activity receives the instance
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
