/*
 * Injects NewAddFosterHotelActivity: it keeps a Provider of NewAddFosterHotelPresenter, and each
 * injectMembers call gets one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter to fill the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddFosterHotelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterHotelActivity_MembersInjector implements MembersInjector<NewAddFosterHotelActivity> {
  private final Provider<NewAddFosterHotelPresenter> mPresenterProvider;

  public NewAddFosterHotelActivity_MembersInjector(
      Provider<NewAddFosterHotelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddFosterHotelActivity> create(
      Provider<NewAddFosterHotelPresenter> mPresenterProvider) {
    return new NewAddFosterHotelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddFosterHotelActivity instance) {
    // The presenter comes from a fresh Provider.get call on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
