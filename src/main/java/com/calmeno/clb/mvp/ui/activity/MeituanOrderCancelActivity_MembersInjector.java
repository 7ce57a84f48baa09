/*
 * Supplies the presenter to a MeituanOrderCancelActivity. The constructor or create stores a
 * Provider, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderCancelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderCancelActivity_MembersInjector implements MembersInjector<MeituanOrderCancelActivity> {
  private final Provider<MeituanOrderCancelPresenter> mPresenterProvider;

  public MeituanOrderCancelActivity_MembersInjector(
      Provider<MeituanOrderCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanOrderCancelActivity> create(
      Provider<MeituanOrderCancelPresenter> mPresenterProvider) {
    return new MeituanOrderCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanOrderCancelActivity instance) {
    // The provider is asked again on every call, so one injector can fill several activities.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
