/*
 * Supplies InsureDetailActivity with its presenter. The injector stores a Provider, and each
 * injectMembers call fetches a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the given instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsureDetailActivity_MembersInjector implements MembersInjector<InsureDetailActivity> {
  private final Provider<InsureDetailPresenter> mPresenterProvider;

  public InsureDetailActivity_MembersInjector(Provider<InsureDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsureDetailActivity> create(
      Provider<InsureDetailPresenter> mPresenterProvider) {
    return new InsureDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsureDetailActivity instance) {
    // get() runs once per injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
