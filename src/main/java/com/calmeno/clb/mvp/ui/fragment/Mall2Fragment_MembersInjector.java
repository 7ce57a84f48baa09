/*
 * Supplies a Mall2Fragment with its presenter: create wraps a Mall2Presenter provider, and each
 * injectMembers call takes one presenter from it and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.Mall2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class Mall2Fragment_MembersInjector implements MembersInjector<Mall2Fragment> {
  /**
   * Kept as a provider so the presenter is fetched at injection time, not when this injector is
   * built.
   */
  private final Provider<Mall2Presenter> mPresenterProvider;

  public Mall2Fragment_MembersInjector(Provider<Mall2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Mall2Fragment> create(
      Provider<Mall2Presenter> mPresenterProvider) {
    return new Mall2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Mall2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
