/*
 * Injects a NewPhoneSupplierActivity's presenter. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and stores it in the base activity's presenter
 * field through BaseActivity_MembersInjector. create is a static factory that does the same as the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSupplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSupplierActivity_MembersInjector implements MembersInjector<NewPhoneSupplierActivity> {
  private final Provider<NewPhoneSupplierPresenter> mPresenterProvider;

  public NewPhoneSupplierActivity_MembersInjector(
      Provider<NewPhoneSupplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSupplierActivity> create(
      Provider<NewPhoneSupplierPresenter> mPresenterProvider) {
    return new NewPhoneSupplierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSupplierActivity instance) {
    // The provider is asked on every call; whether repeated calls get the same presenter depends
    // on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
