package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for the Meituan binding steps: the page shows the steps and copies text, it loads nothing.
 */
public interface MeituanBindContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
