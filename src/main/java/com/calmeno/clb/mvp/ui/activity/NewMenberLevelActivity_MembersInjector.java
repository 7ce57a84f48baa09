/*
 * Fills in the member-level activity's presenter. Each injectMembers call takes one presenter from
 * the provider and passes it to the base activity's injector, which sets it on the instance. The
 * static create factory only calls the constructor with that provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberLevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberLevelActivity_MembersInjector implements MembersInjector<NewMenberLevelActivity> {
  private final Provider<NewMenberLevelPresenter> mPresenterProvider;

  public NewMenberLevelActivity_MembersInjector(
      Provider<NewMenberLevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberLevelActivity> create(
      Provider<NewMenberLevelPresenter> mPresenterProvider) {
    return new NewMenberLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberLevelActivity instance) {
    // The provider is queried on every call, so nothing is fetched before injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
