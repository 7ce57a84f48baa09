package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for MVPArms' generated BaseFragment_MembersInjector (com.jess.arms.base): the app's
 * generated injectors set the presenter of their fragment through it.
 */
public final class BaseFragment_MembersInjector {

  private BaseFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
