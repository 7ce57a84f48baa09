/*
 * Sets the fragment's presenter during Dagger injection: create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and passes it to the BaseFragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintFosterOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterOrderFragment_MembersInjector implements MembersInjector<BasePrintFosterOrderFragment> {
  private final Provider<BasePrintFosterOrderPresenter> mPresenterProvider;

  public BasePrintFosterOrderFragment_MembersInjector(
      Provider<BasePrintFosterOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintFosterOrderFragment> create(
      Provider<BasePrintFosterOrderPresenter> mPresenterProvider) {
    return new BasePrintFosterOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintFosterOrderFragment instance) {
    // get() is called on each injection, so injecting twice asks the provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
