/*
 * Supplies InventoryBreakupActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from that provider. It passes the presenter to the base
 * activity's injectMPresenter, which sets the field the activity uses as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InventoryBreakupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InventoryBreakupActivity_MembersInjector implements MembersInjector<InventoryBreakupActivity> {
  private final Provider<InventoryBreakupPresenter> mPresenterProvider;

  public InventoryBreakupActivity_MembersInjector(Provider<InventoryBreakupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryBreakupActivity> create(
      Provider<InventoryBreakupPresenter> mPresenterProvider) {
    return new InventoryBreakupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryBreakupActivity instance) {
    // The provider is asked once for each activity that is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
