/*
 * Supplies MessageServiceActivity with its presenter: create wraps a presenter provider, and each
 * injectMembers call asks the provider for a presenter and stores it through the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageServiceActivity_MembersInjector implements MembersInjector<MessageServiceActivity> {
  private final Provider<MessageServicePresenter> mPresenterProvider;

  public MessageServiceActivity_MembersInjector(Provider<MessageServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageServiceActivity> create(
      Provider<MessageServicePresenter> mPresenterProvider) {
    return new MessageServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageServiceActivity instance) {
    // The provider is asked once per injection, so whether presenters are shared depends on how it
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
