/*
 * Gives an existing NewcomerAreaConfirmActivity its presenter. When injectMembers is called, it
 * takes a NewcomerAreaConfirmPresenter from the stored provider and passes it to the base
 * activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaConfirmActivity_MembersInjector implements MembersInjector<NewcomerAreaConfirmActivity> {
  private final Provider<NewcomerAreaConfirmPresenter> mPresenterProvider;

  public NewcomerAreaConfirmActivity_MembersInjector(
      Provider<NewcomerAreaConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerAreaConfirmActivity> create(
      Provider<NewcomerAreaConfirmPresenter> mPresenterProvider) {
    return new NewcomerAreaConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaConfirmActivity instance) {
    // The provider is asked on every injection, so whether activities share one presenter depends
    // on how the presenter binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
