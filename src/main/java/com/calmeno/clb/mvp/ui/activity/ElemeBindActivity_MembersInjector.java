/*
 * Dagger MembersInjector that gives ElemeBindActivity its presenter. The constructor or create()
 * stores a Provider, and each injectMembers call asks that Provider for a presenter and stores it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeBindActivity_MembersInjector implements MembersInjector<ElemeBindActivity> {
  private final Provider<ElemeBindPresenter> mPresenterProvider;

  public ElemeBindActivity_MembersInjector(Provider<ElemeBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeBindActivity> create(Provider<ElemeBindPresenter> mPresenterProvider) {
    return new ElemeBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeBindActivity instance) {
    // get() runs on every injection, so the presenter's scoping decides whether repeated
    // injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
