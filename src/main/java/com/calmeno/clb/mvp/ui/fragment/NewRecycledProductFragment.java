package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的商品: 删除的商品列表.
 */
public class NewRecycledProductFragment extends RecordListFragment {

    public NewRecycledProductFragment() {
        pages.add(new Page("商品", "recycle_product_list", "name", UserService::getNewReManager));
    }
}
