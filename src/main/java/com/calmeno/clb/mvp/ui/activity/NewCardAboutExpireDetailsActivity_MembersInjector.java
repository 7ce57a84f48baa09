/*
 * Fills NewCardAboutExpireDetailsActivity's presenter from a stored Provider. create and the
 * constructor build the same injector, and injectMembers takes a presenter from the provider each
 * time and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireDetailsActivity_MembersInjector implements MembersInjector<NewCardAboutExpireDetailsActivity> {
  private final Provider<NewCardAboutExpireDetailsPresenter> mPresenterProvider;

  public NewCardAboutExpireDetailsActivity_MembersInjector(
      Provider<NewCardAboutExpireDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCardAboutExpireDetailsActivity> create(
      Provider<NewCardAboutExpireDetailsPresenter> mPresenterProvider) {
    return new NewCardAboutExpireDetailsActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewCardAboutExpireDetailsActivity instance) {
    // mPresenterProvider.get() runs once per injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
