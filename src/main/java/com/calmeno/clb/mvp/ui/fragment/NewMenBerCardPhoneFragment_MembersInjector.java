/*
 * Supplies NewMenBerCardPhoneFragment with its presenter: the injector holds a presenter provider,
 * and each injectMembers call takes one presenter from it and stores it in the fragment through
 * BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCardPhoneFragment_MembersInjector implements MembersInjector<NewMenBerCardPhoneFragment> {
  private final Provider<NewMenBerCardPresenter> mPresenterProvider;

  public NewMenBerCardPhoneFragment_MembersInjector(Provider<NewMenBerCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenBerCardPhoneFragment> create(
      Provider<NewMenBerCardPresenter> mPresenterProvider) {
    return new NewMenBerCardPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenBerCardPhoneFragment instance) {
    // Calls get() once per injection, so whether a fresh presenter is made depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
