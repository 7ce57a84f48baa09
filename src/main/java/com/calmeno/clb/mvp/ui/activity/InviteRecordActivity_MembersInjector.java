/*
 * Injects an InviteRecordActivity by taking a presenter from the given Provider and handing it to
 * the base-activity injector, which stores it as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteRecordActivity_MembersInjector implements MembersInjector<InviteRecordActivity> {

  private final Provider<InviteRecordPresenter> mPresenterProvider;

  public InviteRecordActivity_MembersInjector(
      Provider<InviteRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteRecordActivity> create(
      Provider<InviteRecordPresenter> mPresenterProvider) {
    return new InviteRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteRecordActivity instance) {
    // get is called once per injection; whether it yields a fresh or shared presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
