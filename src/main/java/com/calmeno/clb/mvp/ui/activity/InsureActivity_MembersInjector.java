/*
 * Supplies an InsureActivity's presenter. On each injectMembers call it takes one instance from
 * the provider and stores it as the activity's mPresenter through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsurePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureActivity_MembersInjector implements MembersInjector<InsureActivity> {
  private final Provider<InsurePresenter> mPresenterProvider;

  public InsureActivity_MembersInjector(Provider<InsurePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsureActivity> create(Provider<InsurePresenter> mPresenterProvider) {
    return new InsureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsureActivity instance) {
    // get() is called once per injection; whether it yields a fresh presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
