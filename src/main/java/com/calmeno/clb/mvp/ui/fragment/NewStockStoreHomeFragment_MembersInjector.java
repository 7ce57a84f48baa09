/*
 * Dagger members injector for the home fragment. It holds a presenter Provider, and injectMembers
 * takes one presenter from it and passes it to the base fragment's injector, which assigns
 * mPresenter. create is the static factory the generated component calls.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreHomeFragment_MembersInjector implements MembersInjector<NewStockStoreHomeFragment> {
  private final Provider<NewStockStoreHomePresenter> mPresenterProvider;

  public NewStockStoreHomeFragment_MembersInjector(
      Provider<NewStockStoreHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreHomeFragment> create(
      Provider<NewStockStoreHomePresenter> mPresenterProvider) {
    return new NewStockStoreHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreHomeFragment instance) {
    // Each injection calls get() again, so the provider's scope decides whether instances share
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
