/*
 * Supplies NewAddCategoryActivity with its presenter: injectMembers takes a value from
 * mPresenterProvider and sets it as the activity's mPresenter through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory equivalent to the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddCategoryActivity_MembersInjector implements MembersInjector<NewAddCategoryActivity> {
  private final Provider<NewAddCategoryPresenter> mPresenterProvider;

  public NewAddCategoryActivity_MembersInjector(
      Provider<NewAddCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddCategoryActivity> create(
      Provider<NewAddCategoryPresenter> mPresenterProvider) {
    return new NewAddCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddCategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
