/*
 * Supplies NewMenBerCardFragment with its presenter: the injector holds a presenter provider, and
 * on each injectMembers call it takes one presenter from it and stores it in the fragment through
 * BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCardFragment_MembersInjector implements MembersInjector<NewMenBerCardFragment> {
  private final Provider<NewMenBerCardPresenter> mPresenterProvider;

  public NewMenBerCardFragment_MembersInjector(Provider<NewMenBerCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenBerCardFragment> create(
      Provider<NewMenBerCardPresenter> mPresenterProvider) {
    return new NewMenBerCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenBerCardFragment instance) {
    // Calls get() once per injection, so whether the presenter is new each time depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
