/*
 * Supplies HaveCardMemberActivity with its presenter. Dagger calls injectMembers with the
 * activity, which takes a HaveCardMemberPresenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HaveCardMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveCardMemberActivity_MembersInjector implements MembersInjector<HaveCardMemberActivity> {
  private final Provider<HaveCardMemberPresenter> mPresenterProvider;

  public HaveCardMemberActivity_MembersInjector(Provider<HaveCardMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HaveCardMemberActivity> create(
      Provider<HaveCardMemberPresenter> mPresenterProvider) {
    return new HaveCardMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HaveCardMemberActivity instance) {
    // The provider is asked at each injection. It must therefore be able to build the presenter
    // when inject(this) runs in setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
