/*
 * Injects the presenter into NewPhoneAddProductActivity. Each injectMembers call takes one
 * presenter from the Provider given at construction or through create, and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneAddProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneAddProductActivity_MembersInjector implements MembersInjector<NewPhoneAddProductActivity> {
  // Source of presenters; get is called once for each injection.
  private final Provider<NewPhoneAddProductPresenter> mPresenterProvider;

  public NewPhoneAddProductActivity_MembersInjector(
      Provider<NewPhoneAddProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneAddProductActivity> create(
      Provider<NewPhoneAddProductPresenter> mPresenterProvider) {
    return new NewPhoneAddProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneAddProductActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
