/*
 * Injects a SetMealAddPresenter into a SetMealAddActivity. Each injectMembers call takes a value
 * from the provider and stores it as the base activity's presenter through
 * BaseActivity_MembersInjector. Whether that value is new or shared depends on how the provider is
 * scoped.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMealAddActivity_MembersInjector
    implements MembersInjector<SetMealAddActivity> {
  private final Provider<SetMealAddPresenter> mPresenterProvider;

  public SetMealAddActivity_MembersInjector(Provider<SetMealAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetMealAddActivity> create(
      Provider<SetMealAddPresenter> mPresenterProvider) {
    return new SetMealAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetMealAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
