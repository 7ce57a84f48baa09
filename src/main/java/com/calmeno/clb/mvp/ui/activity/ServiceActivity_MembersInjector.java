/*
 * Dagger members injector for ServiceActivity. It holds a ServicePresenter provider, and on each
 * injectMembers call it takes a presenter from the provider and stores it in the activity's
 * mPresenter through the base activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceActivity_MembersInjector
    implements MembersInjector<ServiceActivity> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public ServiceActivity_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceActivity> create(
      Provider<ServicePresenter> mPresenterProvider) {
    return new ServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
