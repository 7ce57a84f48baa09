package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Second step of the pet-pay application: the shop's photos, kept on the application and passed on; it asks nothing.
 */
public interface NewPetFuBaoApplySecondContract {
    interface View extends IView {
    }
}
