package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.model.api.service.UserService;

/**
 * 平板主界面的商品服务 (标签 2): 服务 (RsServiceManageActivity), 服务类型, 商品分类 (NewPhoneAddCategoryActivity), 供应商 (NewPhoneSupplierActivity).
 */
public class NewProductOrServiceTabFragment extends PadTabFragment {

    public NewProductOrServiceTabFragment() {
        pages.add(new Page("服务管理", "service_list", "name", UserService::getStoreData));
        pages.add(new Page("服务类型", "service_type_list", "name", UserService::getStoreData));
        pages.add(new Page("商品分类", "small_category_list", "name", UserService::getStoreData));
        pages.add(new Page("供应商", "supplier_list", "name", UserService::getStoreData));
    }
}
