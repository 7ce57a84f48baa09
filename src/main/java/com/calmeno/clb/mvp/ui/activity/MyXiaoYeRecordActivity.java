/*
 * Each subclass supplies only title() and relativePath(); initData builds an empty list, then asks
 * the presenter for the records with those values. The presenter's answer arrives in showRecords,
 * which flattens every JSON object into one text row. The loading hooks do nothing, and messages
 * go to a snackbar.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyXiaoYeRecordComponent;
import com.calmeno.clb.mvp.contract.MyXiaoYeRecordContract;
import com.calmeno.clb.mvp.presenter.MyXiaoYeRecordPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.HashMap;

/**
 * One record list of the credit line: each page names its title and the relative_path it asks
 * xiaoye_sign_request for; a row shows the record's fields one a line.
 */
public abstract class MyXiaoYeRecordActivity extends BaseActivity<MyXiaoYeRecordPresenter> implements MyXiaoYeRecordContract.View {

    /**
     * Set in initData before the request goes out, so the answer finds it ready.
     */
    private RowAdapter mAdapter;

    /**
     * Text of the title bar.
     */
    protected abstract String title();

    /**
     * Sent as relative_path in the signed request, e.g. /customer/bill/list for the bill page.
     */
    protected abstract String relativePath();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyXiaoYeRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Whatever layout is used must hold nav_back, nav_title and recyclerview, which initData
        // looks up by id.
        return R.layout.activity_pet_select; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.nav_title)).setText(title());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RowAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        // The request carries act xiaoye_sign_request and the page's path; the list stays empty
        // until showRecords replaces it.
        HashMap<String, String> map = new HashMap<>();
        map.put("relative_path", relativePath());
        map.put("act", "xiaoye_sign_request");
        mPresenter.getRecords(map);
    }

    /** The records are a JSON array of objects; anything else shows none. */
    @Override
    public void showRecords(String result) {
        // Rows parsed before a JSONException are kept, so an array whose third entry is not an
        // object still shows the first two.
        List<String> rows = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    StringBuilder row = new StringBuilder();
                    for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // Fields are joined by a newline, with none before the first, each written
                        // as key, full-width colon, value: {"amount":"50","status":"1"} becomes
                        // the two lines amount：50 and status：1, in the order keys() yields them.
                        row.append(row.length() > 0 ? "\n" : "").append(key).append("：").append(o.optString(key));
                    }
                    rows.add(row.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs on empty or failed input too, so the list is replaced with whatever was built,
        // possibly nothing.
        mAdapter.setNewData(rows);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One row per record: the whole multi-line string goes into tv_name.
     */
    private static class RowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        RowAdapter(List<String> list) {
            super(R.layout.pet_select_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}
