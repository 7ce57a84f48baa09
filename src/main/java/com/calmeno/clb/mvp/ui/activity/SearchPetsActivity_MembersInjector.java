/*
 * Supplies SearchPetsActivity with its presenter. injectMembers takes a presenter from the
 * provider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets
 * it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SearchPetsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPetsActivity_MembersInjector implements MembersInjector<SearchPetsActivity> {
  private final Provider<SearchPetsPresenter> mPresenterProvider;

  public SearchPetsActivity_MembersInjector(Provider<SearchPetsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the same provider.
   */
  public static MembersInjector<SearchPetsActivity> create(
      Provider<SearchPetsPresenter> mPresenterProvider) {
    return new SearchPetsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPetsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
