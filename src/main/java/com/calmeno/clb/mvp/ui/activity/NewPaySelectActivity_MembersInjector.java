/*
 * Dagger members injector for NewPaySelectActivity. It is built with a presenter provider, and
 * each injectMembers call takes a presenter from that provider and stores it in the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPaySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaySelectActivity_MembersInjector
    implements MembersInjector<NewPaySelectActivity> {
  private final Provider<NewPaySelectPresenter> mPresenterProvider;

  public NewPaySelectActivity_MembersInjector(
      Provider<NewPaySelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPaySelectActivity> create(
      Provider<NewPaySelectPresenter> mPresenterProvider) {
    return new NewPaySelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPaySelectActivity instance) {
    // get() is called on each injection; whether that returns a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
