/*
 * Fills a ChshierTabBrspeakFragment's presenter. Each injectMembers call takes a presenter from
 * the provider given at construction and passes it to the base fragment's injector, which sets
 * mPresenter on the instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabBrspeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabBrspeakFragment_MembersInjector implements MembersInjector<ChshierTabBrspeakFragment> {
  private final Provider<ChshierTabBrspeakPresenter> mPresenterProvider;

  public ChshierTabBrspeakFragment_MembersInjector(
      Provider<ChshierTabBrspeakPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabBrspeakFragment> create(
      Provider<ChshierTabBrspeakPresenter> mPresenterProvider) {
    return new ChshierTabBrspeakFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabBrspeakFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
