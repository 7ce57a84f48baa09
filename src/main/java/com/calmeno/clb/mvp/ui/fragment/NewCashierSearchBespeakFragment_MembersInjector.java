/*
 * Supplies the fragment's presenter: it keeps a provider of NewCashierSearchBespeakPresenter, and
 * injectMembers takes one instance from it and stores it through the base fragment's injector. The
 * static create method and the constructor only wrap the given provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchBespeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchBespeakFragment_MembersInjector implements MembersInjector<NewCashierSearchBespeakFragment> {
  private final Provider<NewCashierSearchBespeakPresenter> mPresenterProvider;

  public NewCashierSearchBespeakFragment_MembersInjector(
      Provider<NewCashierSearchBespeakPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchBespeakFragment> create(
      Provider<NewCashierSearchBespeakPresenter> mPresenterProvider) {
    return new NewCashierSearchBespeakFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchBespeakFragment instance) {
    // Each call asks the provider anew, so repeated injection may store a different instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
