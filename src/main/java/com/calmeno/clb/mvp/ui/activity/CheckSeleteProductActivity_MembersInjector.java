/*
 * Gives a CheckSeleteProductActivity its presenter. Each injectMembers call takes a presenter from
 * the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on
 * the activity. create is a static factory equal to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSeleteProductActivity_MembersInjector implements MembersInjector<CheckSeleteProductActivity> {
  private final Provider<CheckSeleteProductPresenter> mPresenterProvider;

  public CheckSeleteProductActivity_MembersInjector(
      Provider<CheckSeleteProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckSeleteProductActivity> create(
      Provider<CheckSeleteProductPresenter> mPresenterProvider) {
    return new CheckSeleteProductActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(CheckSeleteProductActivity instance) {
    // Calls get() once per injection; whether that returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
