/*
 * Loads the poster classes, then the posters of one class, by calling UserService.getRePoster
 * directly without a presenter. load builds the request map and runs the call on an io thread. It
 * then hands the answer to parse on the main thread and passes the returned list to a callback.
 * choose marks one class, remembers its position in chosen and loads that class's posters; any
 * answer for a class that is no longer chosen is dropped. Every request is held in loading, which
 * onDestroy disposes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calmeno.clb.mvp.model.entity.PosterHomeLeft;
import com.calmeno.clb.mvp.model.entity.PosterHomeRight;
import com.calmeno.clb.mvp.ui.adapter.PosterHomeLeftAdapter;
import com.calmeno.clb.mvp.ui.adapter.PosterHomeRightAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 海报助手: the poster classes on the left (act poster_class_list); the chosen class's posters on the
 * right (act poster_list with its cid). The first class is chosen when the classes arrive.
 */
public class PosterHomeActivity extends BaseActivity<IPresenter> {
    private final ArrayList<PosterHomeLeft> classes = new ArrayList<>();
    private final ArrayList<PosterHomeRight> posters = new ArrayList<>();
    private PosterHomeLeftAdapter leftAdapter;
    private PosterHomeRightAdapter rightAdapter;
    private final CompositeDisposable loading = new CompositeDisposable();
    /**
     * -1 until the first class is chosen. choose's callback compares against it to drop stale
     * answers.
     */
    private int chosen = -1;

    /**
     * Nothing to inject; requests go through load.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_poster_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("海报助手");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        RecyclerView left = findViewById(R.id.recycler_left);
        left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new PosterHomeLeftAdapter(classes);
        leftAdapter.setOnItemClickListener((a, view, position) -> choose(position));
        left.setAdapter(leftAdapter);
        RecyclerView right = findViewById(R.id.recycler_right);
        // Posters are shown in two columns.
        right.setLayoutManager(new GridLayoutManager(this, 2));
        rightAdapter = new PosterHomeRightAdapter(posters);
        right.setAdapter(rightAdapter);
        // cid is null here, so the request carries only act.
        load("poster_class_list", null, new TypeToken<ArrayList<PosterHomeLeft>>() {
        }.getType(), (ArrayList<PosterHomeLeft> list) -> {
            classes.addAll(list);
            leftAdapter.notifyDataSetChanged();
            // With no classes, nothing is chosen and the right side stays empty.
            if (!classes.isEmpty()) choose(0);
        });
    }

    private void choose(int position) {
        for (int i = 0; i < classes.size(); i++) {
            // Only the clicked class gets its ischeck flag set.
            classes.get(i).setIscheck(i == position);
        }
        leftAdapter.notifyDataSetChanged();
        chosen = position;
        load("poster_list", classes.get(position).getId(), new TypeToken<ArrayList<PosterHomeRight>>() {
        }.getType(), (ArrayList<PosterHomeRight> list) -> {
            // Choosing class 0 then class 1 sets chosen to 1. Class 0's late answer then returns
            // here without touching posters.
            if (position != chosen) return;
            posters.clear();
            posters.addAll(list);
            rightAdapter.notifyDataSetChanged();
        });
    }

    /**
     * T comes from the callback's parameter type. type must be the token for that same
     * ArrayList<T>, since Gson builds the list from it.
     */
    private <T> void load(String act, String cid, Type type, Consumer<ArrayList<T>> show) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        if (cid != null) map.put("cid", cid);
        loading.add(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class).getRePoster(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> show.accept(this.<T>parse(response, type)), e -> UiUtils.alertShowError(this, "网络连接错误")));
    }

    private <T> ArrayList<T> parse(ReceiveData.BaseResponse response, Type type) {
        // Both lowercase and capitalised response fields are read, with the lowercase one used
        // first when it is not empty.
        String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        // data is only Base64-decoded when result is "0"; any other result leaves decode as "".
        String decode = "0".equals(result) && !TextUtils.isEmpty(data) ? new String(Base64.decode(data, Base64.DEFAULT)) : "";
        if (!"0".equals(result)) {
            // A non-zero result is shown, then an empty list is returned, so the poster callback
            // clears the grid.
            UiUtils.alertShowError(this, TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
        }
        // Only text starting with "[" is parsed; anything else gives an empty list.
        return decode.startsWith("[") ? new Gson().fromJson(decode, type) : new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the views go away, so no callback runs on a
        // destroyed screen.
        loading.dispose();
        super.onDestroy();
    }
}
