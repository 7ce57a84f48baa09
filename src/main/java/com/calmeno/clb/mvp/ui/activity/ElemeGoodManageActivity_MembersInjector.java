/*
 * Injects the goods-management activity's presenter through Dagger. injectMembers takes a
 * presenter from the provider and hands it to BaseActivity's injector, which assigns it to the
 * activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeGoodManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeGoodManageActivity_MembersInjector implements MembersInjector<ElemeGoodManageActivity> {
  private final Provider<ElemeGoodManagePresenter> mPresenterProvider;

  public ElemeGoodManageActivity_MembersInjector(Provider<ElemeGoodManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeGoodManageActivity> create(
      Provider<ElemeGoodManagePresenter> mPresenterProvider) {
    return new ElemeGoodManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeGoodManageActivity instance) {
    // get() runs on every call, so whether each activity receives the same presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
