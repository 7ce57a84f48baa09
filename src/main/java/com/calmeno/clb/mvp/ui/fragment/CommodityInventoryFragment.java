package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 库存管理的商品库存.
 */
public class CommodityInventoryFragment extends RecordListFragment {

    public CommodityInventoryFragment() {
        pages.add(new Page("商品库存", "inventory_list", "name", UserService::getNewReManager));
    }

    /**
     * 扫到的条码: 重新读商品库存.
     */
    public void setScannerClearSerachText(String code) {
        refresh();
    }
}
