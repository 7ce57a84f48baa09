/*
 * Supplies MessageItemUserActivity with its presenter: create wraps a presenter provider, and each
 * injectMembers call asks the provider for a presenter and stores it through the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageItemUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItemUserActivity_MembersInjector implements MembersInjector<MessageItemUserActivity> {
  private final Provider<MessageItemUserPresenter> mPresenterProvider;

  public MessageItemUserActivity_MembersInjector(Provider<MessageItemUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageItemUserActivity> create(
      Provider<MessageItemUserPresenter> mPresenterProvider) {
    return new MessageItemUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageItemUserActivity instance) {
    // The provider is asked once per injection, so whether presenters are shared depends on how it
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
