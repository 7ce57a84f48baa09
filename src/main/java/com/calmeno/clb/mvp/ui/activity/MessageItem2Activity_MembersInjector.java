/*
 * Supplies MessageItem2Activity's presenter. injectMembers takes a presenter from the provider and
 * stores it in mPresenter through BaseActivity's injector. The create factory and the constructor
 * both wrap a single provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageItem2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItem2Activity_MembersInjector implements MembersInjector<MessageItem2Activity> {
  private final Provider<MessageItem2Presenter> mPresenterProvider;

  public MessageItem2Activity_MembersInjector(Provider<MessageItem2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageItem2Activity> create(
      Provider<MessageItem2Presenter> mPresenterProvider) {
    return new MessageItem2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageItem2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
