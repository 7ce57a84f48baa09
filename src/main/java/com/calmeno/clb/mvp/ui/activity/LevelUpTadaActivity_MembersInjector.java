/*
 * Dagger members injector that fills LevelUpTadaActivity's presenter field. It asks its provider
 * for one presenter on each injectMembers call and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LevelUpTadaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelUpTadaActivity_MembersInjector implements MembersInjector<LevelUpTadaActivity> {
  private final Provider<LevelUpTadaPresenter> mPresenterProvider;

  public LevelUpTadaActivity_MembersInjector(Provider<LevelUpTadaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LevelUpTadaActivity> create(
      Provider<LevelUpTadaPresenter> mPresenterProvider) {
    return new LevelUpTadaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LevelUpTadaActivity instance) {
    // Writes the presenter into the base class's mPresenter field, which the activity checks for
    // null before sending requests.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
