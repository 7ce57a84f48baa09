/*
 * Loads the invitation tasks once, in initData, and shows them through an adapter that shares the
 * tasks list. showTasks reads the response's result and data in either letter case, Base64-decodes
 * the data and appends the parsed tasks to the shared list before notifying the adapter. A tap on
 * a task with state 1 opens TopUpServiceActivity when its tasktype is "1" and CostStoreActivity
 * otherwise.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;
import com.calmeno.clb.mvp.ui.adapter.InviteTaskAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请任务: the shop's invitation tasks (act invitation_task_list) with their rewards. "去完成" on a task
 * to do goes to the system renewal for tasktype "1", otherwise to the mall's hot goods.
 */
public class InviteTaskActivity extends BaseActivity<IPresenter> {
    /**
     * The adapter holds this same list, so filling it and calling notifyDataSetChanged is how new
     * tasks reach the screen.
     */
    private final ArrayList<InviteTaskEntity> tasks = new ArrayList<>();
    private InviteTaskAdapter adapter;
    /**
     * The one request of this screen, kept so onDestroy can cancel it.
     */
    private Disposable loading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("邀请任务");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteTaskAdapter(tasks);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            InviteTaskEntity task = tasks.get(position);
            // Tasks in any state other than 1 ignore the tap.
            if (task.getState() != 1) return;
            if ("1".equals(task.getTasktype())) {
                startActivity(new Intent(this, TopUpServiceActivity.class));
            } else {
                startActivity(new Intent(this, CostStoreActivity.class));
            }
        });
        list.setAdapter(adapter);
        // The request map carries only the act; it goes through AppUtils.getHashMapData like the
        // others.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "invitation_task_list");
        // Fetched on the io scheduler and handled on the main thread, where the adapter may be
        // changed.
        loading = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class).getReInvitation(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTasks, e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    private void showTasks(ReceiveData.BaseResponse response) {
        // The lower-case field wins when it is non-empty, so a response with result "" and Result
        // "0" still counts as success.
        String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        // A non-"0" result shows the server's message and leaves the list empty.
        if (!"0".equals(result)) {
            UiUtils.alertShowError(this, TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
            return;
        }
        // Missing data decodes to an empty string, which the "[" check then treats as no tasks.
        String decode = TextUtils.isEmpty(data) ? "" : new String(Base64.decode(data, Base64.DEFAULT));
        if (decode.startsWith("[")) {
            // Tasks are appended, not replaced; with the single request made in initData the list
            // is filled only once.
            tasks.addAll(new Gson().<ArrayList<InviteTaskEntity>>fromJson(decode, new TypeToken<ArrayList<InviteTaskEntity>>() {
            }.getType()));
        }
        // Notified even when nothing was added, so the adapter can show its empty state.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still in flight so showTasks cannot run after the screen is gone.
        if (loading != null) loading.dispose();
        super.onDestroy();
    }
}
