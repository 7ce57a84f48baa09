/*
 * Supplies a TabMemberRechargeActivity with its presenter by taking one from the wrapped provider
 * and passing it to the activity base class's presenter setter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabMemberRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMemberRechargeActivity_MembersInjector implements MembersInjector<TabMemberRechargeActivity> {
  private final Provider<TabMemberRechargePresenter> mPresenterProvider;

  public TabMemberRechargeActivity_MembersInjector(
      Provider<TabMemberRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMemberRechargeActivity> create(
      Provider<TabMemberRechargePresenter> mPresenterProvider) {
    return new TabMemberRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMemberRechargeActivity instance) {
    // Calls get once per injection, so calling injectMembers again replaces the activity's
    // presenter with whatever the provider returns at that time.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
