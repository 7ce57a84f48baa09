/*
 * Supplies the presenter to a NewPaySelect2Activity for Dagger: the provider is kept from
 * construction or create, and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPaySelect2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPaySelect2Activity_MembersInjector
    implements MembersInjector<NewPaySelect2Activity> {
  private final Provider<NewPaySelect2Presenter> mPresenterProvider;

  public NewPaySelect2Activity_MembersInjector(
      Provider<NewPaySelect2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPaySelect2Activity> create(
      Provider<NewPaySelect2Presenter> mPresenterProvider) {
    return new NewPaySelect2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPaySelect2Activity instance) {
    // The provider is asked on every call, so injecting the same activity twice fetches a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
