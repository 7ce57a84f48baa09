package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The old tablet's statistics reports (门店报表 … 店员统计): its pages read their figures themselves.
 */
public interface TbStatisticsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
