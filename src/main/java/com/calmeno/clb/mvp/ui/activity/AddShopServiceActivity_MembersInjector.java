/*
 * Implements Dagger's MembersInjector for AddShopServiceActivity. It holds an
 * AddShopServicePresenter provider and, on each injectMembers call, gets one presenter and passes
 * it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddShopServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShopServiceActivity_MembersInjector implements MembersInjector<AddShopServiceActivity> {
  private final Provider<AddShopServicePresenter> mPresenterProvider;

  public AddShopServiceActivity_MembersInjector(
      Provider<AddShopServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddShopServiceActivity> create(
      Provider<AddShopServicePresenter> mPresenterProvider) {
    return new AddShopServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddShopServiceActivity instance) {
    // The presenter is fetched at injection time, not at construction, so the provider is only
    // consulted once an activity exists.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
