/*
 * Injects a NewOrderListDetailPresenter into a NewOrderListDetailActivity by asking the provider
 * on each injectMembers call and passing the result to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewOrderListDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderListDetailActivity_MembersInjector implements MembersInjector<NewOrderListDetailActivity> {
  private final Provider<NewOrderListDetailPresenter> mPresenterProvider;

  public NewOrderListDetailActivity_MembersInjector(
      Provider<NewOrderListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOrderListDetailActivity> create(
      Provider<NewOrderListDetailPresenter> mPresenterProvider) {
    return new NewOrderListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOrderListDetailActivity instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
