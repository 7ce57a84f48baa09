/*
 * Supplies BusinessDataActivity with its presenter. The provider is stored when the injector is
 * built, and each injectMembers call asks it for a presenter and sets that presenter through the
 * base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BusinessDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDataActivity_MembersInjector implements MembersInjector<BusinessDataActivity> {
  private final Provider<BusinessDataPresenter> mPresenterProvider;

  public BusinessDataActivity_MembersInjector(Provider<BusinessDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessDataActivity> create(
      Provider<BusinessDataPresenter> mPresenterProvider) {
    return new BusinessDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessDataActivity instance) {
    // get() is called on every injection, so the component's scoping decides whether the same
    // presenter instance is reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
