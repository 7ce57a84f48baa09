/*
 * Assigns a presenter to an ElemeShopBindActivity. The injector keeps one provider. Each
 * injectMembers call gets a presenter from it and stores it in the activity's mPresenter field
 * through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeShopBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeShopBindActivity_MembersInjector implements MembersInjector<ElemeShopBindActivity> {
  private final Provider<ElemeShopBindPresenter> mPresenterProvider;

  public ElemeShopBindActivity_MembersInjector(
      Provider<ElemeShopBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeShopBindActivity> create(
      Provider<ElemeShopBindPresenter> mPresenterProvider) {
    return new ElemeShopBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeShopBindActivity instance) {
    // The provider is queried on each call, so its scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
