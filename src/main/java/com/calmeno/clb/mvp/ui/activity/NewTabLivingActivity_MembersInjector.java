/*
 * Supplies NewTabLivingActivity with its presenter. injectMembers asks the provider for a
 * NewTabLivingPresenter and hands it to the shared BaseActivity injector, which sets the
 * activity's mPresenter field. create is a static factory equivalent to calling the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabLivingActivity_MembersInjector implements MembersInjector<NewTabLivingActivity> {
  private final Provider<NewTabLivingPresenter> mPresenterProvider;

  public NewTabLivingActivity_MembersInjector(Provider<NewTabLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabLivingActivity> create(
      Provider<NewTabLivingPresenter> mPresenterProvider) {
    return new NewTabLivingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabLivingActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice fetches a
    // presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
