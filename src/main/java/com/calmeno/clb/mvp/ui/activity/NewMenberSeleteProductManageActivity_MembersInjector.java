/*
 * Fills in the product-selection activity's presenter, whose type is
 * NewPhoneProductManagePresenter rather than one named after this activity. Each injectMembers
 * call takes one presenter from the provider and passes it to the base activity's injector, which
 * stores it on the given instance. create only calls the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberSeleteProductManageActivity_MembersInjector implements MembersInjector<NewMenberSeleteProductManageActivity> {
  private final Provider<NewPhoneProductManagePresenter> mPresenterProvider;

  public NewMenberSeleteProductManageActivity_MembersInjector(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberSeleteProductManageActivity> create(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    return new NewMenberSeleteProductManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberSeleteProductManageActivity instance) {
    // The provider is queried per call, so the presenter is obtained only when injection happens.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
