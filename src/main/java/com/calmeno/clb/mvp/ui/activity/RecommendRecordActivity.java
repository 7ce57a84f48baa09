/*
 * Lists the shops registered through the user's referral link, fetched in one request without a
 * presenter. initData builds the list with an empty view and a row click that flips a record's
 * open flag and redraws just that row. It then asks UserService for up to 100 records on an IO
 * thread and handles the reply on the main thread. The reply data are Base64 text holding a JSON
 * array of RecommendRecord, added to the records list the adapter shows. onDestroy disposes the
 * request.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;
import com.calmeno.clb.mvp.ui.adapter.RecommendRecordAdapter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 推荐记录 (RecommendActivity's nav_right_text2): the shops registered through the referral link
 * (act recommend_record_list), a row opening or closing its register, audit and upgrade times.
 */
public class RecommendRecordActivity extends BaseActivity<IPresenter> {
    /**
     * The adapter is given this same list, so records are added here and then announced with
     * notifyDataSetChanged.
     */
    private final List<RecommendRecord> records = new ArrayList<>();
    private Disposable loading;

    /**
     * Nothing is injected; the request in initData is made directly instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("推荐记录");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecommendRecordAdapter adapter = new RecommendRecordAdapter(records);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        // layout_empty is made visible here, and the adapter shows this view while records is
        // empty.
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The open state lives on the record itself, so it survives scrolling and row reuse.
            records.get(position).setOpen(!records.get(position).isOpen());
            a.notifyItemChanged(position);
        });
        list.setAdapter(adapter);
        loading = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .getReInvitation(AppUtils.getHashMapData(AppUtils.getRequestData("act", "recommend_record_list", "p", "1", "rollpage", "100")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty reply or the text "null" leaves the list unchanged. Either way the
                    // list is notified, which shows the empty view when there are no records.
                    if (!TextUtils.isEmpty(response.data) && !"null".equals(response.data)) {
                        // Decoded with Base64.DEFAULT before parsing; an exception thrown here is
                        // passed to the error callback below.
                        records.addAll(new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)),
                                new TypeToken<List<RecommendRecord>>() {
                                }.getType()));
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    // The list is still redrawn so the empty view appears, and then the failure is
                    // shown in a toast.
                    adapter.notifyDataSetChanged();
                    Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initData never ran; disposing keeps a late reply from reaching the
        // callbacks.
        if (loading != null) loading.dispose();
    }
}
