/*
 * Supplies OnekeyBehalfCartActivity with its OneKeyBehalfCartPresenter. The provider given to
 * create is asked for a presenter on every injectMembers call, and BaseActivity_MembersInjector
 * stores the result in the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnekeyBehalfCartActivity_MembersInjector implements MembersInjector<OnekeyBehalfCartActivity> {
  private final Provider<OneKeyBehalfCartPresenter> mPresenterProvider;

  public OnekeyBehalfCartActivity_MembersInjector(
      Provider<OneKeyBehalfCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnekeyBehalfCartActivity> create(
      Provider<OneKeyBehalfCartPresenter> mPresenterProvider) {
    return new OnekeyBehalfCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnekeyBehalfCartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
