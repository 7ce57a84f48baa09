/*
 * Supplies the presenter to a NewTabManagerFragment. Each injectMembers call takes a value from
 * the provider and hands it to BaseFragment_MembersInjector, which stores it as the fragment's
 * mPresenter. The provider's binding decides whether repeated injections share one presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManagerFragment_MembersInjector implements MembersInjector<NewTabManagerFragment> {
  private final Provider<NewTabManagerPresenter> mPresenterProvider;

  public NewTabManagerFragment_MembersInjector(
      Provider<NewTabManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabManagerFragment> create(
      Provider<NewTabManagerPresenter> mPresenterProvider) {
    return new NewTabManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabManagerFragment instance) {
    // The presenter must be injected before getData runs, because getData skips the request while
    // mPresenter is null.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
