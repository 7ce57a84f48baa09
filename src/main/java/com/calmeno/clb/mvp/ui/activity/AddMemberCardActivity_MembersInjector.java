/*
 * Supplies AddMemberCardActivity with its presenter through Dagger, going through the base class
 * injector. injectMembers gets a presenter from the provider on each call and assigns it to
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberCardActivity_MembersInjector implements MembersInjector<AddMemberCardActivity> {
  private final Provider<AddMemberCardPresenter> mPresenterProvider;

  public AddMemberCardActivity_MembersInjector(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMemberCardActivity> create(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    return new AddMemberCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberCardActivity instance) {
    // The presenter is obtained at injection time, so the provider has to be able to build it
    // before the activity uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
