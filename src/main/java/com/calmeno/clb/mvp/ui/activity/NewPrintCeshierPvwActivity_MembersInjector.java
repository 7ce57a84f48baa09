/*
 * Supplies NewPrintCeshierPvwActivity with its presenter: it keeps a Provider, and each
 * injectMembers call takes one instance from it and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintCeshierPvwActivity_MembersInjector
    implements MembersInjector<NewPrintCeshierPvwActivity> {
  private final Provider<NewPrintCeshierPvwPresenter> mPresenterProvider;

  public NewPrintCeshierPvwActivity_MembersInjector(
      Provider<NewPrintCeshierPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintCeshierPvwActivity> create(
      Provider<NewPrintCeshierPvwPresenter> mPresenterProvider) {
    return new NewPrintCeshierPvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintCeshierPvwActivity instance) {
    // get() is called once per injection; whether that returns a fresh presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
