package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for the seckill rule page: it shows the rule HTML it is given and loads nothing.
 */
public interface NewStoreSeckillRuleContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
