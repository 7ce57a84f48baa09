/*
 * Runs two statistics pages, stock-in and stock-out, as instances of one fragment class told apart
 * by an "act" argument, under the dates and drawer that PhoneStatisticsActivity provides. On start
 * it builds the pages, wires the drawer's single-choice tags and asks the presenter once for
 * suppliers. That answer arrives in showReport and refills both supplier tag layouts. Each page
 * switch or reset rebuilds the drawer for the current page and clears the picked type and
 * supplier, so the fields never hold a pick from the other page. getData hands the dates and picks
 * to the fragment on screen, which runs its own query.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.PhoneInventoryStatisticsPresenter;
import com.calmeno.clb.mvp.ui.fragment.MobileStockstatisticsFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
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
public class PhoneInventoryStatisticsActivity extends PhoneStatisticsActivity<PhoneInventoryStatisticsPresenter> {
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
    LinearLayout llBottomEnd;
    TagFlowLayout flowlayoutType;

    /**
     * Index-aligned with ACTS: page i is titled sTitle[i] and loads ACTS[i], so page 0 is
     * stock-in, which showFilters relies on.
     */
    private static final String[] sTitle = {"入库统计", "出库统计"};
    private static final String[] ACTS = {"stock_in_statistics", "stock_out_statistics"};
    private FragmentPagerItemAdapter adapter;
    /**
     * Rows of supplier_list. Tag position i in either supplier layout is suppliers.get(i), so this
     * list must only change together with showSuppliers.
     */
    private final List<JsonObject> suppliers = new ArrayList<>();
    /**
     * Replaced on every page switch; tag position i in flowlayoutType is types.get(i).
     */
    private List<DialogSelete> types = new ArrayList<>();
    /**
     * Picked ids, "" when nothing is picked; getData sends both as they stand.
     */
    private String type = "", supplier = "";

    public PhoneInventoryStatisticsActivity() {
        super("库存统计");
    }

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
        super.initData(savedInstanceState);
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
        for (int i = 0; i < sTitle.length; i++) {
            Bundle args = new Bundle();
            args.putString("act", ACTS[i]);
            // Each page gets its own fragment instance and Bundle, so the two never share an act.
            pages.add(sTitle[i], MobileStockstatisticsFragment.class, args);
        }
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create());
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The two pages have different type lists, so a switch rebuilds the drawer and
                // drops the picks.
                showFilters(position);
            }
        });
        checkType.setOnCheckedChangeListener((b, checked) -> flowlayoutType.setVisibility(checked ? View.VISIBLE : View.GONE));
        checkGongyingshang.setOnCheckedChangeListener((b, checked) -> flowlayoutGongyingshang.setVisibility(checked ? View.VISIBLE : View.GONE));
        checkGongyingshang1.setOnCheckedChangeListener((b, checked) -> flowlayoutGongyingshang1.setVisibility(checked ? View.VISIBLE : View.GONE));
        // At most one pick each, so the first element of a selection set is the only one.
        for (TagFlowLayout flow : new TagFlowLayout[]{flowlayoutType, flowlayoutGongyingshang, flowlayoutGongyingshang1}) flow.setMaxSelectCount(1);
        // The set holds picked tag positions: picking the third tag sets type to
        // types.get(2).getId(), and unpicking it gives an empty set and "".
        flowlayoutType.setOnSelectListener(set -> type = set.isEmpty() ? "" : types.get(set.iterator().next()).getId());
        flowlayoutGongyingshang.setOnSelectListener(set -> supplier = set.isEmpty() ? "" : text(suppliers.get(set.iterator().next()), "id"));
        // Both supplier layouts write the same field, so the last pick in either one wins.
        flowlayoutGongyingshang1.setOnSelectListener(set -> supplier = set.isEmpty() ? "" : text(suppliers.get(set.iterator().next()), "id"));
        // Page 0's drawer is built before any supplier has arrived, so the supplier tags start
        // empty.
        showFilters(0);
        // One request is made, with p 1 and rollpage 100; no further page is asked for.
        mPresenter.getReport(AppUtils.getRequestData("act", "supplier_list", "p", "1", "rollpage", "100"));
    }

    /** The drawer of a page: its stock-in or stock-out types, and its supplier list. */
    private void showFilters(int page) {
        // Setting new adapters drops the tags' selection, so the fields are cleared to match.
        type = supplier = "";
        // Page 0 gets the manual stock-in types, and every other page gets the stock-out ones.
        types = page == 0 ? Constants.getManualInStorageType() : Constants.getManualOutStorageType();
        List<String> names = new ArrayList<>();
        for (DialogSelete t : types) names.add(t.getName());
        flowlayoutType.setAdapter(tags(this, names));
        checkType.setText(page == 0 ? "入库类型" : "出库类型");
        llRukuSelete.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        llChukuSelete.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
        // Rebuilding the supplier adapters also clears their selection, in step with supplier =
        // "".
        showSuppliers();
    }

    private void showSuppliers() {
        List<String> names = new ArrayList<>();
        for (JsonObject s : suppliers) names.add(text(s, "companyname"));
        flowlayoutGongyingshang.setAdapter(tags(this, names));
        flowlayoutGongyingshang1.setAdapter(tags(this, names));
    }

    @Override
    public void showReport(JsonObject report) {
        suppliers.clear();
        if (report.has("lists") && report.get("lists").isJsonArray()) {
            // An answer without a "lists" array leaves the list empty, and the supplier tags with
            // it.
            for (JsonElement row : report.getAsJsonArray("lists")) suppliers.add(row.getAsJsonObject());
        }
        showSuppliers();
    }

    /** The page shown asks again over the dates and the drawer's choice. */
    @Override
    public void getData() {
        ((MobileStockstatisticsFragment) adapter.getPage(viewPager.getCurrentItem())).getData("begin", tvSelectDate.getText().toString(),
                "end", tvSelectDate2.getText().toString(), "type", type, "supplier_id", supplier);
    }

    @Override
    protected void resetFilters() {
        // Reset rebuilds the current page's drawer, which clears both picks without querying.
        showFilters(viewPager.getCurrentItem());
    }
}
