/*
 * Gives a SmallShopFragment its presenter. create wraps a Provider, and each injectMembers call
 * asks that provider for a presenter and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter; no other field is set.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SmallShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallShopFragment_MembersInjector implements MembersInjector<SmallShopFragment> {
  private final Provider<SmallShopPresenter> mPresenterProvider;

  public SmallShopFragment_MembersInjector(Provider<SmallShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallShopFragment> create(
      Provider<SmallShopPresenter> mPresenterProvider) {
    return new SmallShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
