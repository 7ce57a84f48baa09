/*
 * Gives NewStoreNewProductZoneActivity its presenter by wrapping a provider. injectMembers asks
 * the provider for one presenter per call and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductZonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreNewProductZoneActivity_MembersInjector implements MembersInjector<NewStoreNewProductZoneActivity> {
  /**
   * Fixed at construction. create is a static shortcut for the same constructor, so both paths
   * yield an injector bound to exactly one provider.
   */
  private final Provider<NewStoreNewProductZonePresenter> mPresenterProvider;

  public NewStoreNewProductZoneActivity_MembersInjector(
      Provider<NewStoreNewProductZonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreNewProductZoneActivity> create(
      Provider<NewStoreNewProductZonePresenter> mPresenterProvider) {
    return new NewStoreNewProductZoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreNewProductZoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
