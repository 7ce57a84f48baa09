/*
 * Gives a NewTabRemindFragment its presenter: it keeps a Provider, and each injectMembers call
 * takes one presenter from it and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabRemindFragment_MembersInjector implements MembersInjector<NewTabRemindFragment> {
  private final Provider<NewTabRemindPresenter> mPresenterProvider;

  public NewTabRemindFragment_MembersInjector(
      Provider<NewTabRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabRemindFragment> create(
      Provider<NewTabRemindPresenter> mPresenterProvider) {
    return new NewTabRemindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabRemindFragment instance) {
    // Each call asks the provider again, so a new instance is passed only if the provider returns
    // one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
