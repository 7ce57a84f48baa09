/*
 * Lists service appointments fetched from the server and filters them by a keyword, drawer tag
 * selections and a date range. Editing the keyword, picking a date, confirming the drawer, pulling
 * to refresh or returning to the screen all call getData, which builds one service_order_lists
 * request from the current selections. That request and the service_type_list request made once in
 * initData both answer through showData, which tells them apart by act. Categories fill types and
 * the fourth tag flow. Orders are further cut to the chosen dates on the device before the adapter
 * shows them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 预约服务: the appointments (service_order_lists) searched by owner, phone or pet (or a scanned code), between two
 * dates, filtered in the drawer by state, pet kind, way (到店 / 上门) and service category; a row opens the
 * appointment (ReservationServiceDetailActivity), tv_add makes one (RsAddActivity) and nav_right opens the shop's
 * services (RsServiceManageActivity), tv_report the grooming reports (NursingReportActivity).
 */
public class ReservationServiceActivity extends BaseActivity<ReservationServiceDetailPresenter> implements ReservationServiceDetailContract.View {

    /** An appointment's state n is STATES[n + 1], as the cashier's picker names it (ChshierTabBrspeakFragment). */
    static final String[] STATES = {"全部", "待接受", "待服务", "已拒绝", "待结账", "已取消", "待付定金", "已完成"};
    /**
     * Positions 1 and 2 are also the make_way values sent to and read from the server; position 0
     * "全部" means no filter.
     */
    static final String[] WAYS = {"全部", "到店服务", "上门服务"};
    /**
     * The name at the selected position, not its index, is sent as pet_variety.
     */
    private static final String[] VARIETIES = {"全部", "猫", "狗"};
    /**
     * Request code for the scanner, whose "code" result becomes the search keyword.
     */
    private static final int CODE_SCANNER = 2;

    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    NewClearEditText clearSerach;
    TextView tvStartTime;
    TextView tvEndTime;
    ImageView nav_back;
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    TextView navTitle;
    TextView navRight;
    ImageView ivQrCode;
    TextView tvAdd;
    TextView tvFiltrate;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout drawerContent;
    CustomDrawerLayout drawerLayout;
    RelativeLayout rlSousuo;
    CheckBox cbRightZhuangtai;
    RelativeLayout rlZhuangtai;
    CheckBox cbRightPinzhong;
    RelativeLayout rlPinzhong;
    TagFlowLayout tvRightFlowlayoutPinzhong;
    TagFlowLayout tvRightFlowlayoutDindan;
    TextView tvRightDindan;
    CheckBox cbRightDindan;
    RelativeLayout rlDindan;
    TextView tvRightFwtype;
    CheckBox cbRightFwtype;
    RelativeLayout rlFwtype;
    TagFlowLayout tvRightFlowlayoutFwtype;

    /**
     * Date bounds in seconds: start is 00:00:00 of its day and end is 23:59:59 of its day. A value
     * of 0 means no bound on that side.
     */
    private long start, end;
    /**
     * Service categories in the order received; a tag position in the category flow is an index
     * into this list.
     */
    private final List<JSONObject> types = new ArrayList<>();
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
        return R.layout.activity_reservation_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("预约服务");
        navRight.setText("服务项目");
        navRight.setOnClickListener(v -> launchActivity(new Intent(this, RsServiceManageActivity.class)));
        findViewById(R.id.tv_report).setOnClickListener(v -> launchActivity(new Intent(this, NursingReportActivity.class).putExtra("Rs", true)));
        ivQrCode.setOnClickListener(v -> startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER));
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_reservation_service, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_name, item.optString("truename") + "  " + item.optString("phone"));
                helper.setText(R.id.tv_pet, item.optString("pet_name") + "  " + item.optString("pet_breed"));
                // The category and a dash are added only when type is non-empty, so a row without
                // a category shows the price name alone.
                helper.setText(R.id.tv_service, (item.optString("type").isEmpty() ? "" : item.optString("type") + "-") + item.optString("price_name"));
                helper.setText(R.id.tv_time, time(item.optString("make_date")));
                // The state is clamped to 0..6 before the shift by one, so every value lands
                // inside STATES: a missing state or -1 gives STATES[1] 待接受, and 9 gives STATES[7]
                // 已完成.
                helper.setText(R.id.tv_state, STATES[Math.min(STATES.length - 2, Math.max(0, item.optInt("state"))) + 1]);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ReservationServiceDetailActivity.class);
            // The row's id becomes the "id" extra that the detail screen loads.
            intent.putExtra("id", mAdapter.getItem(position).optString("id"));
            launchActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> getData());
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int st, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int st, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including text set from a scan result, reloads the list at once.
                getData();
            }
        });
        // Each flow is folded away while its checkbox is checked.
        tags(tvRightFlowlayoutZhuangtai, cbRightZhuangtai, STATES);
        tags(tvRightFlowlayoutPinzhong, cbRightPinzhong, VARIETIES);
        tags(tvRightFlowlayoutDindan, cbRightDindan, WAYS);
        // The category flow gets its adapter later in showData, so only its fold listener is set
        // here.
        cbRightFwtype.setOnCheckedChangeListener((b, checked) -> tvRightFlowlayoutFwtype.setVisibility(checked ? View.GONE : View.VISIBLE));
        // Reset clears all four selections but does not reload; the list changes only when the
        // drawer is confirmed.
        tvResetEnd.setOnClickListener(v -> {
            for (TagFlowLayout f : new TagFlowLayout[]{tvRightFlowlayoutZhuangtai, tvRightFlowlayoutPinzhong, tvRightFlowlayoutDindan, tvRightFlowlayoutFwtype}) {
                if (f.getAdapter() != null) {
                    f.getAdapter().setSelectedList(new java.util.HashSet<>());
                }
            }
        });
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawer(Gravity.END);
            getData();
        });
        // Requested once; the answer fills types and the category flow through showData.
        mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_type_list")));
    }

    private void tags(TagFlowLayout flow, CheckBox fold, String[] names) {
        // At most one tag per flow, so selected can read the single chosen position.
        flow.setMaxSelectCount(1);
        flow.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        fold.setOnCheckedChangeListener((b, checked) -> flow.setVisibility(checked ? View.GONE : View.VISIBLE));
    }

    private static int selected(TagFlowLayout flow) {
        // Returns the chosen tag position, or 0 when nothing is chosen or no adapter is set. This
        // makes "nothing chosen" the same as choosing "全部".
        return flow.getAdapter() == null || flow.getSelectedList().isEmpty() ? 0 : flow.getSelectedList().iterator().next();
    }

    static String time(String seconds) {
        // Turns a timestamp string in seconds into date-and-time text. Empty and "0" give empty
        // text, as both mean no time was set.
        return TextUtils.isEmpty(seconds) || "0".equals(seconds) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(seconds));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is loaded here rather than in initData, so it is also reloaded after returning
        // from the screens opened here, which may add or change appointments.
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "service_order_lists");
        map.put("keyword", clearSerach.getText().toString().trim());
        // Only the first page of up to 200 rows is fetched, and the date filter in showData works
        // on these rows alone.
        map.put("p", "1");
        map.put("rollpage", "200");
        if (selected(tvRightFlowlayoutZhuangtai) > 0) {
            // The tag position minus one is the server's state: position 1 "待接受" sends state 0,
            // matching STATES[n + 1].
            map.put("state", String.valueOf(selected(tvRightFlowlayoutZhuangtai) - 1));
        }
        if (selected(tvRightFlowlayoutPinzhong) > 0) {
            map.put("pet_variety", VARIETIES[selected(tvRightFlowlayoutPinzhong)]);
        }
        if (selected(tvRightFlowlayoutDindan) > 0) {
            // The position itself is the make_way: 1 for 到店服务, 2 for 上门服务.
            map.put("make_way", String.valueOf(selected(tvRightFlowlayoutDindan)));
        }
        if (!tvRightFlowlayoutFwtype.getSelectedList().isEmpty()) {
            // The selected position indexes types, so this reads the chosen category's id.
            map.put("type_id", types.get(tvRightFlowlayoutFwtype.getSelectedList().iterator().next()).optString("id"));
        }
        mPresenter.getBespeak(AppUtils.getHashMapData(map));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                launchActivity(new Intent(this, RsAddActivity.class));
                break;
            case R.id.tv_filtrate_rs:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // One picker serves both fields; begin decides which bound is set and which end of
                // the day is used.
                boolean begin = view.getId() == R.id.tv_start_time;
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, (picker, y, m, d) -> {
                    // Start dates snap to 00:00:00 and end dates to 23:59:59, so picking the same
                    // day for both keeps every appointment of that day.
                    c.set(y, m, d, begin ? 0 : 23, begin ? 0 : 59, begin ? 0 : 59);
                    if (begin) {
                        start = c.getTimeInMillis() / 1000;
                    } else {
                        end = c.getTimeInMillis() / 1000;
                    }
                    ((TextView) view).setText(TimeUtils.getTimeStrDate2(c.getTimeInMillis() / 1000));
                    // Reloads from the server; the new bound is applied when the answer reaches
                    // showData.
                    getData();
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /** The appointments made for a day between the two dates, and the service categories of the drawer. */
    @Override
    public void showData(String act, String json) {
        try {
            // An empty answer is read as an empty array.
            JSONArray list = new JSONArray(TextUtils.isEmpty(json) ? "[]" : json);
            if ("service_type_list".equals(act)) {
                // Categories are appended rather than replaced, which relies on service_type_list
                // being requested only once.
                for (int i = 0; i < list.length(); i++) {
                    types.add(list.getJSONObject(i));
                }
                tvRightFlowlayoutFwtype.setMaxSelectCount(1);
                tvRightFlowlayoutFwtype.setAdapter(new TagAdapter<JSONObject>(types) {
                    @Override
                    public View getView(FlowLayout parent, int position, JSONObject t) {
                        TextView tv = (TextView) LayoutInflater.from(ReservationServiceActivity.this).inflate(R.layout.new_flowlayout_item, parent, false);
                        tv.setText(t.optString("name"));
                        return tv;
                    }
                });
                // Returns before finishRefresh, because this answer is not the appointment list.
                return;
            }
            refreshLayout.finishRefresh();
            List<JSONObject> shown = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) {
                long date = list.getJSONObject(i).optLong("make_date");
                // make_date is compared in seconds. With start 1 000 and end 0, a row dated 999 is
                // dropped and a row dated 5 000 is kept. A row without make_date reads as 0, so
                // any start bound drops it.
                if ((start == 0 || date >= start) && (end == 0 || date <= end)) {
                    shown.add(list.getJSONObject(i));
                }
            }
            mAdapter.setNewData(shown);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_SCANNER && resultCode == Activity.RESULT_OK && data != null) {
            // Setting the text triggers the watcher, which searches for the scanned code.
            clearSerach.setText(data.getStringExtra("code"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
