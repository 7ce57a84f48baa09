/*
 * Fills in the member-detail activity's presenter. Each injectMembers call takes one presenter
 * from the provider and hands it to the base activity's injector, which stores it on the given
 * instance. The create factory and the constructor are interchangeable ways to build it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberDetailActivity_MembersInjector implements MembersInjector<NewMenberDetailActivity> {
  private final Provider<NewMenberDetailPresenter> mPresenterProvider;

  public NewMenberDetailActivity_MembersInjector(
      Provider<NewMenberDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberDetailActivity> create(
      Provider<NewMenberDetailPresenter> mPresenterProvider) {
    return new NewMenberDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberDetailActivity instance) {
    // The provider is asked once per call, so injecting the same activity twice replaces its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
