/*
 * Supplies NewRetailMeiTuanActivity with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's
 * injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRetailMeiTuanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRetailMeiTuanActivity_MembersInjector
    implements MembersInjector<NewRetailMeiTuanActivity> {
  private final Provider<NewRetailMeiTuanPresenter> mPresenterProvider;

  public NewRetailMeiTuanActivity_MembersInjector(
      Provider<NewRetailMeiTuanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRetailMeiTuanActivity> create(
      Provider<NewRetailMeiTuanPresenter> mPresenterProvider) {
    return new NewRetailMeiTuanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRetailMeiTuanActivity instance) {
    // Whether this is a fresh or a shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
