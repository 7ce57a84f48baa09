/*
 * Sets the presenter on an ElemeOrderDetailActivity. Each call to injectMembers asks
 * mPresenterProvider for a value and stores it on the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElemeOrderDetailActivity_MembersInjector implements MembersInjector<ElemeOrderDetailActivity> {
  private final Provider<ElemeOrderDetailPresenter> mPresenterProvider;

  public ElemeOrderDetailActivity_MembersInjector(
      Provider<ElemeOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as calling the constructor with the given provider.
  public static MembersInjector<ElemeOrderDetailActivity> create(
      Provider<ElemeOrderDetailPresenter> mPresenterProvider) {
    return new ElemeOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
