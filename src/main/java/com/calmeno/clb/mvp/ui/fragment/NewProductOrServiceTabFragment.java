package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;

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

    /**
     * 每个子页面的管理页: 点标题打开.
     */
    private static final Class<?>[] SCREENS = {RsServiceManageActivity.class, ServiceTypeListActivity.class, NewPhoneAddCategoryActivity.class, NewPhoneSupplierActivity.class};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_page_title).setOnClickListener(v -> {
            Class<?> screen = SCREENS[pages.indexOf(currentPage())];
            if (screen != null) {
                startActivity(new Intent(getContext(), screen));
            }
        });
    }
}
