/*
 * Fetches one category of messages once on open, Base64-decodes the reply into MessageCentersList
 * items and shows them through an adapter that shares the messages list. A row's child click opens
 * WebViewActivity with that message's title and jump address. The request's Disposable is kept in
 * loading so that onDestroy can cancel a reply still on its way.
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
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.mvp.ui.adapter.MessageCentersListAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息中心的一类消息 ("type": "1" 系统消息, "2" 商学院视频消息, "3" 活动消息), 新的在前 (act message_list);
 * 有跳转的消息点 "查看详情" 打开它的网页.
 */
public class MessageCentersListActivity extends BaseActivity<IPresenter> {
    private static final String[] TITLES = {"系统消息", "商学院消息", "活动消息"};
    private final List<MessageCentersList> messages = new ArrayList<>();
    private Disposable loading;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_centers_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        // Types "1" to "3" pick the titles at index 0 to 2. An empty or missing type uses index 0,
        // and any number outside that range shows the plain title 消息.
        int index = TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type) - 1;
        ((TextView) findViewById(R.id.nav_title)).setText(index >= 0 && index < TITLES.length ? TITLES[index] : "消息");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object that the reply fills, so notifyDataSetChanged is
        // enough to show new items.
        MessageCentersListAdapter adapter = new MessageCentersListAdapter(messages);
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("title", messages.get(position).getTitle()).putExtra("url", messages.get(position).getJump_detail())));
        loading = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", "message_list", "type", type)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A blank body or the literal text "null" counts as no messages, and the list
                    // is still refreshed.
                    if (!TextUtils.isEmpty(response.data) && !"null".equals(response.data)) {
                        List<MessageCentersList> got = new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)),
                                new TypeToken<List<MessageCentersList>>() {
                                }.getType());
                        // Items are added from last to first, so a reply of A, B, C shows C, B, A.
                        for (int i = got.size() - 1; i >= 0; i--) messages.add(got.get(i));
                    }
                    adapter.notifyDataSetChanged();
                }, e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the reply callback from touching the adapter after the activity is gone.
        if (loading != null) loading.dispose();
    }
}
