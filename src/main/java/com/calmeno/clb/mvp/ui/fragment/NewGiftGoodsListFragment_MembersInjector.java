/*
 * Dagger member injector that sets the presenter on a NewGiftGoodsListFragment, taking it from a
 * Provider each time injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGiftGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftGoodsListFragment_MembersInjector implements MembersInjector<NewGiftGoodsListFragment> {
  private final Provider<NewGiftGoodsListPresenter> mPresenterProvider;

  public NewGiftGoodsListFragment_MembersInjector(
      Provider<NewGiftGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGiftGoodsListFragment> create(
      Provider<NewGiftGoodsListPresenter> mPresenterProvider) {
    return new NewGiftGoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGiftGoodsListFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope; the field is set through the base fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
