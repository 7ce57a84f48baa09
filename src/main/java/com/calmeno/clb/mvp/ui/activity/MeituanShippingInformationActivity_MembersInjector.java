/*
 * Gives the shipping-information activity its presenter. injectMembers takes one from the provider
 * and stores it into mPresenter through the base activity's injector. The static create and the
 * constructor build the same injector. The provider's scope decides whether repeated injections
 * share an instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanShippingInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanShippingInformationActivity_MembersInjector implements MembersInjector<MeituanShippingInformationActivity> {
  private final Provider<MeituanShippingInformationPresenter> mPresenterProvider;

  public MeituanShippingInformationActivity_MembersInjector(
      Provider<MeituanShippingInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanShippingInformationActivity> create(
      Provider<MeituanShippingInformationPresenter> mPresenterProvider) {
      return new MeituanShippingInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanShippingInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
