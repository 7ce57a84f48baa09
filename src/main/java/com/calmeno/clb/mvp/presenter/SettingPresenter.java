package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Presenter type of the old tablet's settings grid (SystemSetFragment). The grid's tiles only
 * open their screens, so it reads nothing and none is injected.
 */
public class SettingPresenter extends BasePresenter<IModel, IView> {
}
