/*
 * Searches product stock by a keyword, typed or scanned into the search box, and lists the
 * matches. The overrides hand NewInStorageFragment this screen's layout, the inventory_list act,
 * the row adapter with the row type for parsing, and the detail screen a row leads to. The keyword
 * filter is read from the box on each request, and every change to the box's text calls getData
 * again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.CommodityInventoryAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 库存管理 (NewInventoryActivity) 的商品库存: 按名称或条码搜索商品的库存 (inventory_list), 点一行看它的库存明细
 * (CommodityInventoryDetailActivity).
 */
public class CommodityInventoryFragment extends NewInStorageFragment {
    /**
     * Found in onCreateView, so putFilters and setScannerClearSerachText may only run after the
     * view exists.
     */
    private EditText clearSerach;

    @Override
    protected int layout() {
        return R.layout.fragment_commodity_inventory;
    }

    @Override
    protected String act() {
        return "inventory_list";
    }

    @Override
    protected BaseQuickAdapter<?, ?> newAdapter() {
        return new CommodityInventoryAdapter(new ArrayList<>());
    }

    @Override
    protected Type rows() {
        // The anonymous TypeToken subclass keeps the full generic type ArrayList<NewInventoryData>
        // at runtime, which a plain class literal would lose.
        return new TypeToken<ArrayList<NewInventoryData>>() {
        }.getType();
    }

    @Override
    protected Class<?> detail() {
        return CommodityInventoryDetailActivity.class;
    }

    @Override
    protected void putFilters(HashMap<String, String> map) {
        // Trimmed, so a box holding only spaces sends an empty keyword.
        map.put("keyword", clearSerach.getText().toString().trim());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the view first; the search box can only be looked up inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        clearSerach = view.findViewById(R.id.clear_serach);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on each edit, so typing "abc" starts three searches: "a", "ab", then "abc".
                getData();
            }
        });
        return view;
    }

    /**
     * 扫到的条码: 按它搜索商品库存.
     */
    public void setScannerClearSerachText(String code) {
        // setText fires the watcher above, so a scan searches at once with no extra call.
        clearSerach.setText(code);
    }
}
