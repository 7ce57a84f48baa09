/*
 * Gives OnLineOrderDetailActivity its presenter: each injectMembers call takes one presenter from
 * the provider and stores it through BaseActivity's mPresenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OnLineOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineOrderDetailActivity_MembersInjector
    implements MembersInjector<OnLineOrderDetailActivity> {
  private final Provider<OnLineOrderDetailPresenter> mPresenterProvider;

  public OnLineOrderDetailActivity_MembersInjector(
      Provider<OnLineOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineOrderDetailActivity> create(
      Provider<OnLineOrderDetailPresenter> mPresenterProvider) {
    return new OnLineOrderDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(OnLineOrderDetailActivity instance) {
    // The provider is queried on every call, so its scoping decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.<OnLineOrderDetailPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
