/*
 * Supplies the third-step activity's presenter: create wraps a Provider, and each injectMembers
 * call takes one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which stores it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyThirdActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplyThirdActivity> {
  private final Provider<NewPetFuBaoApplyThirdPresenter> mPresenterProvider;

  public NewPetFuBaoApplyThirdActivity_MembersInjector(
      Provider<NewPetFuBaoApplyThirdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyThirdActivity> create(
      Provider<NewPetFuBaoApplyThirdPresenter> mPresenterProvider) {
    return new NewPetFuBaoApplyThirdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyThirdActivity instance) {
    // One get() per injection; the provider's scope decides whether repeated injections share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
