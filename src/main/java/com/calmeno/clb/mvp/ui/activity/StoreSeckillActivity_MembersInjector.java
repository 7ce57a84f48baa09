/*
 * Supplies StoreSeckillActivity's injected members: it keeps a presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector.
 * create does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSeckillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSeckillActivity_MembersInjector implements MembersInjector<StoreSeckillActivity> {
  private final Provider<StoreSeckillPresenter> mPresenterProvider;

  public StoreSeckillActivity_MembersInjector(Provider<StoreSeckillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSeckillActivity> create(
      Provider<StoreSeckillPresenter> mPresenterProvider) {
    return new StoreSeckillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSeckillActivity instance) {
    // The base injector's injectMPresenter is what fills the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
