/*
 * Fills in the member-discount activity's presenter. Each injectMembers call pulls one presenter
 * from the provider and passes it to the base activity's injector, which stores it on the given
 * instance. The static create factory just calls the constructor with the same provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberDiscountActivity_MembersInjector implements MembersInjector<NewMenberDiscountActivity> {
  private final Provider<NewMenberDiscountPresenter> mPresenterProvider;

  public NewMenberDiscountActivity_MembersInjector(
      Provider<NewMenberDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberDiscountActivity> create(
      Provider<NewMenberDiscountPresenter> mPresenterProvider) {
    return new NewMenberDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberDiscountActivity instance) {
    // The provider is queried on every call, not when this injector is built, so nothing is
    // fetched until injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
