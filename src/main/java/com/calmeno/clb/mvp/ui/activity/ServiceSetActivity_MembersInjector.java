/*
 * Injects ServiceSetActivity with Dagger. It keeps a presenter provider and, on injectMembers,
 * takes one ServiceSetPresenter from it and stores it through BaseActivity's presenter injection
 * method.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSetActivity_MembersInjector implements MembersInjector<ServiceSetActivity> {
  private final Provider<ServiceSetPresenter> mPresenterProvider;

  public ServiceSetActivity_MembersInjector(Provider<ServiceSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceSetActivity> create(
      Provider<ServiceSetPresenter> mPresenterProvider) {
    return new ServiceSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceSetActivity instance) {
    // get() is called on every injection, so whether the activity receives a new presenter or a
    // shared one depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
