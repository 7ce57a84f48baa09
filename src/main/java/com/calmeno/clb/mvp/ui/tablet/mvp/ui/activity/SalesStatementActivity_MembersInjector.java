package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into a SalesStatementActivity. Each injectMembers call takes
 * provider.get(), so sharing depends on the provider's scope.
 */
public final class SalesStatementActivity_MembersInjector implements MembersInjector<SalesStatementActivity> {
  private final Provider<SalesStatementPresenter> mPresenterProvider;

  public SalesStatementActivity_MembersInjector(
      Provider<SalesStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesStatementActivity> create(
      Provider<SalesStatementPresenter> mPresenterProvider) {
    return new SalesStatementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesStatementActivity instance) {
    // mPresenter is declared in the base activity, so it is set through that class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
