/*
 * Assigns a presenter to an ElemeReminderReplyActivity. The injector keeps the provider it was
 * created with. Each injectMembers call asks that provider for a presenter and stores it in the
 * activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeReminderReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeReminderReplyActivity_MembersInjector implements MembersInjector<ElemeReminderReplyActivity> {
  private final Provider<ElemeReminderReplyPresenter> mPresenterProvider;

  public ElemeReminderReplyActivity_MembersInjector(
      Provider<ElemeReminderReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeReminderReplyActivity> create(
      Provider<ElemeReminderReplyPresenter> mPresenterProvider) {
    return new ElemeReminderReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeReminderReplyActivity instance) {
    // The presenter comes from the provider on every call, so the provider's own scope decides
    // whether repeated injections share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
