/*
 * Supplies AddLivingKindActivity with its presenter through Dagger by handing the activity to the
 * base class injector. Each injectMembers call pulls a presenter from the provider and stores it
 * into the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddLivingKindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLivingKindActivity_MembersInjector implements MembersInjector<AddLivingKindActivity> {
  private final Provider<AddLivingKindPresenter> mPresenterProvider;

  public AddLivingKindActivity_MembersInjector(
      Provider<AddLivingKindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddLivingKindActivity> create(
      Provider<AddLivingKindPresenter> mPresenterProvider) {
    return new AddLivingKindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddLivingKindActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
