/*
 * Supplies a MessageCentersActivity with its presenter: each injectMembers call asks the provider
 * given to the constructor or to create for one presenter and stores it through the base
 * activity's injector, so the field it fills belongs to the base class.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageCentersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCentersActivity_MembersInjector
    implements MembersInjector<MessageCentersActivity> {
  private final Provider<MessageCentersPresenter> mPresenterProvider;

  public MessageCentersActivity_MembersInjector(
      Provider<MessageCentersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCentersActivity> create(
      Provider<MessageCentersPresenter> mPresenterProvider) {
    return new MessageCentersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCentersActivity instance) {
    // A new get() runs on every injection, so whether the activity receives a shared or a fresh
    // presenter depends entirely on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
