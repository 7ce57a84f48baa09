/*
 * Gives a OneKeyBehalfActivity its presenter. The Provider passed to create or to the constructor
 * is kept, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. The provider's binding decides whether activities
 * share a presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfActivity_MembersInjector implements MembersInjector<OneKeyBehalfActivity> {
  private final Provider<OneKeyBehalfPresenter> mPresenterProvider;

  public OneKeyBehalfActivity_MembersInjector(Provider<OneKeyBehalfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfActivity> create(Provider<OneKeyBehalfPresenter> mPresenterProvider) {
    return new OneKeyBehalfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
