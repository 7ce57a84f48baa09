/*
 * Supplies the fragment's presenter: injectMembers takes a value from the provider on each call
 * and stores it in mPresenter through the base fragment's injector, which the fragment's Dagger
 * component runs from setupFragmentComponent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewJfServerManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewJfServerManageFragment_MembersInjector implements MembersInjector<NewJfServerManageFragment> {
  private final Provider<NewJfServerManagePresenter> mPresenterProvider;

  public NewJfServerManageFragment_MembersInjector(
      Provider<NewJfServerManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewJfServerManageFragment> create(
      Provider<NewJfServerManagePresenter> mPresenterProvider) {
    return new NewJfServerManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewJfServerManageFragment instance) {
    // The presenter is fetched from the provider at injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
