/*
 * Gives an AddNewMenbersActivity its presenter. The Provider passed to the constructor or to
 * create is kept, and each injectMembers call fetches a presenter from it and sets it on the
 * activity through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewMenbersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewMenbersActivity_MembersInjector implements MembersInjector<AddNewMenbersActivity> {
  private final Provider<AddNewMenbersPresenter> mPresenterProvider;

  public AddNewMenbersActivity_MembersInjector(
      Provider<AddNewMenbersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewMenbersActivity> create(
      Provider<AddNewMenbersPresenter> mPresenterProvider) {
    return new AddNewMenbersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewMenbersActivity instance) {
    // Nothing is cached; each call asks the Provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
