package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for the goods picker of a set meal; the lists and the picking live in its
 * ProductSeleteFragment pages, so the screen itself asks the server for nothing.
 */
public interface ProductSeleteGiftContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
