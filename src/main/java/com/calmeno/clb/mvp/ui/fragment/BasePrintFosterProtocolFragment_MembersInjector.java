/*
 * Sets the fragment's presenter during Dagger injection: create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and passes it to the BaseFragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintFosterProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterProtocolFragment_MembersInjector implements MembersInjector<BasePrintFosterProtocolFragment> {
  private final Provider<BasePrintFosterProtocolPresenter> mPresenterProvider;

  public BasePrintFosterProtocolFragment_MembersInjector(
      Provider<BasePrintFosterProtocolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintFosterProtocolFragment> create(
      Provider<BasePrintFosterProtocolPresenter> mPresenterProvider) {
    return new BasePrintFosterProtocolFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintFosterProtocolFragment instance) {
    // get() is called on each injection, so injecting twice asks the provider for a presenter
    // twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
