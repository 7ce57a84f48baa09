/*
 * Gives NewFosterAddConsumeActivity its NewFosterAddConsumePresenter. injectMembers pulls one
 * instance from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddConsumeActivity_MembersInjector implements MembersInjector<NewFosterAddConsumeActivity> {
  private final Provider<NewFosterAddConsumePresenter> mPresenterProvider;

  public NewFosterAddConsumeActivity_MembersInjector(
      Provider<NewFosterAddConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddConsumeActivity> create(
      Provider<NewFosterAddConsumePresenter> mPresenterProvider) {
    return new NewFosterAddConsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddConsumeActivity instance) {
    // A new get() happens on each call, so calling injectMembers twice may replace the presenter,
    // depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
