/*
 * Gives DpxqActivity its presenter. injectMembers takes a value from the provider on each call and
 * stores it in the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.DpxqPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DpxqActivity_MembersInjector implements MembersInjector<DpxqActivity> {
  private final Provider<DpxqPresenter> mPresenterProvider;

  public DpxqActivity_MembersInjector(Provider<DpxqPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DpxqActivity> create(Provider<DpxqPresenter> mPresenterProvider) {
    return new DpxqActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DpxqActivity instance) {
    // The provider's scope decides whether repeated injections receive the same presenter or a new
    // one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
