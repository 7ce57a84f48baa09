/*
 * Supplies NewAddPDSearchResultActivity with its presenter. It keeps a Provider of
 * NewAddPDSearchResultPresenter, and on every injectMembers call fetches one instance and passes
 * it with the activity to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddPDSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddPDSearchResultActivity_MembersInjector implements MembersInjector<NewAddPDSearchResultActivity> {
  private final Provider<NewAddPDSearchResultPresenter> mPresenterProvider;

  public NewAddPDSearchResultActivity_MembersInjector(
      Provider<NewAddPDSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddPDSearchResultActivity> create(
      Provider<NewAddPDSearchResultPresenter> mPresenterProvider) {
    return new NewAddPDSearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddPDSearchResultActivity instance) {
    // One get() per injection; sharing of presenters depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
