/*
 * Shows the inspection items fetched with act inspect_list, one row per JSON object, numbered by
 * position. Adding or editing an item opens NrProjectInspectionActivity under one request code,
 * and an OK result from it triggers a full reload. Pull-to-refresh reloads too, and showData
 * always ends the refresh before parsing. The save button sends nothing and only returns RESULT_OK
 * to the caller.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.presenter.NewInspectItemPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目检查: the inspection items of the grooming reports (inspect_list), each with its labels; addProjectTv adds one
 * and a row edits it (NrProjectInspectionActivity); SaveBt closes with the items kept.
 */
public class NewInspectItemActivity extends BaseActivity<NewInspectItemPresenter> implements ReservationServiceDetailContract.View {

    /**
     * Shared by the add and edit launches, so onActivityResult cannot tell which one came back and
     * simply reloads.
     */
    private static final int CODE_ITEM = 1;

    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    TextView addProjectTv;
    Button SaveBt;
    View mRootView;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReservationServiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_inspect_item;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("项目检查");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.layout_inspect_project_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                // Numbering follows the layout position; the third row with name 毛发 and label 打结
                // reads "3.毛发：打结". optString gives "" for a missing key.
                holder.setText(R.id.textView, (holder.getLayoutPosition() + 1) + "." + item.optString("name") + "：" + item.optString("label"));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Editing passes the row's JSON as a string under "data"; the add button launches without
        // that extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivityForResult(new Intent(this, NrProjectInspectionActivity.class)
                .putExtra("data", mAdapter.getItem(position).toString()), CODE_ITEM));
        refreshLayout.setOnRefreshListener(layout -> getData());
        addProjectTv.setOnClickListener(v -> startActivityForResult(new Intent(this, NrProjectInspectionActivity.class), CODE_ITEM));
        // No request is made here; the caller only learns that the screen closed with RESULT_OK.
        SaveBt.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        getData();
    }

    private void getData() {
        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "inspect_list")));
    }

    @Override
    public void showData(String act, String json) {
        // Ends the refresh first, so the spinner stops even when the reply fails to parse.
        refreshLayout.finishRefresh();
        List<JSONObject> items = new ArrayList<>();
        try {
            // An empty reply becomes "[]" and clears the list. Invalid JSON also clears it, while
            // an element that is not an object stops the loop and keeps the rows parsed before it.
            JSONArray list = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
            for (int i = 0; i < list.length(); i++) {
                items.add(list.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mAdapter.setNewData(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the list stays as it was.
        if (requestCode == CODE_ITEM && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
