/*
 * Gives a OneKeyBehalfComfirmActivity its presenter. The injector keeps the Provider passed to
 * create or to the constructor. Each injectMembers call takes one presenter from it and hands it
 * to BaseActivity_MembersInjector.injectMPresenter, and the provider's binding decides whether
 * calls receive the same presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfComfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfComfirmActivity_MembersInjector implements MembersInjector<OneKeyBehalfComfirmActivity> {
  private final Provider<OneKeyBehalfComfirmPresenter> mPresenterProvider;

  public OneKeyBehalfComfirmActivity_MembersInjector(
      Provider<OneKeyBehalfComfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfComfirmActivity> create(
      Provider<OneKeyBehalfComfirmPresenter> mPresenterProvider) {
    return new OneKeyBehalfComfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfComfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
