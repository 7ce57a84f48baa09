/*
 * Injects the presenter into InvitePresentActivity. create only stores the provider. Each
 * injectMembers call takes one presenter from that provider and passes it to the base activity's
 * presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InvitePresentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InvitePresentActivity_MembersInjector implements MembersInjector<InvitePresentActivity> {
  private final Provider<InvitePresentPresenter> mPresenterProvider;

  public InvitePresentActivity_MembersInjector(Provider<InvitePresentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvitePresentActivity> create(
      Provider<InvitePresentPresenter> mPresenterProvider) {
    return new InvitePresentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvitePresentActivity instance) {
    // The provider decides whether repeated injections share one presenter; this class does not
    // cache it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
