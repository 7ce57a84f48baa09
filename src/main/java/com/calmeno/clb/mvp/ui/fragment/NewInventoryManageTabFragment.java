package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的进销存 (标签 3): 库存 (NewTabInStorageActivity / NewTabOutStorageActivity 的商品), 盘点 (NewInventoryPDActivity), 品牌与分类.
 */
public class NewInventoryManageTabFragment extends PadTabFragment {

    public NewInventoryManageTabFragment() {
        pages.add(new Page("库存商品", "inventory_list", "name", UserService::getStoreData));
        pages.add(new Page("盘点单", "stock_order_list", "ordernum", UserService::getStoreData));
        pages.add(new Page("品牌", "brand_list", "name", UserService::getStoreData));
        pages.add(new Page("分类", "category_list", "name", UserService::getStoreData));
    }
}
