/*
 * Gives MembersFragment a presenter by taking a MembersPresenter from the provider on each
 * injectMembers call and storing it through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  // A fresh or shared presenter per call depends on how this provider is built.
  private final Provider<MembersPresenter> mPresenterProvider;

  public MembersFragment_MembersInjector(Provider<MembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<MembersFragment> create(
      Provider<MembersPresenter> mPresenterProvider) {
    return new MembersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
