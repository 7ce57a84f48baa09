/*
 * Supplies the presenter to BasePrintOpenCradPrintFragment. injectMembers takes one instance from
 * mPresenterProvider and passes it to BaseFragment_MembersInjector.injectMPresenter, which fills
 * the fragment's presenter field. The provider is fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintOpenCradPrintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintOpenCradPrintFragment_MembersInjector implements MembersInjector<BasePrintOpenCradPrintFragment> {
  private final Provider<BasePrintOpenCradPrintPresenter> mPresenterProvider;

  public BasePrintOpenCradPrintFragment_MembersInjector(
      Provider<BasePrintOpenCradPrintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintOpenCradPrintFragment> create(
      Provider<BasePrintOpenCradPrintPresenter> mPresenterProvider) {
    return new BasePrintOpenCradPrintFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintOpenCradPrintFragment instance) {
    // Provider.get is called once for each injectMembers call, at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
