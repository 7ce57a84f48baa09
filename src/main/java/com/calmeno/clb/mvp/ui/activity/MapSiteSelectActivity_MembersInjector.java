/*
 * Dagger members injector for MapSiteSelectActivity. On each injectMembers call it takes one
 * presenter from the stored provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for that activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MapSiteSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSiteSelectActivity_MembersInjector implements MembersInjector<MapSiteSelectActivity> {
  private final Provider<MapSiteSelectPresenter> mPresenterProvider;

  public MapSiteSelectActivity_MembersInjector(
      Provider<MapSiteSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapSiteSelectActivity> create(
      Provider<MapSiteSelectPresenter> mPresenterProvider) {
    return new MapSiteSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapSiteSelectActivity instance) {
    // The provider is asked once per call, so each injected activity gets whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
