/*
 * Injects an AddPetModelActivity by taking a presenter from the provider on each injectMembers
 * call and handing it to the base-activity injector, which sets the activity's presenter field.
 * create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddPetModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPetModelActivity_MembersInjector implements MembersInjector<AddPetModelActivity> {
  private final Provider<AddPetModelPresenter> mPresenterProvider;

  public AddPetModelActivity_MembersInjector(Provider<AddPetModelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddPetModelActivity> create(
      Provider<AddPetModelPresenter> mPresenterProvider) {
    return new AddPetModelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddPetModelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
