package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 商城搜索: history and brand suggestions are kept on the phone (UserManage), so the search page
 * sends nothing itself; the results page does.
 */
public interface SearchContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
