/*
 * Injects the presenter into MemmerCardRechargeFragment: create wraps a Provider, and each
 * injectMembers call takes one presenter from it for the given fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemmerCardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemmerCardRechargeFragment_MembersInjector implements MembersInjector<MemmerCardRechargeFragment> {
  private final Provider<MemmerCardRechargePresenter> mPresenterProvider;

  public MemmerCardRechargeFragment_MembersInjector(
      Provider<MemmerCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemmerCardRechargeFragment> create(
      Provider<MemmerCardRechargePresenter> mPresenterProvider) {
    return new MemmerCardRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemmerCardRechargeFragment instance) {
    // Delegates to the base fragment's injector, because the presenter field belongs to
    // BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
