/*
 * Supplies the activity's presenter: create wraps a Provider, and each injectMembers call takes a
 * presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintBaseActivity_MembersInjector implements MembersInjector<NewPrintBaseActivity> {
  private final Provider<NewPrintBasePresenter> mPresenterProvider;

  public NewPrintBaseActivity_MembersInjector(Provider<NewPrintBasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintBaseActivity> create(
      Provider<NewPrintBasePresenter> mPresenterProvider) {
    return new NewPrintBaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintBaseActivity instance) {
    // The activity checks this presenter for null before each request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
