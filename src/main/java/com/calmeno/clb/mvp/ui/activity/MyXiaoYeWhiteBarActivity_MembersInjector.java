/*
 * Supplies the activity's presenter: each injectMembers call takes a presenter from the provider
 * and stores it in the base activity's mPresenter field. The activity's Dagger component runs this
 * from inject(this), which is how mPresenter becomes non-null.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoYeWhiteBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoYeWhiteBarActivity_MembersInjector implements MembersInjector<MyXiaoYeWhiteBarActivity> {
  private final Provider<MyXiaoYeWhiteBarPresenter> mPresenterProvider;

  public MyXiaoYeWhiteBarActivity_MembersInjector(
      Provider<MyXiaoYeWhiteBarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoYeWhiteBarActivity> create(
      Provider<MyXiaoYeWhiteBarPresenter> mPresenterProvider) {
    return new MyXiaoYeWhiteBarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoYeWhiteBarActivity instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
