/*
 * Loads and edits one staff member's week of shifts. initData reads the staff JSON from the
 * intent, fills the header, seeds the adapter with the week the caller already had, and then asks
 * the presenter for the current week. getStoreLayoutDataResult replaces the adapter's days with
 * the server's answer. Tapping a day fetches the shift list, shows a picker and sends
 * add_scheduling through the presenter. setSchedulingResult then notifies other screens and
 * reloads the week.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreLayoutManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.ScheduleNumberSettingModel;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean;
import com.calmeno.clb.mvp.presenter.StoreLayoutManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScheduleNumberWeekAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 一名员工的排班 (排班列表打开, "StoreLayoutManagerBean" 带该员工的 JSON): 本周七天各天的班次 (manager_scheduling_list,
 * data_type "2", 按手机号); 点一天从班次 (get_frequency) 中选一个或休息, 发 add_scheduling.
 */
public class ScheduleDetailActivity extends BaseActivity<StoreLayoutManagerPresenter> implements StoreLayoutManagerContract.View {

    /**
     * Parsed from the StoreLayoutManagerBean extra, so the extra must be present. Its phone
     * identifies the staff member in every request.
     */
    private StoreLayoutManagerBean.ListBean staff;
    /**
     * Initial backing list for the adapter, filled from the staff member's week_time.
     */
    private final List<StoreLayoutManagerBean.WeekTimeBean> week = new ArrayList<>();
    private ScheduleNumberWeekAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStoreLayoutManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        staff = new Gson().fromJson(getIntent().getStringExtra("StoreLayoutManagerBean"), StoreLayoutManagerBean.ListBean.class);
        ((TextView) findViewById(R.id.nav_title)).setText("排班详情");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(staff.getTruename());
        ((TextView) findViewById(R.id.tv_account)).setText("账号：" + staff.getPhone());
        ((TextView) findViewById(R.id.tv_level)).setText("职位：" + staff.getGroup_name());
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter = new ScheduleNumberWeekAdapter(week));
        mAdapter.setOnItemClickListener((adapter, view, position) -> pickFrequency(mAdapter.getItem(position)));
        // A null week_time leaves the list empty, and getData then leaves out times.
        if (staff.getWeek_time() != null) week.addAll(staff.getWeek_time());
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "manager_scheduling_list");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("data_type", "2");
        map.put("phone", staff.getPhone());
        // When days are shown, the first day's date is sent as times, so the reload is tied to the
        // week already on screen.
        if (!mAdapter.getData().isEmpty()) map.put("times", mAdapter.getData().get(0).getDate());
        // Page 1 as a refresh. The answer arrives in getStoreLayoutDataResult.
        mPresenter.getStoreLayoutData(map, 1, true);
    }

    private void pickFrequency(StoreLayoutManagerBean.WeekTimeBean day) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_frequency");
        // Requests a single page of up to 100 shifts, so shifts beyond that do not appear in the
        // picker.
        map.put("p", "1");
        map.put("rollpage", "100");
        new ScheduleNumberSettingModel(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager())
                .getScheduleNumberData(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(frequencies -> {
                    List<DialogSelete> items = new ArrayList<>();
                    // The first entry, 休息, carries an empty id, so choosing it sends an empty
                    // frequency for that date.
                    items.add(new DialogSelete("", "休息"));
                    // Each shift uses its name as both id and label, so add_scheduling receives
                    // the shift name rather than a numeric id.
                    for (ScheduleNumberBean f : frequencies) items.add(new DialogSelete(f.getName(), f.getName()));
                    // A day with no scheduling preselects the empty id, which is 休息. The dialog
                    // title is the weekday followed by the date in brackets.
                    String current = day.getScheduling() == null ? "" : day.getScheduling().getFrequency();
                    DialogUtil.showSeleteOneLineDialog(this, current, day.getWeek() + "(" + day.getDate() + ")", items,
                            (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
                                // Cancelling the dialog sends nothing.
                                if (!ok) return;
                                HashMap<String, String> set = new HashMap<>();
                                set.put("act", "add_scheduling");
                                set.put("phone", staff.getPhone());
                                set.put("date", day.getDate());
                                set.put("frequency", id);
                                mPresenter.setScheduling(AppUtils.getHashMapData(set));
                            });
                }, e -> DialogUtil.showFail("网络连接错误"));
    }

    @Override
    public void setSchedulingResult(boolean success) {
        if (success) {
            DialogUtil.showCompleted("排班成功");
            // Posted sticky, so a list screen that subscribes later still receives the refresh.
            EventBus.getDefault().postSticky(new ScheduleNumberRefreshEvent());
            // Reloads the week so the tapped day shows its new shift.
            getData();
        }
    }

    @Override
    public void getStoreLayoutDataResult(StoreLayoutManagerBean result, boolean isRefresh) {
        // Only the first list entry's week is used. An empty or null answer keeps the days already
        // shown.
        if (result.getLists() != null && !result.getLists().isEmpty() && result.getLists().get(0).getWeek_time() != null) {
            mAdapter.setNewData(result.getLists().get(0).getWeek_time());
        }
    }

    /**
     * This screen has no paging or pull-to-refresh, so the paging callbacks do nothing.
     */
    @Override
    public void setPageNum(int pageNum) {
    }

    @Override
    public void finishRefresh() {
    }

    @Override
    public void finishLoadMore() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
