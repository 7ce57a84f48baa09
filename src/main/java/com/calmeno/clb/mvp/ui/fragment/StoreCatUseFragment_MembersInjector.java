/*
 * Supplies a StoreCatUseFragment with its presenter from a provider, taking a new value on each
 * injectMembers call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreCatUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCatUseFragment_MembersInjector implements MembersInjector<StoreCatUseFragment> {
  private final Provider<StoreCatUsePresenter> mPresenterProvider;

  public StoreCatUseFragment_MembersInjector(Provider<StoreCatUsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreCatUseFragment> create(
      Provider<StoreCatUsePresenter> mPresenterProvider) {
    return new StoreCatUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCatUseFragment instance) {
    // This delegates to the base fragment's injector, which sets mPresenter, so injection must run
    // before the fragment uses its presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
