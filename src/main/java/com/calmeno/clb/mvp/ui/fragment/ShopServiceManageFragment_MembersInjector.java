/*
 * Supplies the fragment's presenter: each injectMembers call takes a presenter from the provider
 * and sets it through BaseFragment's own injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopServiceManageFragment_MembersInjector implements MembersInjector<ShopServiceManageFragment> {
  private final Provider<ShopServiceManagePresenter> mPresenterProvider;

  public ShopServiceManageFragment_MembersInjector(
      Provider<ShopServiceManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopServiceManageFragment> create(
      Provider<ShopServiceManagePresenter> mPresenterProvider) {
    return new ShopServiceManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopServiceManageFragment instance) {
    // mPresenterProvider.get() runs on every call, so whether the instance is shared depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
