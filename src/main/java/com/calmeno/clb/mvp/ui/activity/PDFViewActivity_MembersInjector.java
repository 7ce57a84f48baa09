/*
 * Supplies PDFViewActivity with its presenter. create wraps a Provider, and each injectMembers
 * call takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PDFViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFViewActivity_MembersInjector implements MembersInjector<PDFViewActivity> {
  private final Provider<PDFViewPresenter> mPresenterProvider;

  public PDFViewActivity_MembersInjector(Provider<PDFViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PDFViewActivity> create(
      Provider<PDFViewPresenter> mPresenterProvider) {
    return new PDFViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PDFViewActivity instance) {
    // The provider is queried on every call, so whether instances repeat across activities depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
