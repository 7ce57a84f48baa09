/*
 * Supplies a MyOrder2Fragment with its presenter. create() wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through the base fragment setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrder2Fragment_MembersInjector implements MembersInjector<MyOrder2Fragment> {
  private final Provider<MyOrder2Presenter> mPresenterProvider;

  public MyOrder2Fragment_MembersInjector(Provider<MyOrder2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrder2Fragment> create(
      Provider<MyOrder2Presenter> mPresenterProvider) {
    return new MyOrder2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrder2Fragment instance) {
    // Each call asks the provider again, so reinjecting may give a different presenter, depending
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
