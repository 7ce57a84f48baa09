/*
 * Supplies AddMemberCiCardActivity with an AddMemberCardPresenter by taking one from a provider
 * and passing it to the shared base-activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberCiCardActivity_MembersInjector implements MembersInjector<AddMemberCiCardActivity> {
  /**
   * Queried again on every injectMembers call.
   */
  private final Provider<AddMemberCardPresenter> mPresenterProvider;

  public AddMemberCiCardActivity_MembersInjector(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMemberCiCardActivity> create(
      Provider<AddMemberCardPresenter> mPresenterProvider) {
    return new AddMemberCiCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberCiCardActivity instance) {
    // Only the presenter is injected; the base injector does the actual field assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
