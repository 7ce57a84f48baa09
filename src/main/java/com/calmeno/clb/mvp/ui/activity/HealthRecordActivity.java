/*
 * Lists one animal's health records and opens AddHealthRecordActivity to add, edit or view one,
 * reloading the list when that screen returns RESULT_OK. Every request goes through the static
 * post helper, which adds the user's token, picks the plain or mall endpoint, reads the response's
 * result and data fields in either letter case, and hands a Base64-decoded string to the caller
 * only on result "0". All subscriptions from this screen are collected in one CompositeDisposable
 * that onDestroy disposes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.HealthRecord;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.adapter.HealthRecordAdapter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 活体的健康记录 (LivingPadFragment 的 "健康记录"): 这只活体 ("data") 的记录 (act living_record_list, living_id),
 * 新增 / 编辑 / 查看打开 AddHealthRecordActivity, 删除 (delete_living_record); 回来时重读.
 */
public class HealthRecordActivity extends BaseActivity<IPresenter> {
    /**
     * Request code for both the add and the edit screens; either result triggers the same reload.
     */
    private static final int CODE_RECORD = 1;
    /**
     * Collects every request of this screen, including reloads and deletes, so one dispose cancels
     * them all.
     */
    private final CompositeDisposable loading = new CompositeDisposable();
    private LivingListData living;
    private HealthRecordAdapter adapter;
    private TextView tvEmpty;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_health_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must pass the animal as "data"; its name titles the screen and its id scopes
        // every list request.
        living = (LivingListData) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.nav_title)).setText(living.getName() + " 健康记录");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthRecordAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // One child-click handler serves every clickable child: tv_delete deletes, and any other
        // child opens the editor.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            HealthRecord record = adapter.getData().get(position);
            if (view.getId() == R.id.tv_delete) {
                // The delete is posted only after the user confirms, and the list is reloaded only
                // when the server reports success.
                DialogUtil.showNewCommonConfirm(this, "删除记录", "确定删除这条健康记录？", (View.OnClickListener) v -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("act", "delete_living_record");
                    map.put("id", record.getId());
                    post(map, r -> load());
                }, "确定", "取消");
                return;
            }
            // The editor receives both the animal and the tapped record; the "type" extra set to
            // "1" is added only for a tap on the row's main view.
            Intent intent = new Intent(this, AddHealthRecordActivity.class);
            intent.putExtra("livingData", living);
            intent.putExtra("data", record);
            if (view.getId() == R.id.main) {
                intent.putExtra("type", "1");
            }
            startActivityForResult(intent, CODE_RECORD);
        });
        // Opening the editor without a "data" record is what distinguishes a new record from an
        // edit.
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddHealthRecordActivity.class);
            intent.putExtra("livingData", living);
            startActivityForResult(intent, CODE_RECORD);
        });
        load();
    }

    private void load() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "living_record_list");
        map.put("living_id", living.getId());
        post(map, data -> {
            // Any decoded text that does not start with "[" counts as no records, for example an
            // empty string when the server sent no data.
            List<HealthRecord> records = data.startsWith("[")
                    ? new Gson().fromJson(data, new TypeToken<ArrayList<HealthRecord>>() {
            }.getType()) : new ArrayList<>();
            adapter.setNewData(records);
            // The empty label follows the list after each load, including after a delete leaves
            // none.
            tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * This screen's own requests always use the non-mall endpoint and its CompositeDisposable.
     */
    private void post(HashMap<String, Object> map, Consumer<String> done) {
        post(this, loading, false, map, done);
    }

    /**
     * Posts to the living-animal server (ReLiving, or the WeChat mall's ReMallLiving) and hands on the decoded data of
     * a success; a failure shows the server's message (the animal screens share it).
     */
    public static void post(Activity activity, CompositeDisposable loading, boolean mall, HashMap<String, Object> map, Consumer<String> done) {
        // Writes the token into the caller's map, so a map passed in comes back changed.
        map.put("token", UserManage.getInstance().getUser().token);
        UserService service = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(UserService.class);
        loading.add((mall ? service.getReMallLiving(map) : service.getReLiving(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The lower-case field wins when it is non-empty; a response with result ""
                    // and Result "0" is still a success.
                    String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
                    String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
                    if ("0".equals(result)) {
                        // A success with no data gives the callback an empty string rather than
                        // null.
                        done.accept(TextUtils.isEmpty(data) ? "" : new String(Base64.decode(data, Base64.DEFAULT)));
                    } else {
                        // A non-"0" result skips the callback entirely, so callers such as the
                        // delete do no reload on failure.
                        UiUtils.alertShowError(activity, TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
                    }
                }, e -> UiUtils.alertShowError(activity, "网络连接错误")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor (no RESULT_OK) leaves the current list as it is.
        if (requestCode == CODE_RECORD && resultCode == RESULT_OK) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no pending callback can touch the adapter or views
        // being torn down.
        loading.dispose();
        super.onDestroy();
    }
}
