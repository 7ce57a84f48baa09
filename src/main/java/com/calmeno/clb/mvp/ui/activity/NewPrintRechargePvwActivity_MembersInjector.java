/*
 * Supplies NewPrintRechargePvwActivity with its presenter. The injector keeps a presenter
 * provider, and each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintRechargePvwActivity_MembersInjector implements MembersInjector<NewPrintRechargePvwActivity> {
  private final Provider<NewPrintRechargePvwPresenter> mPresenterProvider;

  public NewPrintRechargePvwActivity_MembersInjector(
      Provider<NewPrintRechargePvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintRechargePvwActivity> create(
      Provider<NewPrintRechargePvwPresenter> mPresenterProvider) {
    return new NewPrintRechargePvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintRechargePvwActivity instance) {
    // A presenter is requested from the provider on every call, so repeated injection asks the
    // provider again each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
