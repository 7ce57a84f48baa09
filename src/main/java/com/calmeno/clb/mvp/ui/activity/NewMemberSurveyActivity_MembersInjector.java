/*
 * Supplies NewMemberSurveyActivity with its presenter. create wraps the given provider, and
 * injectMembers takes one presenter from it on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter with the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberSurveyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberSurveyActivity_MembersInjector implements MembersInjector<NewMemberSurveyActivity> {
  private final Provider<NewMemberSurveyPresenter> mPresenterProvider;

  public NewMemberSurveyActivity_MembersInjector(
      Provider<NewMemberSurveyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberSurveyActivity> create(
      Provider<NewMemberSurveyPresenter> mPresenterProvider) {
    return new NewMemberSurveyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberSurveyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
