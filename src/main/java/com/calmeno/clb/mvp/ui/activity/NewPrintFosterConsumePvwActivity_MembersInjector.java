/*
 * Puts the presenter into a NewPrintFosterConsumePvwActivity. create wraps a Provider, and each
 * injectMembers call takes a presenter from it and passes it to BaseActivity_MembersInjector,
 * which stores it in the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterConsumePvwActivity_MembersInjector implements MembersInjector<NewPrintFosterConsumePvwActivity> {
  private final Provider<NewPrintFosterConsumePvwPresenter> mPresenterProvider;

  public NewPrintFosterConsumePvwActivity_MembersInjector(
      Provider<NewPrintFosterConsumePvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterConsumePvwActivity> create(
      Provider<NewPrintFosterConsumePvwPresenter> mPresenterProvider) {
    return new NewPrintFosterConsumePvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterConsumePvwActivity instance) {
    // get is called on every injection, so whether one presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
