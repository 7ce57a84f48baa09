package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 回收站的供应商: 删除的供应商列表.
 */
public class NewRecycleSupplierFragment extends RecordListFragment {

    public NewRecycleSupplierFragment() {
        pages.add(new Page("供应商", "recycle_supplier_list", "companyname", UserService::getNewReManager));
    }
}
