/*
 * Supplies a NewTabAddPdActivity with its presenter. create wraps a Provider, and each
 * injectMembers call takes a NewTabAddPdPresenter from that provider and hands it to the base
 * activity's mPresenter injector. Whether each call yields a new presenter depends on the
 * provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddPdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddPdActivity_MembersInjector implements MembersInjector<NewTabAddPdActivity> {
  private final Provider<NewTabAddPdPresenter> mPresenterProvider;

  public NewTabAddPdActivity_MembersInjector(Provider<NewTabAddPdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabAddPdActivity> create(
      Provider<NewTabAddPdPresenter> mPresenterProvider) {
    return new NewTabAddPdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabAddPdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
