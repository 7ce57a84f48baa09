/*
 * Supplies an ElemeRefundDetailActivity with its presenter. injectMembers takes an instance from
 * the stored provider and hands it to the base activity's injector, which sets the presenter
 * field. create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeRefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeRefundDetailActivity_MembersInjector
    implements MembersInjector<ElemeRefundDetailActivity> {
  private final Provider<ElemeRefundDetailPresenter> mPresenterProvider;

  public ElemeRefundDetailActivity_MembersInjector(
      Provider<ElemeRefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeRefundDetailActivity> create(
      Provider<ElemeRefundDetailPresenter> mPresenterProvider) {
    return new ElemeRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeRefundDetailActivity instance) {
    // A presenter is obtained from the provider on each call, and whether it is new depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
