/*
 * Injects the presenter into an Insure2Activity. The provider given to the constructor or to
 * create is kept. Each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector to store on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.Insure2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Insure2Activity_MembersInjector implements MembersInjector<Insure2Activity> {
  private final Provider<Insure2Presenter> mPresenterProvider;

  public Insure2Activity_MembersInjector(Provider<Insure2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Insure2Activity> create(
      Provider<Insure2Presenter> mPresenterProvider) {
    return new Insure2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Insure2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
