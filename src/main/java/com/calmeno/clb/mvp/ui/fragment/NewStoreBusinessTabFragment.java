package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的门店业务 (标签 1, 打开时的页面): 收银台 (NewTabCashierFragment 的待结算清单), 服务单, 挂单, 订单 (NewTabOrderFragment).
 */
public class NewStoreBusinessTabFragment extends PadTabFragment {

    public NewStoreBusinessTabFragment() {
        pages.add(new Page("收银台", "consume_list", "name", UserService::getNewReCashier));
        pages.add(new Page("服务单", "service_order_lists", "name", UserService::getNewReCashier));
        pages.add(new Page("挂单", "cancell_list", "ordernum", UserService::getNewReCashier));
        pages.add(new Page("订单", "lists", "ordernum", UserService::getNewReCashier));
    }
}
