/*
 * Sets the presenter on a CardList2Activity by passing mPresenterProvider.get() to BaseActivity's
 * presenter injector each time injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CardList2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardList2Activity_MembersInjector implements MembersInjector<CardList2Activity> {
  private final Provider<CardList2Presenter> mPresenterProvider;

  public CardList2Activity_MembersInjector(Provider<CardList2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardList2Activity> create(
      Provider<CardList2Presenter> mPresenterProvider) {
    return new CardList2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardList2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
