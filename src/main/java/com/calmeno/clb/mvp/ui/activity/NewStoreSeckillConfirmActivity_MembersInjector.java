/*
 * Wires NewStoreSeckillConfirmActivity to a presenter. The injector holds a provider, and
 * injectMembers fetches a presenter from it and passes both to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillConfirmActivity_MembersInjector implements MembersInjector<NewStoreSeckillConfirmActivity> {
  private final Provider<NewStoreSeckillConfirmPresenter> mPresenterProvider;

  public NewStoreSeckillConfirmActivity_MembersInjector(
      Provider<NewStoreSeckillConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreSeckillConfirmActivity> create(
      Provider<NewStoreSeckillConfirmPresenter> mPresenterProvider) {
    return new NewStoreSeckillConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillConfirmActivity instance) {
    // The provider is queried on each call, so injecting twice can yield different presenters
    // unless the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
