/*
 * Supplies NewTabManageResetActivity with its presenter. injectMembers takes a
 * NewTabManageResetPresenter from the provider and passes it to the shared BaseActivity injector,
 * which assigns mPresenter. create is a static factory equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManageResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabManageResetActivity_MembersInjector implements MembersInjector<NewTabManageResetActivity> {
  private final Provider<NewTabManageResetPresenter> mPresenterProvider;

  public NewTabManageResetActivity_MembersInjector(
      Provider<NewTabManageResetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabManageResetActivity> create(
      Provider<NewTabManageResetPresenter> mPresenterProvider) {
    return new NewTabManageResetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabManageResetActivity instance) {
    // The provider is asked again on each call, so injecting the same activity twice fetches a
    // presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
