/*
 * Supplies NewRecycledActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it per call and stores it through the base activity's presenter
 * injector. This runs when the component's inject is called from setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycledPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycledActivity_MembersInjector implements MembersInjector<NewRecycledActivity> {
  private final Provider<NewRecycledPresenter> mPresenterProvider;

  public NewRecycledActivity_MembersInjector(Provider<NewRecycledPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycledActivity> create(
      Provider<NewRecycledPresenter> mPresenterProvider) {
    return new NewRecycledActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycledActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
