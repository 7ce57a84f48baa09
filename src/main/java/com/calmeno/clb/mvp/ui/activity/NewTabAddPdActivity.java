/*
 * Tablet screen for a new stock count, built on the phone's count screen
 * (NewAddInventoryPDActivity), whose state it reuses: the search box, the list adapter, the
 * counted list and the note. It points those inherited fields at this layout's own views. It wires
 * a searchable goods list on the left and a drawer on the right over the same counted list. Every
 * change to the counts is shown again through showCounted.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddInventoryPDComponent;
import com.calmeno.clb.mvp.presenter.NewTabAddPdPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewAddPDComfirmAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewTabAddPdAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 平板的新增盘点: 左边搜索库存商品 (inventory_list, tv_qury 查询, tv_reset 重置), 点一行输入实盘数量
 * (inStockByBarcode), 已盘的在右边抽屉里 (tv_confirm 打开, tv_clean 清空), 填备注后下一步到盘点确认
 * (NewAddPDConfirmActivity), 如手机的新增盘点 (NewAddInventoryPDActivity).
 */
public class NewTabAddPdActivity extends NewAddInventoryPDActivity<NewTabAddPdPresenter> {
    TextView navBack;
    NewClearEditText clearSerach;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvTotalNum;
    CustomDrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    RecyclerView recyclerviewDrawer;
    TextView tvSumNumber;
    TextView tvConfirm;
    TextView tvOut;
    TextView tvClean;
    /**
     * Built over the inherited counted list itself rather than a copy, so any add to or clear of
     * counted shows here after notifyDataSetChanged.
     */
    NewAddPDComfirmAdapter drawerAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddInventoryPDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_add_pd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        // Points the inherited etSearch field at this layout's search box, so parent code that
        // reads etSearch sees what is typed here.
        etSearch = clearSerach;
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Assigns the inherited mAdapter, so the parent's loading code fills this list.
        recyclerview.setAdapter(mAdapter = new NewTabAddPdAdapter(new ArrayList<>()));
        // A tap on a row's child view hands that row's item to the inherited count dialog.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> count(mAdapter.getItem(position)));
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDrawer.setAdapter(drawerAdapter = new NewAddPDComfirmAdapter(counted));
        refreshLayout.setOnRefreshListener(layout -> {
            // The pull animation ends after 300 ms on its own, while getData reloads the list
            // separately.
            layout.finishRefresh(300);
            getData();
        });
        // Fills the counts and the drawer from whatever counted already holds, before the first
        // load.
        showCounted();
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qury:
                getData();
                break;
            case R.id.tv_reset:
                clearSerach.setText("");
                getData();
                break;
            case R.id.tv_confirm:
                // tv_confirm toggles the drawer rather than confirming; the next step is tv_out.
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_clean:
                // Because the drawer adapter shares this list, clearing it empties the drawer too
                // once showCounted notifies.
                counted.clear();
                showCounted();
                break;
            case R.id.tv_out:
                // The note is trimmed, so a note of only spaces is passed on as empty.
                confirm(etNote.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showAddStock(Boolean data) {
        // The parent handles the saved count first; only then are the totals and drawer redrawn.
        super.showAddStock(data);
        showCounted();
    }

    private void showCounted() {
        // Both labels show the number of counted entries, not a sum of their quantities.
        tvTotalNum.setText(String.valueOf(counted.size()));
        tvSumNumber.setText(String.valueOf(counted.size()));
        drawerAdapter.notifyDataSetChanged();
    }
}
