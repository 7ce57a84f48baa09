/*
 * Supplies the activity's presenter: create wraps a Provider, and each injectMembers call takes
 * one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * stores it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyStatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyStateActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplyStateActivity> {
  private final Provider<NewPetFuBaoApplyStatePresenter> mPresenterProvider;

  public NewPetFuBaoApplyStateActivity_MembersInjector(
      Provider<NewPetFuBaoApplyStatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyStateActivity> create(
      Provider<NewPetFuBaoApplyStatePresenter> mPresenterProvider) {
    return new NewPetFuBaoApplyStateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyStateActivity instance) {
    // get() is called on every injection, so whether the same presenter is reused depends on the
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
