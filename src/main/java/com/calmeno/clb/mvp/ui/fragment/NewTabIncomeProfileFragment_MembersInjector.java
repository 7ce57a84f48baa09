/*
 * Supplies a NewTabIncomeProfileFragment with its presenter. create or the constructor keeps a
 * presenter provider. Each injectMembers call takes a presenter from that provider and passes it,
 * with the instance, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabIncomeProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabIncomeProfileFragment_MembersInjector implements MembersInjector<NewTabIncomeProfileFragment> {
  private final Provider<NewTabIncomeProfilePresenter> mPresenterProvider;

  public NewTabIncomeProfileFragment_MembersInjector(
      Provider<NewTabIncomeProfilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabIncomeProfileFragment> create(
      Provider<NewTabIncomeProfilePresenter> mPresenterProvider) {
    return new NewTabIncomeProfileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabIncomeProfileFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
