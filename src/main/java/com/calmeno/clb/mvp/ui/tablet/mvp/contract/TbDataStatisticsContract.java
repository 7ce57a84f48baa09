package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The old tablet's statistics grid: its tiles open their screens and read nothing themselves.
 */
public interface TbDataStatisticsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
