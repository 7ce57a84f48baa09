/*
 * Fills in the presenter of an AddMemberCardTemplateActivity with a Dagger members injector. A
 * presenter is pulled from the provider and assigned through the shared BaseActivity injection
 * helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMemberCardTemplateActivity_MembersInjector implements MembersInjector<AddMemberCardTemplateActivity> {
  // Supplies the presenter. A new call to get() happens on each injection, so the provider's
  // scoping decides whether instances are shared.
  private final Provider<AddMemberCardTemplatePresenter> mPresenterProvider;

  public AddMemberCardTemplateActivity_MembersInjector(
      Provider<AddMemberCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMemberCardTemplateActivity> create(
      Provider<AddMemberCardTemplatePresenter> mPresenterProvider) {
    return new AddMemberCardTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberCardTemplateActivity instance) {
    // Calls get() only when injecting, so the presenter is created lazily, per activity instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
