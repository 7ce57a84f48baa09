/*
 * Injects the activity's presenter by taking an instance from the provider and setting it through
 * the base activity's injector. The provider is kept and queried again on each injectMembers call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddDeviceActivity_MembersInjector
    implements MembersInjector<NewFosterAddDeviceActivity> {
  private final Provider<NewFosterAddDevicePresenter> mPresenterProvider;

  public NewFosterAddDeviceActivity_MembersInjector(
      Provider<NewFosterAddDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used by the component, equivalent to calling the constructor.
   */
  public static MembersInjector<NewFosterAddDeviceActivity> create(
      Provider<NewFosterAddDevicePresenter> mPresenterProvider) {
    return new NewFosterAddDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddDeviceActivity instance) {
    // The base activity's injector assigns mPresenter, the field that the getAddDevice and
    // getEditDevice null checks test.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
