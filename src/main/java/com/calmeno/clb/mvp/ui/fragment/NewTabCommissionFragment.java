/*
 * Shows the commission report. The super constructor gets the act "commission_stat", and showData
 * parses the JSON array into StatCommissionEntity rows and shows them in a new RecyclerView placed
 * in llFigures. Tapping a row's child view opens NewCommissionDetailActivity with that row's
 * manager id and the current dates.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StatCommissionEntity;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabCommissionAdapter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 店员提成: 所选日期内每位店员的销售额与提成 (NewTabCommissionAdapter 的行, commission_stat); 点「查看详情」打开他的提成详情.
 */
public class NewTabCommissionFragment extends TbReportFragment {

    public NewTabCommissionFragment() {
        super("commission_stat");
    }

    @Override
    protected void showData(JsonElement data) {
        // data must be a JSON array; Gson maps each element to an entity in the same order, so one
        // position indexes both rows and the raw array.
        List<StatCommissionEntity> rows = new Gson().fromJson(data, new TypeToken<ArrayList<StatCommissionEntity>>() {
        }.getType());
        NewTabCommissionAdapter adapter = new NewTabCommissionAdapter(rows);
        // The manager id is read from the raw JSON element at this position, while the entity goes
        // along as a parcelable extra; the dates are whatever tvStartTime and tvEndTime show at
        // tap time.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(new Intent(getContext(), NewCommissionDetailActivity.class)
                .putExtra("managerid", data.getAsJsonArray().get(position).getAsJsonObject().get("manager_id").getAsString())
                .putExtra("startTime", tvStartTime.getText().toString())
                .putExtra("endTime", tvEndTime.getText().toString())
                .putExtra("StatCommissionEntity", rows.get(position))));
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // With no rows, the adapter shows common_empty inside the new list.
        adapter.setEmptyView(R.layout.common_empty, list);
        // The new list replaces whatever llFigures held, so repeated loads do not stack lists.
        llFigures.removeAllViews();
        llFigures.addView(list);
    }
}
