/*
 * Shows the tracking details of one parcel: its number and carrier from the LogisticsCommon passed
 * in, then the carrier's steps as a list. initData builds the request from the user's token, the
 * order's key and type extras and the parcel's codes, and hands it to the presenter. The presenter
 * calls showLogistics with the raw result, which becomes one text per step shown through
 * StepAdapter. The steps keep the order of the server's array.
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
import com.calmeno.clb.di.component.DaggerQueryLogisticsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.presenter.QueryLogisticsPresenter;
import com.calmeno.clb.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物流详情 of one parcel ("logistics" extra) of a mall order ("key"): the carrier and tracking
 * number, then the carrier's steps, newest first as the server gives them.
 */
public class QueryLogisticsActivity extends BaseActivity<QueryLogisticsPresenter> implements QueryLogisticsContract.View {

    private StepAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryLogisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_logistics; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be present; its code and carrier name are read directly below.
        LogisticsCommon logistics = (LogisticsCommon) getIntent().getSerializableExtra("logistics");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.nav_title)).setText("物流详情");
        ((TextView) findViewById(R.id.tv_code)).setText("物流单号：" + logistics.getCode());
        ((TextView) findViewById(R.id.tv_name)).setText("物流方式：" + logistics.getLogisticsname());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StepAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        // Request parameters, packed by AppUtils.getHashMapData before the presenter sends them.
        // id and type come from the key and type extras, and code and logisticscode come from the
        // parcel.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "logistics");
        // Needs a logged-in user, whose token goes into the request.
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("id", getIntent().getStringExtra("key"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("code", logistics.getCode());
        map.put("logisticscode", logistics.getLogisticscode());
        mPresenter.getLogistics(AppUtils.getHashMapData(map));
    }

    /** The steps are a JSON array of {time, context}; anything else shows no steps. */
    @Override
    public void showLogistics(String result) {
        // Starts empty so that a blank result or a parse failure still clears the list.
        List<String> steps = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            try {
                // Each element must be an object. A missing time or context becomes an empty
                // string, so a step shows as the time, a line break, then the text.
                JSONArray array = new JSONArray(result);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject step = array.getJSONObject(i);
                    steps.add(step.optString("time") + "\n" + step.optString("context"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // setNewData replaces the rows rather than appending, so a second result does not stack on
        // the first.
        mAdapter.setNewData(steps);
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
     * Puts each step's combined text into the tv_name view of a list-item layout; it keeps no
     * state of its own.
     */
    private static class StepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        StepAdapter(List<String> list) {
            super(R.layout.pet_select_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
        }
    }
}
