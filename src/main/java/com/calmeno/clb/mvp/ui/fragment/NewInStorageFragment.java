/*
 * Serves as a base list of stock records that subclasses shape by overriding the layout, act,
 * adapter, row type, detail screen and filters. The view is built once in onCreateView, and every
 * resume requests the first 100 rows through the app's Retrofit service. Each reply's data is
 * Base64-decoded and parsed as JSON into the row type. Each new request disposes the one before
 * it, and destroying the view disposes the last one.
 */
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewInStorageAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 库存管理 (NewInventoryActivity) 的入库记录 (join_list), 点一行看单据详情 (NewInStorageDetailsActivity), 可撤销.
 * The stock lists beside it (出库记录, 商品库存, the pad's 入库记录) are this list with their own act, rows, detail
 * screen and filters.
 */
public class NewInStorageFragment extends Fragment {
    /**
     * Created by newAdapter in onCreateView; its rows must be of the type rows() describes.
     */
    protected BaseQuickAdapter<?, ?> mAdapter;
    /**
     * The latest request, disposed before it is replaced so that an older reply cannot overwrite a
     * newer list.
     */
    private Disposable loading;

    protected int layout() {
        return R.layout.fragment_new_in_storage;
    }

    protected String act() {
        return "join_list";
    }

    protected BaseQuickAdapter<?, ?> newAdapter() {
        return new NewInStorageAdapter(new ArrayList<>());
    }

    /**
     * Gson builds rows of this type, so it must match what newAdapter's adapter shows.
     */
    protected Type rows() {
        return new TypeToken<ArrayList<NewInStorageData>>() {
        }.getType();
    }

    /**
     * The screen a tapped row opens with the row as "data".
     */
    protected Class<?> detail() {
        return NewInStorageDetailsActivity.class;
    }

    /**
     * The list's filters, put into the request.
     */
    protected void putFilters(HashMap<String, String> map) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = newAdapter());
        // The shared empty layout shows when there are no rows, including after a failed request.
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
        // The cast requires every row to be Serializable; otherwise the tap throws
        // ClassCastException.
        mAdapter.setOnItemChildClickListener((adapter, v, position) -> startActivity(
                new Intent(getContext(), detail()).putExtra("data", (java.io.Serializable) mAdapter.getItem(position))));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from the detail screen shows the current list.
        getData();
    }

    protected void getData() {
        if (loading != null) {
            loading.dispose();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act());
        map.put("p", "1");
        map.put("rollpage", "100");
        putFilters(map);
        // The request runs on the IO thread and its result is handled on the main thread. Any
        // error empties the list.
        loading = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, e -> mAdapter.setNewData(new ArrayList<>()));
    }

    /**
     * A result of "0" with data that is neither empty nor the text "null" is decoded. Anything
     * else empties the list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showList(ReceiveData.BaseResponse response) {
        ArrayList list = new ArrayList<>();
        if ("0".equals(response.result) && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
            list = new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), rows());
        }
        ((BaseQuickAdapter) mAdapter).setNewData(list);
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps a late reply from reaching an adapter whose views are gone.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }
}
