/*
 * Supplies a StoreBuyFragment with its presenter, taking a fresh value from the provider each time
 * injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBuyFragment_MembersInjector implements MembersInjector<StoreBuyFragment> {
  private final Provider<StoreBuyPresenter> mPresenterProvider;

  public StoreBuyFragment_MembersInjector(Provider<StoreBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreBuyFragment> create(
      Provider<StoreBuyPresenter> mPresenterProvider) {
    return new StoreBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreBuyFragment instance) {
    // The base fragment's injector assigns the field, so the presenter is ready before any code
    // that reads mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
