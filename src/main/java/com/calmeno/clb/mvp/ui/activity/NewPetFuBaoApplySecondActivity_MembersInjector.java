/*
 * Dagger member injector for the activity: it holds a presenter Provider, and injectMembers asks
 * that provider for a presenter and hands it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the activity's presenter field; create is a static factory for the same thing.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplySecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplySecondActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplySecondActivity> {
  private final Provider<NewPetFuBaoApplySecondPresenter> mPresenterProvider;

  public NewPetFuBaoApplySecondActivity_MembersInjector(
      Provider<NewPetFuBaoApplySecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplySecondActivity> create(
      Provider<NewPetFuBaoApplySecondPresenter> mPresenterProvider) {
    return new NewPetFuBaoApplySecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplySecondActivity instance) {
    // A presenter is requested from the provider on each injection, so the provider's scope
    // decides whether it is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
