package com.calmeno.clb.mvp.ui.fragment;

import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewServiceTypeActivity;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;

/**
 * 平板主界面的商品服务 (标签 2): 商品, 活体, 服务, 服务类型, 商品分类, 供应商, 活体品种.
 */
public class NewProductOrServiceTabFragment extends PadTabFragment {

    public NewProductOrServiceTabFragment() {
        page("商品管理", NewTabProductFragment::new);
        page("活体管理", NewTabLivingFragment::new);
        open("服务管理", RsServiceManageActivity.class);
        open("服务类型", NewServiceTypeActivity.class);
        open("商品分类", NewPhoneAddCategoryActivity.class);
        open("供应商", NewPhoneSupplierActivity.class);
        open("活体品种", LivingKindManageActivity.class);
    }

    @Override
    public void select(int position) {
        // 商品分类 lists the small categories of a big category, which is picked first
        if ("商品分类".equals(items.get(position).name)) NewPhoneAddCategoryActivity.open(getContext());
        else super.select(position);
    }
}
