package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 进货统计的活体页: 它的数字由 GoodsLivingStatisticsContract 的 presenter 读取.
 */
public interface GoodsProductStatisticsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
