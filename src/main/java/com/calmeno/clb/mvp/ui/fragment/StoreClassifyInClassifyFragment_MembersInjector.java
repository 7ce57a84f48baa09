/*
 * Implements Dagger's MembersInjector for StoreClassifyInClassifyFragment. It keeps a presenter
 * Provider. On each injectMembers call, it takes a presenter from that Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreClassifyInClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreClassifyInClassifyFragment_MembersInjector implements MembersInjector<StoreClassifyInClassifyFragment> {
  private final Provider<StoreClassifyInClassifyPresenter> mPresenterProvider;

  public StoreClassifyInClassifyFragment_MembersInjector(
      Provider<StoreClassifyInClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreClassifyInClassifyFragment> create(
      Provider<StoreClassifyInClassifyPresenter> mPresenterProvider) {
    return new StoreClassifyInClassifyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreClassifyInClassifyFragment instance) {
    // get() runs on every injection, so whether each fragment receives its own presenter or a
    // shared one depends on the Provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
