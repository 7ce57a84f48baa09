/*
 * Injects the presenter into NewCardAboutExpireBatchSendSmsActivity. The Provider is stored at
 * construction, and each injectMembers call takes one presenter from it and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireBatchSendSmsActivity_MembersInjector implements MembersInjector<NewCardAboutExpireBatchSendSmsActivity> {
  private final Provider<NewCardAboutExpireBatchSendSmsPresenter> mPresenterProvider;

  public NewCardAboutExpireBatchSendSmsActivity_MembersInjector(
      Provider<NewCardAboutExpireBatchSendSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory; it behaves the same as calling the constructor with the same provider.
   */
  public static MembersInjector<NewCardAboutExpireBatchSendSmsActivity> create(
      Provider<NewCardAboutExpireBatchSendSmsPresenter> mPresenterProvider) {
    return new NewCardAboutExpireBatchSendSmsActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewCardAboutExpireBatchSendSmsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
