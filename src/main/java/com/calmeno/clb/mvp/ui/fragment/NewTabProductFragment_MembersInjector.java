/*
 * Supplies NewTabProductFragment with its presenter for Dagger. create or the constructor stores a
 * Provider, and each injectMembers call asks it for one presenter. BaseFragment_MembersInjector
 * then assigns that presenter to the field declared in BaseFragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabProductFragment_MembersInjector implements MembersInjector<NewTabProductFragment> {
  private final Provider<NewTabProductPresenter> mPresenterProvider;

  public NewTabProductFragment_MembersInjector(Provider<NewTabProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabProductFragment> create(Provider<NewTabProductPresenter> mPresenterProvider) {
    return new NewTabProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabProductFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
