/*
 * Gives an injected NewPrintCeshierActivity its presenter by taking one from the provider and
 * storing it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintCeshierActivity_MembersInjector implements MembersInjector<NewPrintCeshierActivity> {
  private final Provider<NewPrintCeshierPresenter> mPresenterProvider;

  public NewPrintCeshierActivity_MembersInjector(Provider<NewPrintCeshierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintCeshierActivity> create(
      Provider<NewPrintCeshierPresenter> mPresenterProvider) {
    return new NewPrintCeshierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintCeshierActivity instance) {
    // Sets the activity's mPresenter field that the base class declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
