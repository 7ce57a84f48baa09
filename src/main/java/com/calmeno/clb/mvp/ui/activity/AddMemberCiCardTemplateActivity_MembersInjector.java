/*
 * Supplies the activity's presenter through Dagger: create wraps a Provider of
 * AddMemberCiCardTemplatePresenter, and each injectMembers call takes one instance from it and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCiCardTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberCiCardTemplateActivity_MembersInjector implements MembersInjector<AddMemberCiCardTemplateActivity> {
  private final Provider<AddMemberCiCardTemplatePresenter> mPresenterProvider;

  public AddMemberCiCardTemplateActivity_MembersInjector(
      Provider<AddMemberCiCardTemplatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AddMemberCiCardTemplateActivity> create(
      Provider<AddMemberCiCardTemplatePresenter> mPresenterProvider) {
    return new AddMemberCiCardTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberCiCardTemplateActivity instance) {
    // get() runs once per injection, so whether two activities share a presenter depends on how
    // the Provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
