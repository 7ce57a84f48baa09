/*
 * Shows count-card opening records for a date range, with their total and member count, filtered
 * by keyword, card model, pay type, clerk and source. onCreateView binds the views, creates the
 * presenter, runs reset (which loads today's records) and then requests the card-model and clerk
 * lists. Every response comes back through showReport(act, report), which files the option lists
 * into models and managers and puts the record result into the table and totals. Picking an option
 * only stores its id and label; the query and reset buttons, the refresh gesture, the clear icon
 * and the date pickers are what call getData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardOpenPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 平板的次卡开卡记录 (NewTabStatMenberCardOpenFragment 的次卡版): 所选日期 (默认今天) 的合计与人数、记录
 * (stat_cicard_open), 按搜索词、次卡 (card_ci_model_list)、支付方式、店员 (manager_list) 与来源查询.
 */
public class NewTabStatMenberCiCardOpenFragment extends Fragment implements CardReportPresenter.View {
    TextView tvStartTime;
    TextView tvEndTime;
    ImageView ivQingchu;
    NewClearEditText clearSerach;
    TextView tvCardModel;
    TextView tvPaytype;
    TextView tvManager;
    TextView tvQury;
    TextView tvReset;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvTotal;
    TextView tvMemberCount;
    TextView tvSource;
    TextView tvStoreQuery;

    private Unbinder unbinder;
    private NewTabStatMenberCiCardOpenPresenter presenter;
    private final List<JsonObject> rows = new ArrayList<>();
    private BaseQuickAdapter<JsonObject, BaseViewHolder> adapter;
    /**
     * Filled from the card_ci_model_list and manager_list responses and offered in the card-model
     * and clerk choosers; they stay empty until those responses arrive.
     */
    private final ArrayList<DialogSelete> models = new ArrayList<>(), managers = new ArrayList<>();
    /** The ids picked: card model, pay type, clerk, source. */
    private String model = "", payType = "", manager = "", source = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_tab_stat_menber_ci_card_open, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before reset below, since reset ends in getData.
        presenter = new NewTabStatMenberCiCardOpenPresenter(ArmsUtils.obtainAppComponentFromContext(requireContext()), this);
        tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = TbReportFragment.recordAdapter(rows);
        adapter.setEmptyView(R.layout.common_empty, recyclerview);
        recyclerview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> getData());
        // Sets today as both dates and clears the filters, so the first stat_cicard_open request
        // goes out before the two option-list requests.
        reset();
        presenter.getReport(AppUtils.getRequestData("act", "card_ci_model_list", "p", "1", "rollpage", "100"));
        presenter.getReport(AppUtils.getRequestData("act", "manager_list", "p", "1", "rollpage", "100"));
        return view;
    }

    private void reset() {
        tvStartTime.setText(TimeUtils.getCurrentDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        clearSerach.setText("");
        // An empty id means no option is chosen, and getData sends these empty strings as they
        // are.
        model = payType = manager = source = "";
        tvCardModel.setText("全部次卡");
        tvPaytype.setText("全部支付方式");
        tvManager.setText("全部店员");
        tvSource.setText("全部来源");
        getData();
    }

    public void getData() {
        // Every filter is read from the views and fields at call time, so a pick in a chooser
        // takes effect only at the next call. The keyword is trimmed, so a field holding only
        // spaces sends an empty keyword.
        presenter.getReport(AppUtils.getRequestData("act", "stat_cicard_open", "begin", tvStartTime.getText().toString(),
                "end", tvEndTime.getText().toString(), "keyword", clearSerach.getText().toString().trim(), "modelid", model,
                "pay_type", payType, "manager_id", manager, "source", source));
    }

    @Override
    public void showReport(JsonObject report) {
    }

    @Override
    public void showReport(String act, JsonObject report) {
        // onDestroyView sets tvTotal to null, so a response that arrives after the view is gone is
        // dropped here.
        if (tvTotal == null) return;
        List<JsonObject> lists = new ArrayList<>();
        // A missing or non-array lists gives an empty list, which for the record act empties the
        // table.
        if (report.has("lists") && report.get("lists").isJsonArray()) {
            for (JsonElement row : report.getAsJsonArray("lists")) lists.add(row.getAsJsonObject());
        }
        if (!"stat_cicard_open".equals(act)) {
            // Any act other than the records one is an option list: manager_list goes to managers,
            // and anything else, here card_ci_model_list, goes to models.
            ArrayList<DialogSelete> kept = "manager_list".equals(act) ? managers : models;
            kept.clear();
            for (JsonObject row : lists) {
                // truename is used when present, otherwise name. A row with neither gets an empty
                // label, and a row without id gets an empty id.
                String name = row.has("truename") ? row.get("truename").getAsString() : row.has("name") ? row.get("name").getAsString() : "";
                kept.add(new DialogSelete(row.has("id") ? row.get("id").getAsString() : "", name));
            }
            return;
        }
        // Ends the refresh state whether or not the load came from the pull gesture.
        refreshLayout.finishRefresh();
        // A missing amounts or member_count is shown as 0.
        tvTotal.setText(report.has("amounts") ? report.get("amounts").getAsString() : "0");
        tvMemberCount.setText(report.has("member_count") ? report.get("member_count").getAsString() : "0");
        rows.clear();
        rows.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The date pickers reload through the getData callback passed here; the choosers
                // below do not reload.
                TimeUtils.showNewTime(getContext(), tvStartTime, "开始时间", false, this::getData);
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "结束时间", false, this::getData);
                break;
            case R.id.iv_qingchu:
                clearSerach.setText("");
                getData();
                break;
            case R.id.tv_card_model:
                // Single-choice chooser over models with the current id preselected; pick stores
                // the chosen id and label.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, models, model, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> pick(tvCardModel, name, () -> model = id), 250, 0);
                break;
            case R.id.tv_paytype:
                ArrayList<DialogSelete> pays = new ArrayList<>();
                // Ids 1 to 4 are labelled by Constants.getRechargePayTypeToName, and the list is
                // rebuilt on each click.
                for (String id : new String[]{"1", "2", "3", "4"}) pays.add(new DialogSelete(id, Constants.getRechargePayTypeToName(id)));
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, pays, payType, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> pick(tvPaytype, name, () -> payType = id), 250, 0);
                break;
            case R.id.tv_manager:
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, managers, manager, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> pick(tvManager, name, () -> manager = id), 250, 0);
                break;
            case R.id.tv_source:
                ArrayList<DialogSelete> sources = new ArrayList<>();
                // The source ids are fixed here: 1 for 门店开卡 and 2 for 线上购买.
                sources.add(new DialogSelete("1", "门店开卡"));
                sources.add(new DialogSelete("2", "线上购买"));
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, sources, source, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> pick(tvSource, name, () -> source = id), 250, 0);
                break;
            case R.id.tv_qury:
                getData();
                break;
            case R.id.tv_reset:
                reset();
                break;
        }
    }

    private void pick(TextView shown, String name, Runnable keep) {
        // Stores the id first and then updates the label; it does not reload, so the new filter
        // waits for the query button or another reload.
        keep.run();
        shown.setText(name);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down before unbinding, and then tvTotal is nulled so the guard in
        // showReport sees it.
        presenter.onDestroy();
        unbinder.unbind();
        tvTotal = null;
    }
}
