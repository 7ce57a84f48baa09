/*
 * Supplies NewMenbersListActivity with its presenter. On each injectMembers call the stored
 * Provider yields a NewMenbersListPresenter, and BaseActivity_MembersInjector.injectMPresenter
 * places it in the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewMenbersListActivity_MembersInjector implements MembersInjector<NewMenbersListActivity> {
  private final Provider<NewMenbersListPresenter> mPresenterProvider;

  public NewMenbersListActivity_MembersInjector(
      Provider<NewMenbersListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenbersListActivity> create(
      Provider<NewMenbersListPresenter> mPresenterProvider) {
    return new NewMenbersListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenbersListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
