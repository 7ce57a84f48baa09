/*
 * Shows stock-in records as a filtered list on top of NewInStorageFragment. This class supplies
 * the layout id, an empty NewTabInStorageRecordAdapter and putFilters, which adds begin, end,
 * keyword and type only when each is set. Picking both dates, clearing them, choosing a type,
 * pull-to-refresh and editor actions in the search box each call getData to reload. onDestroyView
 * releases the ButterKnife bindings.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabInStorageRecordAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 平板进销存的入库记录: 按日期、入库类型和单号搜索入库单 (join_list), 看详情 (NewInStorageDetailsActivity),
 * 手动入库 (NewTabInStorageActivity).
 */
public class NewTabInStorageRecordFragment extends NewInStorageFragment {
    /**
     * These fields are bound in onCreateView after the base view exists; they are null before that
     * and again after unbind.
     */
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    private Unbinder unbinder;
    /**
     * Id of the entry picked in the type dialog; empty means no type filter is sent.
     */
    private String type = "";

    @Override
    protected int layout() {
        return R.layout.fragment_new_tab_in_storage_record;
    }

    @Override
    protected BaseQuickAdapter<?, ?> newAdapter() {
        return new NewTabInStorageRecordAdapter(new ArrayList<>());
    }

    @Override
    protected void putFilters(HashMap<String, String> map) {
        // Each filter is put only when non-empty, so an unset start date sends no begin key at
        // all.
        if (!TextUtils.isEmpty(tvStartTime.getText())) {
            map.put("begin", tvStartTime.getText().toString());
        }
        if (!TextUtils.isEmpty(tvEndTime.getText())) {
            map.put("end", tvEndTime.getText().toString());
        }
        if (!TextUtils.isEmpty(clearSerach.getText())) {
            // The emptiness check runs before trimming, so a box holding only spaces, e.g. "  ",
            // sends an empty keyword.
            map.put("keyword", clearSerach.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView runs first so the view exists before ButterKnife binds to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(layout -> {
            // finishRefresh(300) ends the pull animation after 300 ms, whether or not getData has
            // finished.
            layout.finishRefresh(300);
            getData();
        });
        clearSerach.setOnEditorActionListener((v, actionId, event) -> {
            getData();
            // Any editor action reloads, but only the search action is reported as handled, so
            // other actions keep their default behaviour.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        return view;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_selete_type, R.id.tv_manual_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // One picker serves both dates and writes into whichever TextView was tapped; the
                // clear icon appears after any pick.
                TimeUtils.showNewTime(getContext(), (TextView) view, "请选择时间", false, () -> {
                    ivQingchu.setVisibility(View.VISIBLE);
                    // Reloads only once both dates are set, e.g. picking just a start date shows
                    // the clear icon but keeps the old list.
                    if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                        getData();
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Both dates are cleared together and the list reloads with no date filter.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                getData();
                break;
            case R.id.tv_selete_type:
                // The current type and the choices from Constants.getPutStorageSaleType() go to
                // the picker; a pick stores the entry id in type, shows its name and reloads.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, Constants.getPutStorageSaleType(), type, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> {
                            type = id;
                            tvSeleteType.setText(name);
                            getData();
                        }, 300, 400);
                break;
            case R.id.tv_manual_in:
                // No result is awaited, so the list changes only on a later reload.
                startActivity(new Intent(getContext(), NewTabInStorageActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound fields and removes the click listeners; a second call would
        // throw, so it runs once per view.
        unbinder.unbind();
        super.onDestroyView();
    }
}
