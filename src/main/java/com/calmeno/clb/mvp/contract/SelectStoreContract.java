package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 选择进货商城: the screen's own presenter has no calls; the agent list comes through
 * EnterStoreContract.
 */
public interface SelectStoreContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
