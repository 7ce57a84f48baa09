/*
 * Shows three member reports for the chosen dates in three lists, with only one visible at a time.
 * It also keeps the level and card lists that fill the drawer's tags. Every answer, whatever its
 * act, is handled in showReport(act, report), which dispatches on the act to refill the matching
 * backing list and adapter. The adapters, the RecyclerViews and the radio buttons share one index
 * order: 0 summary figures, 1 card openings, 2 card spending. Picks are kept as ids in level and
 * card, and getData sends all three report requests again with them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.presenter.PhoneMemberStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员统计 (手机): 所选日期 (默认本月) 的会员概况 (member_statistics)、开卡充值 (stat_card_open) 与消费流水
 * (stat_card_buckle), rd_group 选其一; 筛选 (抽屉) 按会员等级 (member_level_list) 与会员卡 (card_model_list) 缩小,
 * 所选的随查询发出 (level, modelid).
 */
public class PhoneMemberStatisticsActivity extends PhoneStatisticsActivity<PhoneMemberStatisticsPresenter> {
    CheckBox checkLevel;
    TagFlowLayout flowlayoutLevel;
    CheckBox checkCar;
    TagFlowLayout flowlayoutCar;
    RecyclerView recyclerview1;
    RecyclerView recyclerview2;
    RecyclerView recyclerview3;
    RadioGroup rdGroup;
    SmartRefreshLayout refreshLayout;

    /**
     * Label and value pairs built by TbReportFragment.figures; these back adapters.get(0).
     */
    private final List<String[]> figures = new ArrayList<>();
    /**
     * Rows of stat_card_open back adapters.get(1), and those of any other record act back
     * adapters.get(2).
     */
    private final List<JsonObject> opened = new ArrayList<>(), used = new ArrayList<>();
    /**
     * Tag position i in flowlayoutLevel or flowlayoutCar is levels.get(i) or cards.get(i).
     */
    private final List<JsonObject> levels = new ArrayList<>(), cards = new ArrayList<>();
    private final List<BaseQuickAdapter<?, ?>> adapters = new ArrayList<>();
    private String level = "", card = "";

    public PhoneMemberStatisticsActivity() {
        super("会员统计");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhoneMemberStatisticsActivity_MembersInjector.create(() -> new PhoneMemberStatisticsPresenter(appComponent, this)).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_member_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adapters.add(TbReportFragment.figureAdapter(figures));
        adapters.add(TbReportFragment.recordAdapter(opened));
        adapters.add(TbReportFragment.recordAdapter(used));
        RecyclerView[] lists = {recyclerview1, recyclerview2, recyclerview3};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            // Each list shows common_empty while its adapter has no rows.
            adapters.get(i).setEmptyView(R.layout.common_empty, lists[i]);
            lists[i].setAdapter(adapters.get(i));
        }
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's position among the group's children picks the list. For
            // example, the second button gives page 1, so only recyclerview2 shows.
            int page = group.indexOfChild(group.findViewById(checkedId));
            for (int i = 0; i < lists.length; i++) lists[i].setVisibility(i == page ? View.VISIBLE : View.GONE);
        });
        // Checking the first child fires the listener, so only recyclerview1 shows at start.
        rdGroup.check(rdGroup.getChildAt(0).getId());
        checkLevel.setOnCheckedChangeListener((b, checked) -> flowlayoutLevel.setVisibility(checked ? View.VISIBLE : View.GONE));
        checkCar.setOnCheckedChangeListener((b, checked) -> flowlayoutCar.setVisibility(checked ? View.VISIBLE : View.GONE));
        flowlayoutLevel.setMaxSelectCount(1);
        flowlayoutCar.setMaxSelectCount(1);
        // Maps a picked tag position to an id; tag 0 gives levels.get(0)'s "id", and an empty set
        // clears the pick.
        flowlayoutLevel.setOnSelectListener(set -> level = set.isEmpty() ? "" : text(levels.get(set.iterator().next()), "id"));
        flowlayoutCar.setOnSelectListener(set -> card = set.isEmpty() ? "" : text(cards.get(set.iterator().next()), "id"));
        // A pull sends all three report requests again.
        refreshLayout.setOnRefreshListener(layout -> getData());
        // These two answers fill the drawer. The first getData goes out before they arrive, with
        // level and card still "".
        mPresenter.getReport(AppUtils.getRequestData("act", "member_level_list", "p", "1", "rollpage", "100"));
        mPresenter.getReport(AppUtils.getRequestData("act", "card_model_list", "p", "1", "rollpage", "100"));
        getData();
    }

    @Override
    public void getData() {
        // Three separate requests, one per report, over the same dates and picks.
        for (String act : new String[]{"member_statistics", "stat_card_open", "stat_card_buckle"}) {
            mPresenter.getReport(AppUtils.getRequestData("act", act, "begin", tvSelectDate.getText().toString(),
                    "end", tvSelectDate2.getText().toString(), "level", level, "modelid", card));
        }
    }

    /**
     * Nothing is done here; the dispatch by act is in the overload below.
     */
    @Override
    public void showReport(JsonObject report) {
    }

    @Override
    public void showReport(String act, JsonObject report) {
        // Runs for every answer, including the drawer lists, so a pull-to-refresh ends on the
        // first answer to arrive.
        refreshLayout.finishRefresh();
        List<JsonObject> rows = new ArrayList<>();
        // A missing or non-array "lists" gives no rows. The summary act reads report itself
        // instead.
        if (report.has("lists") && report.get("lists").isJsonArray()) {
            for (JsonElement row : report.getAsJsonArray("lists")) rows.add(row.getAsJsonObject());
        }
        switch (act) {
            case "member_level_list":
                showTags(flowlayoutLevel, levels, rows);
                break;
            case "card_model_list":
                showTags(flowlayoutCar, cards, rows);
                break;
            case "member_statistics":
                figures.clear();
                // Label and field pairs in turn; for example, "新增会员" takes member_num.
                figures.addAll(TbReportFragment.figures(report, "新增会员", "member_num", "开卡数", "card_num", "充值金额", "recharge",
                        "会员消费", "member_sales", "会员订单数", "member_order_num"));
                adapters.get(0).notifyDataSetChanged();
                break;
            default:
                // Any act not matched above counts as a record list: stat_card_open fills opened,
                // and anything else fills used.
                List<JsonObject> list = "stat_card_open".equals(act) ? opened : used;
                list.clear();
                list.addAll(rows);
                adapters.get("stat_card_open".equals(act) ? 1 : 2).notifyDataSetChanged();
        }
    }

    /** The tags to pick from: each record's name. */
    private void showTags(TagFlowLayout flow, List<JsonObject> kept, List<JsonObject> rows) {
        // kept is replaced in the same order as the tags, so positions stay aligned.
        kept.clear();
        kept.addAll(rows);
        List<String> names = new ArrayList<>();
        for (JsonObject row : rows) names.add(text(row, "name"));
        flow.setAdapter(tags(this, names));
    }

    @Override
    protected void resetFilters() {
        level = card = "";
        // The adapters are null until the level or card list has arrived. An empty selection
        // unpicks every tag.
        if (flowlayoutLevel.getAdapter() != null) flowlayoutLevel.getAdapter().setSelectedList(new java.util.HashSet<>());
        if (flowlayoutCar.getAdapter() != null) flowlayoutCar.getAdapter().setSelectedList(new java.util.HashSet<>());
    }
}
