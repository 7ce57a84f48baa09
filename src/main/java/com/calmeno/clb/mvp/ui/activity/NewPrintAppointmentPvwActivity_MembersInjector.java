/*
 * Gives NewPrintAppointmentPvwActivity its presenter. The injector keeps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity. Whether repeated calls
 * share one presenter depends on how the provider is scoped, which this class does not control.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintAppointmentPvwActivity_MembersInjector implements MembersInjector<NewPrintAppointmentPvwActivity> {
  private final Provider<NewPrintAppointmentPvwPresenter> mPresenterProvider;

  public NewPrintAppointmentPvwActivity_MembersInjector(
      Provider<NewPrintAppointmentPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintAppointmentPvwActivity> create(
      Provider<NewPrintAppointmentPvwPresenter> mPresenterProvider) {
    return new NewPrintAppointmentPvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintAppointmentPvwActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
