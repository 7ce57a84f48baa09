/*
 * Supplies the detail activity's presenter: create wraps a presenter provider, and injectMembers
 * takes a presenter from it and hands it to the base activity's injector, which sets it on the
 * activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillProDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillProDetailActivity_MembersInjector implements MembersInjector<NewStoreSeckillProDetailActivity> {
  private final Provider<NewStoreSeckillProDetailPresenter> mPresenterProvider;

  public NewStoreSeckillProDetailActivity_MembersInjector(
      Provider<NewStoreSeckillProDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreSeckillProDetailActivity> create(
      Provider<NewStoreSeckillProDetailPresenter> mPresenterProvider) {
    return new NewStoreSeckillProDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillProDetailActivity instance) {
    // Calls get on each injection; whether that yields a new presenter or a shared one depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
