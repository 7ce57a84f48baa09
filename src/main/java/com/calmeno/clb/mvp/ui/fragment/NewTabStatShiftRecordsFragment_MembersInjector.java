/*
 * Supplies the shift-records fragment with its presenter. create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and hands it to the base fragment's
 * injector, which stores it as mPresenter. The fragment's presenter calls stay no-ops until this
 * runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatShiftRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewTabStatShiftRecordsFragment_MembersInjector implements MembersInjector<NewTabStatShiftRecordsFragment> {
  private final Provider<NewTabStatShiftRecordsPresenter> mPresenterProvider;

  public NewTabStatShiftRecordsFragment_MembersInjector(
      Provider<NewTabStatShiftRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStatShiftRecordsFragment> create(
      Provider<NewTabStatShiftRecordsPresenter> mPresenterProvider) {
    return new NewTabStatShiftRecordsFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewTabStatShiftRecordsFragment instance) {
    // The provider is asked on every call, so injecting twice may give the fragment a different
    // presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
