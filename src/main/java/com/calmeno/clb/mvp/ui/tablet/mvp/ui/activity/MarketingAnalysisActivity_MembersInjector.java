/*
 * Gives a MarketingAnalysisActivity its presenter by Dagger member injection. The Provider passed
 * to the constructor or to create is kept, and each injectMembers call fetches a presenter from it
 * and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketingAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingAnalysisActivity_MembersInjector implements MembersInjector<MarketingAnalysisActivity> {
  private final Provider<MarketingAnalysisPresenter> mPresenterProvider;

  public MarketingAnalysisActivity_MembersInjector(
      Provider<MarketingAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketingAnalysisActivity> create(
      Provider<MarketingAnalysisPresenter> mPresenterProvider) {
    return new MarketingAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketingAnalysisActivity instance) {
    // get() runs on every call, so whether one presenter instance is shared depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
