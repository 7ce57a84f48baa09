/*
 * Supplies MessageItem3Activity's presenter. injectMembers takes a presenter from the provider and
 * stores it in mPresenter through BaseActivity's injector. The create factory and the constructor
 * both wrap one provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageItem3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItem3Activity_MembersInjector implements MembersInjector<MessageItem3Activity> {
  private final Provider<MessageItem3Presenter> mPresenterProvider;

  public MessageItem3Activity_MembersInjector(Provider<MessageItem3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageItem3Activity> create(
      Provider<MessageItem3Presenter> mPresenterProvider) {
    return new MessageItem3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageItem3Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
