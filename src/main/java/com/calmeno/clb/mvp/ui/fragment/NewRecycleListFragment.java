/*
 * Lists one kind of deleted record and lets each row be restored. onCreateView wires the list,
 * pull-to-refresh and the restore button, and every call goes through post, which hands the
 * decoded data of a result "0" reply to a callback. Subclasses supply the kind word, title, list
 * type, adapter and id reader. The kind word builds both acts: "pet" gives recycle_pet_list and
 * recover_pet.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 回收站的一页: 删除的一类记录 (recycle_KIND_list), 点 "恢复" 确认后发 recover_KIND, 恢复的记录回到原来的列表, 本页随之刷新.
 */
public abstract class NewRecycleListFragment<T> extends Fragment {

    private final String kind;
    private final String title;
    private final Type type;
    /**
     * Built once per view in onCreateView; load replaces its data and never appends to it.
     */
    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    private SmartRefreshLayout refreshLayout;
    private final CompositeDisposable loading = new CompositeDisposable();

    /** The kind's word in the acts (product, service …), its name in the messages, the list type of its records. */
    protected NewRecycleListFragment(String kind, String title, Type type) {
        this.kind = kind;
        this.title = title;
        this.type = type;
    }

    /**
     * Called once per view with an empty list. Rows need a child with id tv_recover for restoring
     * to work.
     */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> adapter(List<T> data);

    /**
     * The value returned here is sent as the id parameter of the recover_ act.
     */
    protected abstract String idOf(T item);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_recycle_list, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView list = view.findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter = adapter(new java.util.ArrayList<>()));
        // Inflated without a parent and made visible by showing layout_empty. The adapter displays
        // it while the list is empty.
        View empty = inflater.inflate(R.layout.common_new_empty, null, false);
        empty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        adapter.setEmptyView(empty);
        // The item is read at click time, so the dialog restores that record even if a refresh
        // lands before confirmation. Clicks on other child views are ignored.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() != R.id.tv_recover) return;
            T item = adapter.getItem(position);
            DialogUtil.showNewCommonConfirm(getActivity(), "恢复" + title, "是否恢复该" + title + "？", new DialogUtil.DialogConfirmListener() {
                @Override
                public void onConfirm() {
                    post("recover_" + kind, idOf(item), data -> {
                        DialogUtil.showCompleted("恢复成功");
                        // Reloads so the restored record leaves the bin.
                        load();
                    });
                }
            }, "确定", "取消");
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // Ends the pull indicator after 300 ms, whenever the reload answers.
            layout.finishRefresh(300);
            load();
        });
        load();
        return view;
    }

    private void load() {
        // Anything that is not a JSON array, including the "" that empty data becomes, shows as an
        // empty list.
        post("recycle_" + kind + "_list", null, data -> adapter.setNewData(data.startsWith("[")
                ? new Gson().fromJson(data, type) : new java.util.ArrayList<>()));
    }

    private void post(String act, String id, io.reactivex.functions.Consumer<String> done) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        // Every call, restore included, sends p=1 and rollpage=100. load never asks for any other
        // p.
        map.put("p", "1");
        map.put("rollpage", "100");
        if (id != null) map.put("id", id);
        loading.add(ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class).getNewReManager(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only result "0" reaches done. Any other result shows the server's msg, and
                    // the callback never runs.
                    if ("0".equals(response.result)) {
                        done.accept(TextUtils.isEmpty(response.data) ? "" : new String(Base64.decode(response.data, Base64.DEFAULT)));
                    } else {
                        DialogUtil.showFail(response.msg);
                    }
                }, e -> DialogUtil.showFail("网络连接错误")));
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so no late reply calls done against a dead
        // adapter.
        loading.clear();
        super.onDestroyView();
    }
}
