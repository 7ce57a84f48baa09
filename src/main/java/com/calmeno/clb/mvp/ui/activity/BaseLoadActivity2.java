package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * The base of the stock list screens (BaseLoadOutStorageActivity, BaseLoadTransfersActivity): a
 * BaseLoadActivity under the name they extend.
 */
public abstract class BaseLoadActivity2<P extends IPresenter> extends BaseLoadActivity<P> {
}
