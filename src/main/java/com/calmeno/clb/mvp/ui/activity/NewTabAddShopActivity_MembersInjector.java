/*
 * Gives a NewTabAddShopActivity its presenter. create stores a Provider of NewTabAddShopPresenter,
 * and injectMembers pulls one presenter from it per call and passes it to the base activity's
 * mPresenter injector. Whether the same instance comes back each time is decided by the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddShopActivity_MembersInjector implements MembersInjector<NewTabAddShopActivity> {
  private final Provider<NewTabAddShopPresenter> mPresenterProvider;

  public NewTabAddShopActivity_MembersInjector(Provider<NewTabAddShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabAddShopActivity> create(
      Provider<NewTabAddShopPresenter> mPresenterProvider) {
    return new NewTabAddShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabAddShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
