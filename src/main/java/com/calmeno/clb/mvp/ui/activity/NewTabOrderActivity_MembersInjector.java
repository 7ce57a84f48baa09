/*
 * Supplies a NewTabOrderActivity with its presenter: the injector keeps a Provider, and
 * injectMembers asks it for a NewTabOrderPresenter and stores it in the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOrderActivity_MembersInjector implements MembersInjector<NewTabOrderActivity> {
  private final Provider<NewTabOrderPresenter> mPresenterProvider;

  public NewTabOrderActivity_MembersInjector(Provider<NewTabOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<NewTabOrderActivity> create(
      Provider<NewTabOrderPresenter> mPresenterProvider) {
    return new NewTabOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOrderActivity instance) {
    // Asks the Provider for an instance on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
