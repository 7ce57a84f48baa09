/*
 * Dagger MembersInjector for ElemeBindShopActivity. It holds a presenter Provider passed in
 * through the constructor or create(). injectMembers fetches one presenter from it and assigns it
 * through BaseActivity_MembersInjector.injectMPresenter, which is how mPresenter used in bindShop
 * gets set.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeBindShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeBindShopActivity_MembersInjector implements MembersInjector<ElemeBindShopActivity> {
  private final Provider<ElemeBindShopPresenter> mPresenterProvider;

  public ElemeBindShopActivity_MembersInjector(Provider<ElemeBindShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeBindShopActivity> create(
      Provider<ElemeBindShopPresenter> mPresenterProvider) {
    return new ElemeBindShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeBindShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
