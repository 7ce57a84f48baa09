/*
 * Fills in a new-server activity's presenter from a Provider. Each injectMembers call takes a
 * presenter from the provider and gives it to the base-activity injector, which stores it in the
 * activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterNewServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FosterNewServerActivity_MembersInjector implements MembersInjector<FosterNewServerActivity> {
  private final Provider<FosterNewServerPresenter> mPresenterProvider;

  public FosterNewServerActivity_MembersInjector(
      Provider<FosterNewServerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterNewServerActivity> create(
      Provider<FosterNewServerPresenter> mPresenterProvider) {
    return new FosterNewServerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterNewServerActivity instance) {
    // The provider is asked again on every call, so whether two injections share one presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
