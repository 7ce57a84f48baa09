/*
 * Assigns a presenter to an ElemeSelectGoodsActivity. The provider is fixed when the injector is
 * built. Each injectMembers call takes one presenter from it and stores it in the activity's
 * mPresenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeSelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeSelectGoodsActivity_MembersInjector implements MembersInjector<ElemeSelectGoodsActivity> {
  private final Provider<ElemeSelectGoodsPresenter> mPresenterProvider;

  public ElemeSelectGoodsActivity_MembersInjector(
      Provider<ElemeSelectGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeSelectGoodsActivity> create(
      Provider<ElemeSelectGoodsPresenter> mPresenterProvider) {
    return new ElemeSelectGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeSelectGoodsActivity instance) {
    // The provider is asked again on every call, so whether repeated injections share one
    // presenter depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
