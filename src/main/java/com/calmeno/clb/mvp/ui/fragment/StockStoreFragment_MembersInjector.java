/*
 * Gives a StockStoreFragment its presenter. create stores a Provider, and each injectMembers call
 * asks it for a presenter and passes that with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter; no other field is set.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockStoreFragment_MembersInjector implements MembersInjector<StockStoreFragment> {
  private final Provider<StockStorePresenter> mPresenterProvider;

  public StockStoreFragment_MembersInjector(Provider<StockStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreFragment> create(
      Provider<StockStorePresenter> mPresenterProvider) {
    return new StockStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
