/*
 * Dagger members injector for NrProjectInspectionActivity. It holds a provider of the presenter,
 * and on each injectMembers call it asks that provider for an instance and passes it to the base
 * activity's presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NrProjectInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NrProjectInspectionActivity_MembersInjector implements MembersInjector<NrProjectInspectionActivity> {
  private final Provider<NrProjectInspectionPresenter> mPresenterProvider;

  public NrProjectInspectionActivity_MembersInjector(
      Provider<NrProjectInspectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NrProjectInspectionActivity> create(
      Provider<NrProjectInspectionPresenter> mPresenterProvider) {
    return new NrProjectInspectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NrProjectInspectionActivity instance) {
    // The provider is asked once per injection, so whether activities share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
