/*
 * Supplies the order-detail activity with its presenter. injectMembers takes an instance from the
 * provider on each call and passes it, with the activity, to the base activity's injectMPresenter;
 * create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMyOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyOrderDetailActivity_MembersInjector implements MembersInjector<NewMyOrderDetailActivity> {
  private final Provider<NewMyOrderDetailPresenter> mPresenterProvider;

  public NewMyOrderDetailActivity_MembersInjector(
      Provider<NewMyOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMyOrderDetailActivity> create(
      Provider<NewMyOrderDetailPresenter> mPresenterProvider) {
    return new NewMyOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMyOrderDetailActivity instance) {
    // Each injection asks the provider again, so the provider's scope decides whether instances
    // are reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
