/*
 * Supplies the select-goods activity with its presenter. injectMembers asks the provider for an
 * instance and stores it into mPresenter through the base activity's injector. Each call makes a
 * new get() on the provider, so whether instances are shared depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanSelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSelectGoodsActivity_MembersInjector implements MembersInjector<MeituanSelectGoodsActivity> {
  private final Provider<MeituanSelectGoodsPresenter> mPresenterProvider;

  public MeituanSelectGoodsActivity_MembersInjector(
      Provider<MeituanSelectGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanSelectGoodsActivity> create(
      Provider<MeituanSelectGoodsPresenter> mPresenterProvider) {
      return new MeituanSelectGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanSelectGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
