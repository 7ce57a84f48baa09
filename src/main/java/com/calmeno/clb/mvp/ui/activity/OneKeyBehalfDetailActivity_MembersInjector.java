/*
 * Injects the presenter into a OneKeyBehalfDetailActivity. The injector holds the Provider given
 * to create or to the constructor. On each call, injectMembers asks it for a presenter and passes
 * the result, with the activity, to BaseActivity_MembersInjector.injectMPresenter, so whether
 * activities share a presenter depends on the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyBehalfDetailActivity_MembersInjector implements MembersInjector<OneKeyBehalfDetailActivity> {
  private final Provider<OneKeyBehalfDetailPresenter> mPresenterProvider;

  public OneKeyBehalfDetailActivity_MembersInjector(
      Provider<OneKeyBehalfDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyBehalfDetailActivity> create(
      Provider<OneKeyBehalfDetailPresenter> mPresenterProvider) {
    return new OneKeyBehalfDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyBehalfDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
