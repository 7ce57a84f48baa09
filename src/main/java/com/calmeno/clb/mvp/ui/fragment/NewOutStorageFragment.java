package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewOutStorageAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 库存管理 (NewInventoryActivity) 的出库记录 (decrease_list), 点一行看单据详情 (NewOutStorageDetailsActivity), 可撤销.
 */
public class NewOutStorageFragment extends Fragment {
    private NewOutStorageAdapter mAdapter;
    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_out_storage, container, false);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewOutStorageAdapter(new ArrayList<>()));
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> startActivity(
                new Intent(getContext(), NewOutStorageDetailsActivity.class).putExtra("data", mAdapter.getItem(position))));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        if (loading != null) {
            loading.dispose();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "decrease_list");
        map.put("p", "1");
        map.put("rollpage", "100");
        loading = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, e -> mAdapter.setNewData(new ArrayList<>()));
    }

    private void showList(ReceiveData.BaseResponse response) {
        ArrayList<NewOutStorageData> list = new ArrayList<>();
        if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
            list = new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), new TypeToken<ArrayList<NewOutStorageData>>() {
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
