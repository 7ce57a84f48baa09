package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.calmeno.clb.mvp.presenter.PhoneMemberStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员统计 (手机): 所选日期 (默认本月) 的会员概况 (member_statistics)、开卡充值 (stat_card_open) 与消费流水
 * (stat_card_buckle), rd_group 选其一; 筛选 (抽屉) 按会员等级 (member_level_list) 与会员卡 (card_model_list) 缩小,
 * 所选的随查询发出 (level, modelid).
 */
public class PhoneMemberStatisticsActivity extends BaseActivity<PhoneMemberStatisticsPresenter> implements CardReportPresenter.View {
    ImageView navIvBack;
    TextView navTitle;
    TextView tvSelectDate;
    TextView tvSelectDate2;
    TextView navRightText2;
    CheckBox checkLevel;
    TagFlowLayout flowlayoutLevel;
    CheckBox checkCar;
    TagFlowLayout flowlayoutCar;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout rlEnd;
    CustomDrawerLayout drawerLayout;
    RecyclerView recyclerview1;
    RecyclerView recyclerview2;
    RecyclerView recyclerview3;
    RadioGroup rdGroup;
    SmartRefreshLayout refreshLayout;

    private final List<String[]> figures = new ArrayList<>();
    private final List<JsonObject> opened = new ArrayList<>(), used = new ArrayList<>();
    private final List<JsonObject> levels = new ArrayList<>(), cards = new ArrayList<>();
    private final List<BaseQuickAdapter<?, ?>> adapters = new ArrayList<>();
    private String level = "", card = "";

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
        navTitle.setText("会员统计");
        navRightText2.setText("筛选");
        navIvBack.setOnClickListener(v -> finish());
        tvSelectDate.setText(TimeUtils.getFirstDate());
        tvSelectDate2.setText(TimeUtils.getCurrentDate());
        adapters.add(TbReportFragment.figureAdapter(figures));
        adapters.add(TbReportFragment.recordAdapter(opened));
        adapters.add(TbReportFragment.recordAdapter(used));
        RecyclerView[] lists = {recyclerview1, recyclerview2, recyclerview3};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(this));
            adapters.get(i).setEmptyView(R.layout.common_empty, lists[i]);
            lists[i].setAdapter(adapters.get(i));
        }
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int page = group.indexOfChild(group.findViewById(checkedId));
            for (int i = 0; i < lists.length; i++) lists[i].setVisibility(i == page ? View.VISIBLE : View.GONE);
        });
        rdGroup.check(rdGroup.getChildAt(0).getId());
        checkLevel.setOnCheckedChangeListener((b, checked) -> flowlayoutLevel.setVisibility(checked ? View.VISIBLE : View.GONE));
        checkCar.setOnCheckedChangeListener((b, checked) -> flowlayoutCar.setVisibility(checked ? View.VISIBLE : View.GONE));
        flowlayoutLevel.setMaxSelectCount(1);
        flowlayoutCar.setMaxSelectCount(1);
        flowlayoutLevel.setOnSelectListener(set -> level = set.isEmpty() ? "" : text(levels.get(set.iterator().next()), "id"));
        flowlayoutCar.setOnSelectListener(set -> card = set.isEmpty() ? "" : text(cards.get(set.iterator().next()), "id"));
        refreshLayout.setOnRefreshListener(layout -> getData());
        mPresenter.getReport(AppUtils.getRequestData("act", "member_level_list", "p", "1", "rollpage", "100"));
        mPresenter.getReport(AppUtils.getRequestData("act", "card_model_list", "p", "1", "rollpage", "100"));
        getData();
    }

    public void getData() {
        for (String act : new String[]{"member_statistics", "stat_card_open", "stat_card_buckle"}) {
            mPresenter.getReport(AppUtils.getRequestData("act", act, "begin", tvSelectDate.getText().toString(),
                    "end", tvSelectDate2.getText().toString(), "level", level, "modelid", card));
        }
    }

    @Override
    public void showReport(JsonObject report) {
    }

    @Override
    public void showReport(String act, JsonObject report) {
        refreshLayout.finishRefresh();
        List<JsonObject> rows = new ArrayList<>();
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
                figures.addAll(TbReportFragment.figures(report, "新增会员", "member_num", "开卡数", "card_num", "充值金额", "recharge",
                        "会员消费", "member_sales", "会员订单数", "member_order_num"));
                adapters.get(0).notifyDataSetChanged();
                break;
            default:
                List<JsonObject> list = "stat_card_open".equals(act) ? opened : used;
                list.clear();
                list.addAll(rows);
                adapters.get("stat_card_open".equals(act) ? 1 : 2).notifyDataSetChanged();
        }
    }

    /** The tags to pick from: each record's name. */
    private void showTags(TagFlowLayout flow, List<JsonObject> kept, List<JsonObject> rows) {
        kept.clear();
        kept.addAll(rows);
        List<String> names = new ArrayList<>();
        for (JsonObject row : rows) names.add(text(row, "name"));
        flow.setAdapter(tags(this, names));
    }

    /** Tags of these names, to pick from in a drawer. */
    static TagAdapter<String> tags(android.app.Activity activity, List<String> names) {
        return new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(name);
                return tv;
            }
        };
    }

    static String text(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonPrimitive() ? row.get(field).getAsString() : "";
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                TimeUtils.showNewTime(this, tvSelectDate, "开始时间", false, this::getData);
                break;
            case R.id.tv_select_date2:
                TimeUtils.showNewTime(this, tvSelectDate2, "结束时间", false, this::getData);
                break;
            case R.id.nav_right_text2:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_reset_end:
                level = card = "";
                if (flowlayoutLevel.getAdapter() != null) flowlayoutLevel.getAdapter().setSelectedList(new java.util.HashSet<>());
                if (flowlayoutCar.getAdapter() != null) flowlayoutCar.getAdapter().setSelectedList(new java.util.HashSet<>());
                break;
            case R.id.tv_confirm_end:
                drawerLayout.closeDrawer(Gravity.END);
                getData();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
