/*
 * Lists pending video requests and lets staff answer them. An agree or decline tap sends
 * edit_video_request with the row's id and state, then re-reads the pending list, so the answered
 * request drops out. The first load sends only the list request. Every subscription joins one
 * CompositeDisposable that onDestroy disposes.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import com.calmeno.clb.mvp.model.entity.FosterVedioRequest;
import com.calmeno.clb.mvp.ui.adapter.FosterVedioRequestAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 寄养视频请求 (消息中心): 主人请求看寄养中宠物的视频, 未处理的 (state "0") 列在这里; 同意 ("1") 或拒绝 ("2") 后不再列出.
 */
public class FosterVedioRequestActivity extends BaseActivity<IPresenter> {
    /**
     * This list backs the adapter directly. It is cleared and refilled in place, then the adapter
     * is notified.
     */
    private final List<FosterVedioRequest> requests = new ArrayList<>();
    private final CompositeDisposable loading = new CompositeDisposable();
    private FosterVedioRequestAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_centers_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("寄养视频请求");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter = new FosterVedioRequestAdapter(requests));
        // Any child click other than tv_agree is sent as state "2".
        adapter.setOnItemChildClickListener((a, view, position) -> post(AppUtils.getRequestData("act", "edit_video_request",
                "id", requests.get(position).getId(), "state", view.getId() == R.id.tv_agree ? "1" : "2")));
        // A null change means the pending list is read without editing anything.
        post(null);
    }

    /** 处理一个请求 (change 不为空时), 再读未处理的请求. */
    private void post(HashMap<String, String> change) {
        UserService service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class);
        // Only state "0" requests are read, which is why answered ones disappear after the
        // re-read.
        Observable<ReceiveData.BaseResponse> list = service.getReFoster(AppUtils.getHashMapData(AppUtils.getRequestData("act", "video_request_list", "state", "0")));
        Observable<ReceiveData.BaseResponse> request = change == null ? list
                : service.getReFoster(AppUtils.getHashMapData(change)).flatMap(done -> list);
        loading.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    requests.clear();
                    // A body of "null" text is treated like an empty one and leaves the list
                    // empty.
                    if (!TextUtils.isEmpty(response.data) && !"null".equals(response.data)) {
                        // data is Base64 text that decodes to a JSON array of requests.
                        requests.addAll(new Gson().<List<FosterVedioRequest>>fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)),
                                new TypeToken<List<FosterVedioRequest>>() {
                                }.getType()));
                    }
                    adapter.notifyDataSetChanged();
                }, e -> UiUtils.alertShowError(this, "网络连接错误")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops any request still in flight, so no reply refills the adapter of a
        // destroyed screen.
        loading.dispose();
    }
}
