/*
 * Supplies the fragment's presenter by taking a NewMemberTabPresenter from the provider and
 * passing it to BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field the
 * fragment uses.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberTabFragment_MembersInjector implements MembersInjector<NewMemberTabFragment> {
  private final Provider<NewMemberTabPresenter> mPresenterProvider;

  public NewMemberTabFragment_MembersInjector(Provider<NewMemberTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberTabFragment> create(
      Provider<NewMemberTabPresenter> mPresenterProvider) {
    return new NewMemberTabFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewMemberTabFragment instance) {
    // provider.get() is called on every injection; whether the presenter is a new instance depends
    // on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
