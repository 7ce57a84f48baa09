/*
 * Supplies the settle activity's presenter during member injection. Each injectMembers call takes
 * a value from the provider and passes it to the base activity's injector, which sets the
 * presenter field. Whether calls share one presenter depends on how the provider is scoped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSettlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSettleActivity_MembersInjector implements MembersInjector<NewTabSettleActivity> {
  private final Provider<NewTabSettlePresenter> mPresenterProvider;

  public NewTabSettleActivity_MembersInjector(Provider<NewTabSettlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSettleActivity> create(
      Provider<NewTabSettlePresenter> mPresenterProvider) {
    return new NewTabSettleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSettleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
