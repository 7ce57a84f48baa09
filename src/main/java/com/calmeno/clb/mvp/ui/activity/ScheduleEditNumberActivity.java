/*
 * Builds a shift from a name, a colour and a list of day-and-time pairs, and saves it through the
 * presenter. initData chooses add or edit by whether the extra holds JSON, prefills the fields and
 * draws the colour state. onViewClicked changes the colour and adds times. The ll_commit branch
 * validates the input and sends the whole shift, and setScheduleNumberResult closes the screen on
 * success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerScheduleNumberSettingComponent;
import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ScheduleNumberBean;
import com.calmeno.clb.mvp.presenter.ScheduleNumberSettingPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScheduleEditTimeAdapter;
import com.calmeno.clb.mvp.ui.event.ScheduleNumberRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 新增或编辑班次 (编辑时 "scheduleNumberBean" 带班次的 JSON): 名称、颜色 (四种或自定义), 各天的上班时间; 保存发
 * add_frequency / edit_frequency, 成功后通知班次列表与排班列表刷新.
 */
public class ScheduleEditNumberActivity extends BaseActivity<ScheduleNumberSettingPresenter> implements ScheduleNumberSettingContract.View {

    /**
     * Weekday labels offered when adding a time. Each label is both id and text in the picker.
     */
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_yellow)
    TextView tvYellow;
    @BindView(R.id.rl_yellow)
    RelativeLayout rlYellow;
    @BindView(R.id.tv_green)
    TextView tvGreen;
    @BindView(R.id.rl_green)
    RelativeLayout rlGreen;
    @BindView(R.id.tv_blue)
    TextView tvBlue;
    @BindView(R.id.rl_blue)
    RelativeLayout rlBlue;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.tv_auto_color)
    TextView tvAutoColor;
    @BindView(R.id.rl_auto_color)
    CardView rlAutoColor;

    private ScheduleNumberBean bean;
    /**
     * The current colour string. It starts at the red preset, so a new shift is red unless another
     * colour is picked.
     */
    private String color = "#F25C54";
    /**
     * Each entry is a [day, time] pair, e.g. ["周一", "09:00-18:00"]. This list backs the adapter
     * and is what gets serialised on save.
     */
    private final List<List<String>> times = new ArrayList<>();
    private ScheduleEditTimeAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScheduleNumberSettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_edit_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        String json = getIntent().getStringExtra("scheduleNumberBean");
        // An absent or empty extra means a new shift. The id for edit_frequency comes only from
        // this bean.
        bean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, ScheduleNumberBean.class);
        navTitle.setText(bean == null ? "新增班次" : "编辑班次");
        if (bean != null) {
            clearName.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getColor())) color = bean.getColor();
            times.addAll(bean.getTimes());
        }
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mAdapter = new ScheduleEditTimeAdapter(times));
        // a day's time is taken away by tapping it
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.remove(position));
        showColor();
    }

    /** Marks the chosen colour: a tick on its block, or the custom block in that colour. */
    private void showColor() {
        // The preset order must match the ticks array here and the colour array in onViewClicked,
        // so that index i is the same colour in all three.
        String[] colors = {"#F25C54", "#F7B32B", "#4CAF50", "#3D7EDB"};
        TextView[] ticks = {tvRed, tvYellow, tvGreen, tvBlue};
        boolean preset = false;
        for (int i = 0; i < colors.length; i++) {
            ticks[i].setText(colors[i].equalsIgnoreCase(color) ? "✓" : "");
            // Matching ignores case, so #f25c54 ticks the red block.
            preset |= colors[i].equalsIgnoreCase(color);
        }
        // For a custom colour such as #8E44AD, no tick is set and the custom block shows that text
        // on that colour. With a preset colour it reverts to 自定义 on grey.
        tvAutoColor.setText(preset ? "自定义" : color);
        tvAutoColor.setBackgroundColor(preset ? Color.parseColor("#DDDDDD") : Color.parseColor(color));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.rl_red:
            case R.id.rl_yellow:
            case R.id.rl_green:
            case R.id.rl_blue:
                // The clicked id's position in the id list picks the colour at the same position.
                // For example, rl_green is index 2, which gives #4CAF50.
                color = new String[]{"#F25C54", "#F7B32B", "#4CAF50", "#3D7EDB"}[Arrays.asList(R.id.rl_red, R.id.rl_yellow,
                        R.id.rl_green, R.id.rl_blue).indexOf(view.getId())];
                showColor();
                break;
            case R.id.rl_auto_color:
                DialogUtil.showCommonEdit(this, "输入颜色，如#8E44AD", color, s -> {
                    try {
                        // Color.parseColor accepts #RRGGBB, #AARRGGBB and some colour names, and
                        // throws IllegalArgumentException for anything else. Only strings that
                        // showColor can parse are therefore stored.
                        Color.parseColor(s);
                        color = s;
                        showColor();
                    } catch (IllegalArgumentException e) {
                        DialogUtil.showFail("颜色格式不正确");
                    }
                });
                break;
            case R.id.tv_add:
                List<DialogSelete> days = new ArrayList<>();
                for (String d : DAYS) days.add(new DialogSelete(d, d));
                // The picker opens on 周一. The chosen label is then used in the prompt and stored
                // as the day.
                DialogUtil.showSeleteOneLineDialog(this, DAYS[0], "选择日期", days, (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
                    if (!ok) return;
                    DialogUtil.showCommonEdit(this, name + " 上班时间，如09:00-18:00", "09:00-18:00", s -> {
                        // Empty input adds nothing. Other text is stored as typed, without a
                        // format check.
                        if (TextUtils.isEmpty(s)) return;
                        // The pair is added through the adapter. The save check and the payload
                        // both read times, so the adapter must keep adding to that same list.
                        mAdapter.addData(Arrays.asList(name, s));
                    });
                });
                break;
            case R.id.ll_commit:
                // Checks run in order, name first and then at least one time, and the first
                // failure stops the save.
                String name = clearName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    DialogUtil.showFail("请输入班次名称");
                    return;
                }
                if (times.isEmpty()) {
                    DialogUtil.showFail("请添加上班时间");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("act", bean == null ? "add_frequency" : "edit_frequency");
                // Only an edit sends the id, which tells the server which shift the change applies
                // to.
                if (bean != null) map.put("id", bean.getId());
                map.put("name", name);
                map.put("color", color);
                // Times are sent as a JSON array of pairs, e.g. [["周一","09:00-18:00"]].
                map.put("times", new Gson().toJson(times));
                mPresenter.setScheduleNumber(AppUtils.getHashMapData(map));
                break;
        }
    }

    @Override
    public void setScheduleNumberResult(boolean success) {
        if (success) {
            DialogUtil.showCompleted("保存成功");
            // Posted sticky, so the lists refresh even if they subscribe after this posts. A
            // failed save leaves the screen open.
            EventBus.getDefault().postSticky(new ScheduleNumberRefreshEvent());
            finish();
        }
    }

    /**
     * There is no list or paging on this screen, so these callbacks do nothing.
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
    public void getScheduleNumberDataResult(List<ScheduleNumberBean> list, boolean isRefresh) {
    }

    @Override
    public void setDeleteScheduleNumberResult(boolean success) {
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
