/*
 * Supplies NewAddPDConfirmActivity with its presenter. On each injectMembers call it takes one
 * instance from the held Provider and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddPDConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddPDConfirmActivity_MembersInjector implements MembersInjector<NewAddPDConfirmActivity> {
  private final Provider<NewAddPDConfirmPresenter> mPresenterProvider;

  public NewAddPDConfirmActivity_MembersInjector(
      Provider<NewAddPDConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddPDConfirmActivity> create(
      Provider<NewAddPDConfirmPresenter> mPresenterProvider) {
    return new NewAddPDConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddPDConfirmActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
