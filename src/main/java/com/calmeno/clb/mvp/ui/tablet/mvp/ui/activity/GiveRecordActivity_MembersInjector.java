/*
 * Gives a GiveRecordActivity its presenter. injectMembers asks the provider for a presenter and
 * stores it through the base activity's injector, which fills the inherited mPresenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveRecordActivity_MembersInjector implements MembersInjector<GiveRecordActivity> {
  /**
   * Asked once per injectMembers call, so the presenter's scope decides whether instances are
   * shared.
   */
  private final Provider<GiveRecordPresenter> mPresenterProvider;

  public GiveRecordActivity_MembersInjector(Provider<GiveRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiveRecordActivity> create(
      Provider<GiveRecordPresenter> mPresenterProvider) {
    return new GiveRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiveRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
