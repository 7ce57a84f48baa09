/*
 * Injects the presenter into NewPhoneAddCategoryActivity. The Provider is given at construction or
 * through create, and each injectMembers call takes one presenter from it and stores it on the
 * activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneAddCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneAddCategoryActivity_MembersInjector implements MembersInjector<NewPhoneAddCategoryActivity> {
  // Source of presenters; get is called once for each injection.
  private final Provider<NewPhoneAddCategoryPresenter> mPresenterProvider;

  public NewPhoneAddCategoryActivity_MembersInjector(
      Provider<NewPhoneAddCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneAddCategoryActivity> create(
      Provider<NewPhoneAddCategoryPresenter> mPresenterProvider) {
    return new NewPhoneAddCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneAddCategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
