/*
 * Gives a StockStoreClassifyFragment its presenter. create stores a Provider, and each
 * injectMembers call asks it for a presenter and passes that with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. No other field of the fragment is touched.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockStoreClassifyFragment_MembersInjector implements MembersInjector<StockStoreClassifyFragment> {
  private final Provider<StockStoreClassifyPresenter> mPresenterProvider;

  public StockStoreClassifyFragment_MembersInjector(
      Provider<StockStoreClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreClassifyFragment> create(
      Provider<StockStoreClassifyPresenter> mPresenterProvider) {
    return new StockStoreClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreClassifyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
