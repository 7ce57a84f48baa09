package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for MVPArms' generated BaseActivity_MembersInjector (com.jess.arms.base): the app's
 * generated injectors set the presenter of their activity through it.
 */
public final class BaseActivity_MembersInjector {

  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
