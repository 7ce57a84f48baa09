/*
 * Supplies InsureDetail2Activity's presenter. It holds a presenter provider, and on each injection
 * it fetches a presenter and sets it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureDetail2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureDetail2Activity_MembersInjector implements MembersInjector<InsureDetail2Activity> {
  private final Provider<InsureDetail2Presenter> mPresenterProvider;

  public InsureDetail2Activity_MembersInjector(Provider<InsureDetail2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InsureDetail2Activity> create(
      Provider<InsureDetail2Presenter> mPresenterProvider) {
    return new InsureDetail2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InsureDetail2Activity instance) {
    // The provider is queried on every call, so whether the presenter is shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
