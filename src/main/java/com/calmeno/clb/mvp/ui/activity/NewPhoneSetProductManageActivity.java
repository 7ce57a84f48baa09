/*
 * Turns the product list into a picker for commission settings. It keeps the parent's list under
 * its own layout and title and hides the add button. A tap on a row's child view opens the
 * commission entry for that product, under the position passed in as "groupid".
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 商品提成详细设置 (提成设置页打开, "groupid" 为职位): 商品列表 (搜索、供应商筛选、扫码) 中点一件商品, 输入该职位对它的提成点.
 */
public class NewPhoneSetProductManageActivity extends NewPhoneProductManageActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_set_product_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent's setup runs first, so the list adapter that the listener below is attached
        // to already exists.
        super.initData(savedInstanceState);
        navTitle.setText("商品提成设置");
        tvAdd.setVisibility(View.GONE);
        String groupid = getIntent().getStringExtra("groupid");
        ((BaseQuickAdapter<?, ?>) recyclerview.getAdapter()).setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
            // "pro" marks the entry as a product, sent together with the product's id and name.
            NewPointSettingActivity.showItemCommission(this, groupid, "pro", item.getId(), item.getName());
        });
    }
}
