/*
 * Injects NewPointsExchangeRecordActivity by taking a presenter from the given provider and
 * passing it to BaseActivity_MembersInjector, which sets the activity's mPresenter. Instances come
 * from the static create method or the constructor, and each keeps the one provider it was given.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPointsExchangeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPointsExchangeRecordActivity_MembersInjector implements MembersInjector<NewPointsExchangeRecordActivity> {
  private final Provider<NewPointsExchangeRecordPresenter> mPresenterProvider;

  public NewPointsExchangeRecordActivity_MembersInjector(Provider<NewPointsExchangeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPointsExchangeRecordActivity> create(Provider<NewPointsExchangeRecordPresenter> mPresenterProvider) {
    return new NewPointsExchangeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPointsExchangeRecordActivity instance) {
    // A fresh call to get on every injection, so the instance the activity receives depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
