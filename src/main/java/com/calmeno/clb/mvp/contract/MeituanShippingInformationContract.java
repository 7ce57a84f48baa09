package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the Meituan delivery information screen; it only shows what its caller passes in.
 */
public interface MeituanShippingInformationContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
