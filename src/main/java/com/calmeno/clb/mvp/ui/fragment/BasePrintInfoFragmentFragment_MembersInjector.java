/*
 * Supplies the presenter to BasePrintInfoFragmentFragment. injectMembers takes one instance from
 * mPresenterProvider and passes it to BaseFragment_MembersInjector.injectMPresenter, which fills
 * the fragment's presenter field. The provider is fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.basePrintInfoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintInfoFragmentFragment_MembersInjector implements MembersInjector<BasePrintInfoFragmentFragment> {
  private final Provider<basePrintInfoFragmentPresenter> mPresenterProvider;

  public BasePrintInfoFragmentFragment_MembersInjector(
      Provider<basePrintInfoFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintInfoFragmentFragment> create(
      Provider<basePrintInfoFragmentPresenter> mPresenterProvider) {
    return new BasePrintInfoFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintInfoFragmentFragment instance) {
    // Provider.get is called once for each injectMembers call, at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
