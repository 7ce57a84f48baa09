/*
 * Declares the inventory tab entries in display order from the constructor. page(...) registers a
 * fragment factory and open(...) registers an activity class to start.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOutStorageActivity;

/**
 * 平板主界面的进销存 (标签 3): 采购商城 (手机进货商城标签的四页: 首页, 选品, 购物车, 我的), 库存, 入库, 入库记录, 出库, 调拨, 盘点.
 */
public class NewInventoryManageTabFragment extends PadTabFragment {

    public NewInventoryManageTabFragment() {
        // A constructor reference is passed as a factory, so no page fragment is built here.
        page("采购商城", EnterStoreFragment::new);
        open("库存", NewInventoryActivity.class);
        open("入库", NewTabInStorageActivity.class);
        // The only other fragment page; the remaining four entries are activities.
        page("入库记录", NewTabInStorageRecordFragment::new);
        open("出库", NewTabOutStorageActivity.class);
        open("调拨", NewTabAddTransfersActivity.class);
        open("盘点", NewInventoryPDActivity.class);
    }
}
