/*
 * Supplies a NewTabStatMemberCardFragment with its presenter. Each injectMembers call takes one
 * presenter from the provider and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCardFragment_MembersInjector implements MembersInjector<NewTabStatMemberCardFragment> {
  private final Provider<NewTabStatMemberCardPresenter> mPresenterProvider;

  public NewTabStatMemberCardFragment_MembersInjector(
      Provider<NewTabStatMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatMemberCardFragment> create(
      Provider<NewTabStatMemberCardPresenter> mPresenterProvider) {
    return new NewTabStatMemberCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStatMemberCardFragment instance) {
    // get is called once per injection, so whether two fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
