/*
 * Supplies a LogisticsMultitermActivity with a LogisticsMultitermPresenter by passing it to the
 * shared BaseActivity presenter injector. Each injectMembers call takes one instance from the
 * provider, so sharing across activities depends on the provider's scope. The static create method
 * is equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LogisticsMultitermPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsMultitermActivity_MembersInjector implements MembersInjector<LogisticsMultitermActivity> {
  private final Provider<LogisticsMultitermPresenter> mPresenterProvider;

  public LogisticsMultitermActivity_MembersInjector(
      Provider<LogisticsMultitermPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsMultitermActivity> create(
      Provider<LogisticsMultitermPresenter> mPresenterProvider) {
    return new LogisticsMultitermActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsMultitermActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
