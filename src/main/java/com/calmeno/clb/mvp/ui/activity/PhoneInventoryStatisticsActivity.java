package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.CardReportPresenter;
import com.calmeno.clb.mvp.presenter.PhoneInventoryStatisticsPresenter;
import com.calmeno.clb.mvp.ui.fragment.MobileStockstatisticsFragment;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存统计 (手机): 入库与出库两页 (MobileStockstatisticsFragment), 所选日期 (默认本月) 内的汇总与明细; 筛选 (抽屉)
 * 按当前页的出入库类型与供应商 (supplier_list) 缩小, 所选的随查询发出 (type, supplier_id).
 */
public class PhoneInventoryStatisticsActivity extends BaseActivity<PhoneInventoryStatisticsPresenter> implements CardReportPresenter.View {
    ImageView navIvBack;
    TextView navTitle;
    TextView tvSelectDate;
    TextView tvSelectDate2;
    TextView navRightText2;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    CheckBox checkType;
    RecyclerView recyclerview;
    CheckBox checkGongyingshang;
    TagFlowLayout flowlayoutGongyingshang;
    LinearLayout llChukuSelete;
    RecyclerView recyclerview1;
    CheckBox checkGongyingshang1;
    TagFlowLayout flowlayoutGongyingshang1;
    LinearLayout llRukuSelete;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    LinearLayout llBottomEnd;
    RelativeLayout rlEnd;
    CustomDrawerLayout drawerLayout;
    TagFlowLayout flowlayoutType;

    private static final String[] sTitle = {"入库统计", "出库统计"};
    private static final String[] ACTS = {"stock_in_statistics", "stock_out_statistics"};
    private FragmentPagerItemAdapter adapter;
    private final List<JsonObject> suppliers = new ArrayList<>();
    private List<DialogSelete> types = new ArrayList<>();
    private String type = "", supplier = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhoneInventoryStatisticsActivity_MembersInjector.create(() -> new PhoneInventoryStatisticsPresenter(appComponent, this)).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_inventory_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("库存统计");
        navRightText2.setText("筛选");
        navIvBack.setOnClickListener(v -> finish());
        tvSelectDate.setText(TimeUtils.getFirstDate());
        tvSelectDate2.setText(TimeUtils.getCurrentDate());
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
        for (int i = 0; i < sTitle.length; i++) {
            Bundle args = new Bundle();
            args.putString("act", ACTS[i]);
            pages.add(sTitle[i], MobileStockstatisticsFragment.class, args);
        }
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showFilters(position);
            }
        });
        checkType.setOnCheckedChangeListener((b, checked) -> flowlayoutType.setVisibility(checked ? View.VISIBLE : View.GONE));
        checkGongyingshang.setOnCheckedChangeListener((b, checked) -> flowlayoutGongyingshang.setVisibility(checked ? View.VISIBLE : View.GONE));
        checkGongyingshang1.setOnCheckedChangeListener((b, checked) -> flowlayoutGongyingshang1.setVisibility(checked ? View.VISIBLE : View.GONE));
        for (TagFlowLayout flow : new TagFlowLayout[]{flowlayoutType, flowlayoutGongyingshang, flowlayoutGongyingshang1}) flow.setMaxSelectCount(1);
        flowlayoutType.setOnSelectListener(set -> type = set.isEmpty() ? "" : types.get(set.iterator().next()).getId());
        flowlayoutGongyingshang.setOnSelectListener(set -> supplier = set.isEmpty() ? "" : PhoneMemberStatisticsActivity.text(suppliers.get(set.iterator().next()), "id"));
        flowlayoutGongyingshang1.setOnSelectListener(set -> supplier = set.isEmpty() ? "" : PhoneMemberStatisticsActivity.text(suppliers.get(set.iterator().next()), "id"));
        showFilters(0);
        mPresenter.getReport(AppUtils.getRequestData("act", "supplier_list", "p", "1", "rollpage", "100"));
    }

    /** The drawer of a page: its stock-in or stock-out types, and its supplier list. */
    private void showFilters(int page) {
        type = supplier = "";
        types = page == 0 ? Constants.getManualInStorageType() : Constants.getManualOutStorageType();
        List<String> names = new ArrayList<>();
        for (DialogSelete t : types) names.add(t.getName());
        flowlayoutType.setAdapter(PhoneMemberStatisticsActivity.tags(this, names));
        checkType.setText(page == 0 ? "入库类型" : "出库类型");
        llRukuSelete.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        llChukuSelete.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
        showSuppliers();
    }

    private void showSuppliers() {
        List<String> names = new ArrayList<>();
        for (JsonObject s : suppliers) names.add(PhoneMemberStatisticsActivity.text(s, "name"));
        flowlayoutGongyingshang.setAdapter(PhoneMemberStatisticsActivity.tags(this, names));
        flowlayoutGongyingshang1.setAdapter(PhoneMemberStatisticsActivity.tags(this, names));
    }

    @Override
    public void showReport(JsonObject report) {
        suppliers.clear();
        if (report.has("lists") && report.get("lists").isJsonArray()) {
            for (JsonElement row : report.getAsJsonArray("lists")) suppliers.add(row.getAsJsonObject());
        }
        showSuppliers();
    }

    /** The page shown asks again over the dates and the drawer's choice. */
    public void getData() {
        ((MobileStockstatisticsFragment) adapter.getPage(viewPager.getCurrentItem())).getData("begin", tvSelectDate.getText().toString(),
                "end", tvSelectDate2.getText().toString(), "type", type, "supplier_id", supplier);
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
                showFilters(viewPager.getCurrentItem());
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
