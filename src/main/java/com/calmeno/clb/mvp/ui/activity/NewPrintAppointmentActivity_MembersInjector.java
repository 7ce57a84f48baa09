/*
 * Supplies NewPrintAppointmentActivity with its presenter for Dagger. The injector keeps a
 * Provider, and each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter together with the given activity. create is the
 * factory form of the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintAppointmentActivity_MembersInjector implements MembersInjector<NewPrintAppointmentActivity> {
  private final Provider<NewPrintAppointmentPresenter> mPresenterProvider;

  public NewPrintAppointmentActivity_MembersInjector(
      Provider<NewPrintAppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintAppointmentActivity> create(
      Provider<NewPrintAppointmentPresenter> mPresenterProvider) {
    return new NewPrintAppointmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
