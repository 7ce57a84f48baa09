/*
 * Sets the presenter on a CardConsumptionActivity by passing whatever mPresenterProvider.get()
 * returns to BaseActivity's presenter injector, once for each injectMembers call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CardConsumptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardConsumptionActivity_MembersInjector implements MembersInjector<CardConsumptionActivity> {
  private final Provider<CardConsumptionPresenter> mPresenterProvider;

  public CardConsumptionActivity_MembersInjector(Provider<CardConsumptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardConsumptionActivity> create(
      Provider<CardConsumptionPresenter> mPresenterProvider) {
    return new CardConsumptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardConsumptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
