/*
 * Gives StoreLayoutManagerActivity its presenter under Dagger. create wraps a
 * StoreLayoutManagerPresenter provider, and injectMembers pulls one instance from it per call and
 * stores it through the base activity's presenter setter, from which refreshData later reads
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreLayoutManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLayoutManagerActivity_MembersInjector implements MembersInjector<StoreLayoutManagerActivity> {
  private final Provider<StoreLayoutManagerPresenter> mPresenterProvider;

  public StoreLayoutManagerActivity_MembersInjector(Provider<StoreLayoutManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreLayoutManagerActivity> create(
      Provider<StoreLayoutManagerPresenter> mPresenterProvider) {
    return new StoreLayoutManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreLayoutManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
