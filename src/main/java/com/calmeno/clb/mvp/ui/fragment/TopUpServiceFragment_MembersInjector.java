/*
 * Injects a TopUpServicePresenter into a TopUpServiceFragment for Dagger. The provider is kept
 * from the constructor or from create, and injectMembers fetches a presenter and hands it to the
 * base-fragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopUpServiceFragment_MembersInjector implements MembersInjector<TopUpServiceFragment> {
  private final Provider<TopUpServicePresenter> mPresenterProvider;

  public TopUpServiceFragment_MembersInjector(Provider<TopUpServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TopUpServiceFragment> create(
      Provider<TopUpServicePresenter> mPresenterProvider) {
    return new TopUpServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopUpServiceFragment instance) {
    // A new get happens on each injection; whether presenters are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
