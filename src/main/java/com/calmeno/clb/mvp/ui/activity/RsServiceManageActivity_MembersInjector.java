/*
 * Dagger member injector that supplies an RsServiceManageActivity with its presenter. create wraps
 * a Provider of RsServiceManagePresenter. Each injectMembers call takes one instance from that
 * provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter. The
 * activity then uses that presenter for its list, category, delete and frequent-use requests.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RsServiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsServiceManageActivity_MembersInjector
    implements MembersInjector<RsServiceManageActivity> {
  private final Provider<RsServiceManagePresenter> mPresenterProvider;

  public RsServiceManageActivity_MembersInjector(
      Provider<RsServiceManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RsServiceManageActivity> create(
      Provider<RsServiceManagePresenter> mPresenterProvider) {
    return new RsServiceManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RsServiceManageActivity instance) {
    // get() is called on every injection, so reuse of one presenter depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
