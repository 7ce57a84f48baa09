/*
 * Supplies NewAddFosterActivity with its presenter. injectMembers takes a NewAddFosterPresenter
 * from the stored Provider and sets it as the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddFosterActivity_MembersInjector implements MembersInjector<NewAddFosterActivity> {
  private final Provider<NewAddFosterPresenter> mPresenterProvider;

  public NewAddFosterActivity_MembersInjector(Provider<NewAddFosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddFosterActivity> create(
      Provider<NewAddFosterPresenter> mPresenterProvider) {
    return new NewAddFosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddFosterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
