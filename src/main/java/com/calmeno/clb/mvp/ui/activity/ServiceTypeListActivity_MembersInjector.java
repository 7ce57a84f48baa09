/*
 * Injects ServiceTypeListActivity with Dagger. It holds a provider of ServiceTypeListPresenter
 * and, when asked to inject, passes one presenter from it to BaseActivity's presenter injection
 * method.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceTypeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTypeListActivity_MembersInjector implements MembersInjector<ServiceTypeListActivity> {
  private final Provider<ServiceTypeListPresenter> mPresenterProvider;

  public ServiceTypeListActivity_MembersInjector(
      Provider<ServiceTypeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceTypeListActivity> create(
      Provider<ServiceTypeListPresenter> mPresenterProvider) {
    return new ServiceTypeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceTypeListActivity instance) {
    // The provider is queried on each call, so whether repeated injections share a presenter
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
