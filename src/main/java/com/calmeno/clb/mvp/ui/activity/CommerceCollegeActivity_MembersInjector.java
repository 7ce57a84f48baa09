/*
 * Supplies a CommerceCollegeActivity with its presenter: each injectMembers call asks the held
 * provider for a CommerceCollegePresenter and passes it to the base activity injector, which
 * stores it in the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeActivity_MembersInjector implements MembersInjector<CommerceCollegeActivity> {
  private final Provider<CommerceCollegePresenter> mPresenterProvider;

  public CommerceCollegeActivity_MembersInjector(
      Provider<CommerceCollegePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeActivity> create(
      Provider<CommerceCollegePresenter> mPresenterProvider) {
    return new CommerceCollegeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
