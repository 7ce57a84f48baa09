/*
 * Dagger members injector for NewPersonalCentersActivity. The Dagger component's inject call, made
 * from setupActivityComponent, runs injectMembers. That gets a presenter from the provider and
 * hands it to BaseActivity's injector, which fills mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPersonalCentersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPersonalCentersActivity_MembersInjector implements MembersInjector<NewPersonalCentersActivity> {
  private final Provider<NewPersonalCentersPresenter> mPresenterProvider;

  public NewPersonalCentersActivity_MembersInjector(
      Provider<NewPersonalCentersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPersonalCentersActivity> create(
      Provider<NewPersonalCentersPresenter> mPresenterProvider) {
    return new NewPersonalCentersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPersonalCentersActivity instance) {
    // A presenter is fetched from the provider on each injection, not cached in this injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
