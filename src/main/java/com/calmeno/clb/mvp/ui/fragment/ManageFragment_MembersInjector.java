/*
 * Supplies a ManageFragment with its presenter: create wraps a ManagePresenter provider, and each
 * injectMembers call takes one presenter from it and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ManageFragment_MembersInjector implements MembersInjector<ManageFragment> {
  private final Provider<ManagePresenter> mPresenterProvider;

  public ManageFragment_MembersInjector(Provider<ManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageFragment> create(
      Provider<ManagePresenter> mPresenterProvider) {
    return new ManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice asks it for a
    // presenter twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
