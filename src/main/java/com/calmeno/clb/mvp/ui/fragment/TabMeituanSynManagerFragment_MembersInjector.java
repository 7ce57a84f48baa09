/*
 * Gives a TabMeituanSynManagerFragment its presenter through Dagger. A provider is stored when the
 * injector is built, and each injectMembers call takes a presenter from it and passes it, with the
 * fragment, to the shared base-fragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.TabMeituanSynManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanSynManagerFragment_MembersInjector implements MembersInjector<TabMeituanSynManagerFragment> {
  private final Provider<TabMeituanSynManagerPresenter> mPresenterProvider;

  public TabMeituanSynManagerFragment_MembersInjector(
      Provider<TabMeituanSynManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMeituanSynManagerFragment> create(
      Provider<TabMeituanSynManagerPresenter> mPresenterProvider) {
    return new TabMeituanSynManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMeituanSynManagerFragment instance) {
    // The provider is asked again on every injection, so whether two injections share one
    // presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
