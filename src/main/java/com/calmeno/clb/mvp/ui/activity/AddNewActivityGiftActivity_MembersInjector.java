/*
 * Hands an AddNewActivityGiftActivity its presenter. The stored Provider of
 * AddNewActivityGiftPresenter is asked for one instance per injectMembers call, and that instance
 * goes with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityGiftActivity_MembersInjector
    implements MembersInjector<AddNewActivityGiftActivity> {
  private final Provider<AddNewActivityGiftPresenter> mPresenterProvider;

  public AddNewActivityGiftActivity_MembersInjector(
      Provider<AddNewActivityGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<AddNewActivityGiftActivity> create(
      Provider<AddNewActivityGiftPresenter> mPresenterProvider) {
    return new AddNewActivityGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityGiftActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
