/*
 * Implements Dagger's MembersInjector for StoreClassifyInBrandFragment. It keeps a presenter
 * Provider. On each injectMembers call, it obtains a presenter from that Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreClassifyInBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreClassifyInBrandFragment_MembersInjector implements MembersInjector<StoreClassifyInBrandFragment> {
  private final Provider<StoreClassifyInBrandPresenter> mPresenterProvider;

  public StoreClassifyInBrandFragment_MembersInjector(
      Provider<StoreClassifyInBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreClassifyInBrandFragment> create(
      Provider<StoreClassifyInBrandPresenter> mPresenterProvider) {
    return new StoreClassifyInBrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreClassifyInBrandFragment instance) {
    // get() is called on every injection, so the Provider's scope decides whether each fragment
    // gets a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
