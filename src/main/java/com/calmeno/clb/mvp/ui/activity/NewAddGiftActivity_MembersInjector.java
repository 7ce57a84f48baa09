/*
 * Sets the presenter on the gift-adding activity through Dagger. injectMembers takes a presenter
 * from the provider given at construction and passes it to the base activity's injector, which
 * stores it as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddGiftActivity_MembersInjector implements MembersInjector<NewAddGiftActivity> {
  /**
   * Queried on every injectMembers call; whether that yields a new or a shared presenter depends
   * on the provider's scope.
   */
  private final Provider<NewAddGiftPresenter> mPresenterProvider;

  public NewAddGiftActivity_MembersInjector(Provider<NewAddGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<NewAddGiftActivity> create(
      Provider<NewAddGiftPresenter> mPresenterProvider) {
    return new NewAddGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddGiftActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
