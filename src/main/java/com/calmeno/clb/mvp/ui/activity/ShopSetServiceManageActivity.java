/*
 * Reuses the service list, search, tags and scanning of ShopServiceManageActivity. After the
 * parent's initData it retitles the screen, hides the add button and replaces the row listener. A
 * tap on any row button then opens commission entry for the "groupid" extra, with kind "ser" and
 * the service's id and name.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.ui.adapter.ShopServiceManageCiCardAdapter;

/**
 * 服务提成详细设置 (提成设置页打开, "groupid" 为职位): 服务列表 (分类、搜索、扫码) 中点一项服务, 输入该职位对它的提成点;
 * 行上不显示编辑、删除.
 */
public class ShopSetServiceManageActivity extends ShopServiceManageActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        navTitle.setText("服务提成设置");
        tvAdd.setVisibility(View.GONE);
        String groupid = getIntent().getStringExtra("groupid");
        // The cast holds because the parent installed this adapter. This code must therefore run
        // after super.initData, and it replaces the parent's click listener.
        ShopServiceManageCiCardAdapter rows = (ShopServiceManageCiCardAdapter) recyclerview.getAdapter();
        rows.setRowOnly(true);
        rows.setOnItemChildClickListener((adapter, view, position) -> {
            ShopServiceManage item = (ShopServiceManage) adapter.getItem(position);
            NewPointSettingActivity.showItemCommission(this, groupid, "ser", item.getId(), item.getName());
        });
    }
}
