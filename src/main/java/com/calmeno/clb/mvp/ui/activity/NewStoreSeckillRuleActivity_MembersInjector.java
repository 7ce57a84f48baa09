/*
 * Supplies the rule activity's presenter: create wraps a presenter provider, and injectMembers
 * takes a presenter from it on each call and passes it to the base activity's injector, which
 * stores it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillRulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillRuleActivity_MembersInjector implements MembersInjector<NewStoreSeckillRuleActivity> {
  private final Provider<NewStoreSeckillRulePresenter> mPresenterProvider;

  public NewStoreSeckillRuleActivity_MembersInjector(
      Provider<NewStoreSeckillRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreSeckillRuleActivity> create(
      Provider<NewStoreSeckillRulePresenter> mPresenterProvider) {
    return new NewStoreSeckillRuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillRuleActivity instance) {
    // Each call invokes get; whether a new or a shared presenter is returned depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
