/*
 * Supplies the presenter to a NewTabOperationReportFragment. create wraps a presenter Provider.
 * injectMembers asks that Provider for an instance and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOperationReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOperationReportFragment_MembersInjector
    implements MembersInjector<NewTabOperationReportFragment> {
  private final Provider<NewTabOperationReportPresenter> mPresenterProvider;

  public NewTabOperationReportFragment_MembersInjector(
      Provider<NewTabOperationReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOperationReportFragment> create(
      Provider<NewTabOperationReportPresenter> mPresenterProvider) {
    return new NewTabOperationReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOperationReportFragment instance) {
    // Provider.get runs once for each injectMembers call, so whether two injections share a
    // presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
