/*
 * Lists the learning messages without a presenter. setupActivityComponent builds
 * CommerceCollegeModel straight from the repository manager, and initData needs that model to be
 * set first when it calls getCourseList with the myMessageList act. The request runs on the io
 * scheduler, and the reply is handled on the main thread, where it refills the messages list that
 * both the adapter and its child-click handler read. The subscription is kept so onDestroy can
 * dispose of it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyMessage;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyMessageAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 学习消息: the business school's messages to the shop (myMessageList; the "videoCourse" push opens it); one that
 * names a course opens it.
 */
public class CommerceCollegeMyMessageActivity extends BaseActivity<IPresenter> {
    private final ArrayList<CommerceCollegeMyMessage> messages = new ArrayList<>();
    private CommerceCollegeModel model;
    private Disposable loading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The model is the only data source here; no presenter is injected.
        model = new CommerceCollegeModel(appComponent.repositoryManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.wmall_activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("学习消息");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        CommerceCollegeMyMessageAdapter adapter = new CommerceCollegeMyMessageAdapter(messages);
        // A click on any child view of a row opens the course whose id is in that message's
        // course_id.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(this, CommerceCollegeMyCourseDetailActivity.class)
                .putExtra("id", messages.get(position).getCourse_id())));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "myMessageList");
        // The model's getCourseList is reused for messages; the act parameter is what selects the
        // message list.
        loading = model.getCourseList(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    messages.clear();
                    if (json.startsWith("[")) messages.addAll(new Gson().<ArrayList<CommerceCollegeMyMessage>>fromJson(json,
                            new TypeToken<ArrayList<CommerceCollegeMyMessage>>() {
                            }.getType()));
                    adapter.notifyDataSetChanged();
                    // The empty view also shows when the reply is not a JSON array, because the
                    // list was cleared just before.
                    findViewById(R.id.tv_empty).setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast("网络连接错误"));
    }

    @Override
    protected void onDestroy() {
        // loading is null if the activity is destroyed before initData subscribed; disposing it
        // drops a reply that arrives after the screen is gone.
        if (loading != null) loading.dispose();
        super.onDestroy();
    }
}
