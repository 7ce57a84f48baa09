/*
 * Dagger member injector for NewGroupSMSFragment that takes a presenter from its Provider and
 * stores it through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGroupSMSPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupSMSFragment_MembersInjector implements MembersInjector<NewGroupSMSFragment> {
  private final Provider<NewGroupSMSPresenter> mPresenterProvider;

  public NewGroupSMSFragment_MembersInjector(
      Provider<NewGroupSMSPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGroupSMSFragment> create(
      Provider<NewGroupSMSPresenter> mPresenterProvider) {
    return new NewGroupSMSFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGroupSMSFragment instance) {
    // A fresh get() runs on each injection; whether fragments receive the same presenter is up to
    // the provider's binding scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
