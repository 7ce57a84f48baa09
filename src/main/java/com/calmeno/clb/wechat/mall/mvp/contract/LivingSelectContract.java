package com.calmeno.clb.wechat.mall.mvp.contract;

/**
 * Contract for picking living animals to sync to the mall: the same list, category and sync calls
 * as the living list screen.
 */
public interface LivingSelectContract {
    interface View extends LivingPadContract.View {
    }

    interface Model extends LivingPadContract.Model {
    }
}
