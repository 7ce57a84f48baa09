/*
 * Base for the phone statistics screens. It sets the title given by the subclass constructor and
 * the default dates in initData, which subclasses call first because getData reads those date
 * views. onViewClicked routes the shared controls: picking either date or pressing 确定 runs the
 * subclass's getData, while 重置 only calls resetFilters and sends nothing. tags and text are
 * helpers the subclasses use to build drawer tags from JSON rows.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.utils.TimeUtils;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 手机的会员统计与库存统计: 标题栏 (返回, 筛选), 起止日期 (默认本月) 与筛选抽屉 (重置, 确定). 子类在构造时给出标题,
 * 按日期与抽屉的所选查询 (getData), 重置时清空所选 (resetFilters).
 */
public abstract class PhoneStatisticsActivity<P extends CardReportPresenter> extends BaseActivity<P> implements CardReportPresenter.View {
    ImageView navIvBack;
    TextView navTitle;
    TextView tvSelectDate;
    TextView tvSelectDate2;
    TextView navRightText2;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout rlEnd;
    CustomDrawerLayout drawerLayout;

    private final String title;

    protected PhoneStatisticsActivity(String title) {
        this.title = title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText(title);
        navRightText2.setText("筛选");
        navIvBack.setOnClickListener(v -> finish());
        // The dates start at the month's first day and today, so the first query covers the month
        // so far.
        tvSelectDate.setText(TimeUtils.getFirstDate());
        tvSelectDate2.setText(TimeUtils.getCurrentDate());
    }

    /** Asks again over the dates and the drawer's choice. */
    public abstract void getData();

    /** The drawer's 重置: nothing picked. */
    protected abstract void resetFilters();

    /** Tags of these names, to pick from in a drawer. */
    static TagAdapter<String> tags(android.app.Activity activity, List<String> names) {
        // Tag positions follow the order of names, which subclasses use to index back into their
        // row lists.
        return new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                // Inflated against the parent for its layout params but not attached; the flow
                // layout adds it.
                TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(name);
                return tv;
            }
        };
    }

    static String text(JsonObject row, String field) {
        // A missing field, JSON null, object or array gives "". A number is turned into text, so
        // 12 gives "12".
        return row.has(field) && row.get(field).isJsonPrimitive() ? row.get(field).getAsString() : "";
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                // getData is handed over as the callback, so the query can run again over the new
                // date.
                TimeUtils.showNewTime(this, tvSelectDate, "开始时间", false, this::getData);
                break;
            case R.id.tv_select_date2:
                TimeUtils.showNewTime(this, tvSelectDate2, "结束时间", false, this::getData);
                break;
            case R.id.nav_right_text2:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_reset_end:
                // Only the picks are cleared; the next 确定 sends the query.
                resetFilters();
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
