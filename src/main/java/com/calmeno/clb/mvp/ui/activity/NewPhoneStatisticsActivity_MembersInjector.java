/*
 * Injects a NewPhoneStatisticsActivity's presenter. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and stores it in the base activity's presenter
 * field through BaseActivity_MembersInjector. create is a static factory that does the same as the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneStatisticsActivity_MembersInjector implements MembersInjector<NewPhoneStatisticsActivity> {
  private final Provider<NewPhoneStatisticsPresenter> mPresenterProvider;

  public NewPhoneStatisticsActivity_MembersInjector(
      Provider<NewPhoneStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneStatisticsActivity> create(
      Provider<NewPhoneStatisticsPresenter> mPresenterProvider) {
    return new NewPhoneStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneStatisticsActivity instance) {
    // The provider is asked on every call; whether repeated calls get the same presenter depends
    // on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
