/*
 * Injects a ReturnOnLineOrderPresenter into the activity's mPresenter through the base activity's
 * injector, taking a presenter from the provider on each injectMembers call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReturnOnLineOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnOnLineOrderActivity_MembersInjector implements MembersInjector<ReturnOnLineOrderActivity> {
  private final Provider<ReturnOnLineOrderPresenter> mPresenterProvider;

  public ReturnOnLineOrderActivity_MembersInjector(
      Provider<ReturnOnLineOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnOnLineOrderActivity> create(
      Provider<ReturnOnLineOrderPresenter> mPresenterProvider) {
    return new ReturnOnLineOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnOnLineOrderActivity instance) {
    // Whether this yields a new or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
