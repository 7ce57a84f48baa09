/*
 * Supplies NewStoreNewProductDetailActivity with its presenter. create wraps a presenter provider,
 * and each injectMembers call pulls one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreNewProductDetailActivity_MembersInjector implements MembersInjector<NewStoreNewProductDetailActivity> {
  private final Provider<NewStoreNewProductDetailPresenter> mPresenterProvider;

  public NewStoreNewProductDetailActivity_MembersInjector(
      Provider<NewStoreNewProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreNewProductDetailActivity> create(
      Provider<NewStoreNewProductDetailPresenter> mPresenterProvider) {
    return new NewStoreNewProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreNewProductDetailActivity instance) {
    // get runs on every injection, so whether two activities share a presenter depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
