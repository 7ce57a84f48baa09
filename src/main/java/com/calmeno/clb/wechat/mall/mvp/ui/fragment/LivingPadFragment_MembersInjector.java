/*
 * Injects a LivingPadPresenter into a LivingPadFragment. It keeps the provider given at
 * construction and asks it for an instance on each injectMembers call, storing that instance
 * through the base fragment's presenter injector.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingPadFragment_MembersInjector implements MembersInjector<LivingPadFragment> {
  private final Provider<LivingPadPresenter> mPresenterProvider;

  public LivingPadFragment_MembersInjector(Provider<LivingPadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingPadFragment> create(
      Provider<LivingPadPresenter> mPresenterProvider) {
    return new LivingPadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingPadFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
