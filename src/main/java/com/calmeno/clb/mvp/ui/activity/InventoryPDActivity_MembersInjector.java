/*
 * Supplies InventoryPDActivity with its presenter. Each injectMembers call takes one presenter
 * from the wrapped provider and passes it to the base activity's injectMPresenter, which sets the
 * field the activity uses as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InventoryPDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InventoryPDActivity_MembersInjector implements MembersInjector<InventoryPDActivity> {
  private final Provider<InventoryPDPresenter> mPresenterProvider;

  public InventoryPDActivity_MembersInjector(Provider<InventoryPDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryPDActivity> create(
      Provider<InventoryPDPresenter> mPresenterProvider) {
    return new InventoryPDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryPDActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
