package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.CommodityInventoryAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 库存管理 (NewInventoryActivity) 的商品库存: 按名称或条码搜索商品的库存 (inventory_list), 点一行看它的库存明细
 * (CommodityInventoryDetailActivity).
 */
public class CommodityInventoryFragment extends Fragment {
    private EditText clearSerach;
    private CommodityInventoryAdapter mAdapter;
    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity_inventory, container, false);
        clearSerach = view.findViewById(R.id.clear_serach);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new CommodityInventoryAdapter(new ArrayList<>()));
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> startActivity(
                new Intent(getContext(), CommodityInventoryDetailActivity.class).putExtra("data", mAdapter.getItem(position))));
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getData();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * 扫到的条码: 按它搜索商品库存.
     */
    public void setScannerClearSerachText(String code) {
        clearSerach.setText(code);
    }

    private void getData() {
        if (loading != null) {
            loading.dispose();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "inventory_list");
        map.put("keyword", clearSerach.getText().toString().trim());
        map.put("p", "1");
        map.put("rollpage", "100");
        loading = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInventoryList, e -> mAdapter.setNewData(new ArrayList<>()));
    }

    private void showInventoryList(ReceiveData.BaseResponse response) {
        ArrayList<NewInventoryData> list = new ArrayList<>();
        if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
            list = new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void onDestroyView() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }
}
