/*
 * Supplies NewRefundListActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through the base activity's
 * presenter injector. This is how the presenter is set when the component's inject runs during
 * setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRefundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRefundListActivity_MembersInjector implements MembersInjector<NewRefundListActivity> {
  private final Provider<NewRefundListPresenter> mPresenterProvider;

  public NewRefundListActivity_MembersInjector(Provider<NewRefundListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRefundListActivity> create(
      Provider<NewRefundListPresenter> mPresenterProvider) {
    return new NewRefundListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRefundListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
