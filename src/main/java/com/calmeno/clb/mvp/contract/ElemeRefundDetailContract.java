package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the Eleme refund detail screen; it only shows the order its caller passes in.
 */
public interface ElemeRefundDetailContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
