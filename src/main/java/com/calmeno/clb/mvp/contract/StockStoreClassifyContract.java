package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 选品: the brand and category tabs load their own lists, so this page has no calls of its own.
 */
public interface StockStoreClassifyContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
