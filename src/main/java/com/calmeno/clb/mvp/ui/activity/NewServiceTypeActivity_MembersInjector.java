/*
 * Supplies NewServiceTypeActivity with its presenter. It keeps a provider and, on each injection,
 * takes one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewServiceTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewServiceTypeActivity_MembersInjector implements MembersInjector<NewServiceTypeActivity> {
  private final Provider<NewServiceTypePresenter> mPresenterProvider;

  public NewServiceTypeActivity_MembersInjector(Provider<NewServiceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewServiceTypeActivity> create(
      Provider<NewServiceTypePresenter> mPresenterProvider) {
    return new NewServiceTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewServiceTypeActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
