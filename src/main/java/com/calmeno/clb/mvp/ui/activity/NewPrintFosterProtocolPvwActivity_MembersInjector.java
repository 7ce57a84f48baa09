/*
 * Injects the presenter into the preview activity: injectMembers takes an instance from the stored
 * provider and hands it to the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterProtocolPvwActivity_MembersInjector implements MembersInjector<NewPrintFosterProtocolPvwActivity> {
  private final Provider<NewPrintFosterProtocolPvwPresenter> mPresenterProvider;

  public NewPrintFosterProtocolPvwActivity_MembersInjector(
      Provider<NewPrintFosterProtocolPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterProtocolPvwActivity> create(
      Provider<NewPrintFosterProtocolPvwPresenter> mPresenterProvider) {
    return new NewPrintFosterProtocolPvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterProtocolPvwActivity instance) {
    // Calls the provider on every injection, so the provider's scope decides whether repeated
    // injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
