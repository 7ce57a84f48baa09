/*
 * Sets the presenter on a NewcomerAreaDetailActivity. injectMembers takes a
 * NewcomerAreaDetailPresenter from the provider given to the constructor or to create, and stores
 * it through the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaDetailActivity_MembersInjector implements MembersInjector<NewcomerAreaDetailActivity> {
  private final Provider<NewcomerAreaDetailPresenter> mPresenterProvider;

  public NewcomerAreaDetailActivity_MembersInjector(
      Provider<NewcomerAreaDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerAreaDetailActivity> create(
      Provider<NewcomerAreaDetailPresenter> mPresenterProvider) {
    return new NewcomerAreaDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaDetailActivity instance) {
    // get() is called on every injection, so repeated injection receives whatever instance the
    // presenter's binding scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
