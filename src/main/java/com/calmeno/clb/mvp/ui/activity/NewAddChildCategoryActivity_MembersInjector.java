/*
 * Puts the presenter into NewAddChildCategoryActivity. It holds a Provider, and on each
 * injectMembers call it takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it in the activity's mPresenter
 * field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddChildCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddChildCategoryActivity_MembersInjector implements MembersInjector<NewAddChildCategoryActivity> {
  private final Provider<NewAddChildCategoryPresenter> mPresenterProvider;

  public NewAddChildCategoryActivity_MembersInjector(Provider<NewAddChildCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddChildCategoryActivity> create(
      Provider<NewAddChildCategoryPresenter> mPresenterProvider) {
    return new NewAddChildCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddChildCategoryActivity instance) {
    // Provider.get runs once per injection, so each injected activity gets whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
