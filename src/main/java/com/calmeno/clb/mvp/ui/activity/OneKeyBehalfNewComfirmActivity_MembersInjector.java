/*
 * Supplies the presenter to OneKeyBehalfNewComfirmActivity through Dagger. Each injectMembers call
 * takes a presenter from the provider and stores it, via BaseActivity's injector, into the
 * activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfNewComfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfNewComfirmActivity_MembersInjector
    implements MembersInjector<OneKeyBehalfNewComfirmActivity> {
  private final Provider<OneKeyBehalfNewComfirmPresenter> mPresenterProvider;

  public OneKeyBehalfNewComfirmActivity_MembersInjector(
      Provider<OneKeyBehalfNewComfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfNewComfirmActivity> create(
      Provider<OneKeyBehalfNewComfirmPresenter> mPresenterProvider) {
    return new OneKeyBehalfNewComfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfNewComfirmActivity instance) {
    // Whether a fresh presenter comes back on each call depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
