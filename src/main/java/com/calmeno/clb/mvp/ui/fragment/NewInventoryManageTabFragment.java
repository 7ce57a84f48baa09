package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;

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

    /**
     * 每个子页面的管理页 (品牌与分类没有): 点标题打开.
     */
    private static final Class<?>[] SCREENS = {NewTabInStorageActivity.class, NewInventoryPDActivity.class, null, null};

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
