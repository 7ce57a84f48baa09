/*
 * Supplies the activity's presenter: every injectMembers call takes a value from the provider and
 * hands it to the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMenberPetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenberPetActivity_MembersInjector implements MembersInjector<AddMenberPetActivity> {
  private final Provider<AddMenberPetPresenter> mPresenterProvider;

  public AddMenberPetActivity_MembersInjector(Provider<AddMenberPetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMenberPetActivity> create(
      Provider<AddMenberPetPresenter> mPresenterProvider) {
    return new AddMenberPetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMenberPetActivity instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
