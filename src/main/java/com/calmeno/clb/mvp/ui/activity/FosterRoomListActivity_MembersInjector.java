/*
 * Gives a room-list activity its presenter. Each injectMembers call takes one presenter from the
 * provider passed to the constructor or to create, and stores it through the base-activity
 * injector into mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FosterRoomListActivity_MembersInjector implements MembersInjector<FosterRoomListActivity> {
  private final Provider<FosterRoomListPresenter> mPresenterProvider;

  public FosterRoomListActivity_MembersInjector(
      Provider<FosterRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterRoomListActivity> create(
      Provider<FosterRoomListPresenter> mPresenterProvider) {
    return new FosterRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterRoomListActivity instance) {
    // The provider is called again for each injected instance, so its scope decides whether
    // instances share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
