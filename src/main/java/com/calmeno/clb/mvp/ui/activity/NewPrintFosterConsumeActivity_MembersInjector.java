/*
 * Supplies NewPrintFosterConsumeActivity with its presenter: it holds a Provider, and each
 * injectMembers call takes one instance from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, which the settings requests then use.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterConsumeActivity_MembersInjector
    implements MembersInjector<NewPrintFosterConsumeActivity> {
  private final Provider<NewPrintFosterConsumePresenter> mPresenterProvider;

  public NewPrintFosterConsumeActivity_MembersInjector(
      Provider<NewPrintFosterConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterConsumeActivity> create(
      Provider<NewPrintFosterConsumePresenter> mPresenterProvider) {
    return new NewPrintFosterConsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterConsumeActivity instance) {
    // One get() per injection; the provider's scope decides whether the instance is new.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
