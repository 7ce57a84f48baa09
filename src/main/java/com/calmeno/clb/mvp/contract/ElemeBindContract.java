package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for the Eleme binding steps: the page shows the steps and opens the authorisation or the shop-ID bind, it loads nothing.
 */
public interface ElemeBindContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
