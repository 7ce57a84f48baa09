/*
 * Injects a NewTabAddTransfersActivity with its presenter. The injector is built by create around
 * a Provider of NewTabAddTransfersPresenter. On each injectMembers call it fetches a presenter
 * from that provider and stores it through the base activity's mPresenter injector. The provider's
 * scope decides whether repeated calls share one presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddTransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddTransfersActivity_MembersInjector implements MembersInjector<NewTabAddTransfersActivity> {
  private final Provider<NewTabAddTransfersPresenter> mPresenterProvider;

  public NewTabAddTransfersActivity_MembersInjector(
      Provider<NewTabAddTransfersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabAddTransfersActivity> create(
      Provider<NewTabAddTransfersPresenter> mPresenterProvider) {
    return new NewTabAddTransfersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabAddTransfersActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
