/*
 * Supplies the activity's presenter through Dagger's MembersInjector contract: it holds a Provider
 * of NewMenbersListPresenter and, on each injectMembers call, stores one instance from it in the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenbersSelete2ListActivity_MembersInjector implements MembersInjector<NewMenbersSelete2ListActivity> {
  private final Provider<NewMenbersListPresenter> mPresenterProvider;

  public NewMenbersSelete2ListActivity_MembersInjector(
      Provider<NewMenbersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenbersSelete2ListActivity> create(
      Provider<NewMenbersListPresenter> mPresenterProvider) {
      return new NewMenbersSelete2ListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenbersSelete2ListActivity instance) {
    // get() is called once per injection; whether the instance is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
