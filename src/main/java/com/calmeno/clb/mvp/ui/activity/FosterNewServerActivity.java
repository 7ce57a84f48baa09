/*
 * Picks several shop services and adds them to one foster stay. Start-up requests the categories.
 * When they arrive, buildPages makes one tab for all services plus one tab per category, fills the
 * filter drawer, and requests the service list; the search button repeats that request with a
 * keyword. The picked id set is shared by every page. A tap toggles an id, and showPages rebuilds
 * every page from the single services list, so checkboxes and the counter stay in step. The submit
 * button sends the picked ids comma-joined, and a confirmed add returns RESULT_OK and closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.FosterNewServerPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 寄养服务 of the foster "fosterid": the shop's services (service_list) in a tab a category (service_type_list),
 * searched by name; the side drawer jumps to a category. Tapped services are picked (new_cashier_number counts
 * them, nav_right_text2 clears) and new_cashier_js adds them to the foster's consumptions (add_foster_consume,
 * serids).
 */
public class FosterNewServerActivity extends BaseActivity<FosterNewServerPresenter> implements NewFosterManageContract.View {

    TextView navTitle;
    TextView navRightText2;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    ImageView navBack;
    TextView navRightText1;
    DrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    TextView newCashierNumber;
    TextView newCashierJs;
    TagFlowLayout flowlayoutId;
    TextView tvTitle1;
    TagFlowLayout flowlayoutId1;
    TextView tvTitle2;
    TagFlowLayout flowlayoutId2;
    LinearLayout llTop;
    LinearLayout llCenter;
    TextView tvReset;
    TextView tvConfirm;
    ClearEditText searchEtInput;
    TextView searchBtn;

    private String fosterid;
    /**
     * Categories in server order. Tab i (i ≥ 1) and drawer tag i - 1 both stand for types.get(i -
     * 1).
     */
    private final List<ServiceTypelist> types = new ArrayList<>();
    /**
     * The latest service_list result, replaced whole on each reply. Every tab filters from it.
     */
    private List<ShopServiceManage> services = new ArrayList<>();
    /**
     * A LinkedHashSet holds each id at most once and keeps the order of taps, which is the order
     * serids sends.
     */
    private final Set<String> picked = new LinkedHashSet<>();
    /**
     * One adapter per tab: index 0 is "全部" and index i is types.get(i - 1). The adapters outlive
     * the RecyclerViews the pager creates, so rows survive page recreation.
     */
    private final List<BaseQuickAdapter<ShopServiceManage, BaseViewHolder>> pages = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foster_new_server;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fosterid = getIntent().getStringExtra("fosterid");
        navTitle.setText("寄养服务");
        navBack.setOnClickListener(v -> finish());
        navRightText1.setText("筛选");
        navRightText1.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.END));
        navRightText2.setText("清空");
        // Clearing must be followed by a redraw to uncheck every row and reset the counter to 0.
        navRightText2.setOnClickListener(v -> {
            picked.clear();
            showPages();
        });
        // Searching re-reads the services for all tabs at once, and an empty box sends an empty
        // keyword.
        searchBtn.setOnClickListener(v -> getData());
        // Resetting clears only the drawer's tag selection. The current tab does not change until
        // confirm.
        tvReset.setOnClickListener(v -> flowlayoutId.getAdapter().setSelectedList(new java.util.HashSet<>()));
        tvConfirm.setOnClickListener(v -> {
            if (!flowlayoutId.getSelectedList().isEmpty()) {
                // The tag position is shifted by 1 because tab 0 is "全部". For example, the second
                // tag (position 1) opens tab 2, and with no tag chosen the tab stays.
                viewPager.setCurrentItem(flowlayoutId.getSelectedList().iterator().next() + 1);
            }
            drawerLayout.closeDrawer(Gravity.END);
        });
        newCashierJs.setOnClickListener(v -> {
            if (picked.isEmpty()) {
                ToastUtils.showToast("请选择服务");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "add_foster_consume");
            map.put("fosterid", fosterid);
            // Picks made in the order "12" then "7" send serids "12,7".
            map.put("serids", TextUtils.join(",", picked));
            // showFosterData treats the reply under act add_foster_consume as success only when
            // its json is non-empty.
            mPresenter.getFosterData(AppUtils.getHashMapData(map));
        });
        // Only the categories are asked for here. The service list is requested from buildPages,
        // so its reply always finds the pages built.
        mPresenter.getCashierData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_type_list")));
    }

    private void getData() {
        // One request fills every tab, so a keyword narrows all tabs together.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "service_list");
        map.put("keyword", searchEtInput.getText().toString().trim());
        map.put("p", "1");
        map.put("rollpage", "200");
        mPresenter.getCashierData(AppUtils.getHashMapData(map));
    }

    /** One page of services for "全部" and one a category. */
    private void buildPages() {
        // Only one tag can be chosen, since confirm can open only one tab.
        flowlayoutId.setMaxSelectCount(1);
        flowlayoutId.setAdapter(new TagAdapter<ServiceTypelist>(types) {
            @Override
            public View getView(FlowLayout parent, int position, ServiceTypelist t) {
                TextView tv = (TextView) LayoutInflater.from(FosterNewServerActivity.this).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(t.getName());
                return tv;
            }
        });
        pages.clear();
        // The bound is <= so there are types.size() + 1 pages; for example, 3 categories give 4
        // pages.
        for (int i = 0; i <= types.size(); i++) {
            BaseQuickAdapter<ShopServiceManage, BaseViewHolder> page = new BaseQuickAdapter<ShopServiceManage, BaseViewHolder>(R.layout.item_foster_consume, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, ShopServiceManage item) {
                    helper.setText(R.id.tv_name, item.getName());
                    helper.setText(R.id.tv_price, AppUtils.setPriceTextNormal(item.getSell_price()));
                    ((CheckBox) helper.getView(R.id.cb_check)).setChecked(picked.contains(item.getId()));
                }
            };
            page.setOnItemClickListener((adapter, view, position) -> {
                String id = ((ShopServiceManage) adapter.getItem(position)).getId();
                // remove returns false when the id was absent, and only then is it added. The
                // result is a toggle in one pass.
                if (!picked.remove(id)) {
                    picked.add(id);
                }
                // All pages are redrawn, not just this one, because the tapped service also
                // appears on the "全部" tab.
                showPages();
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the page indexing: position 0 is "全部" and position p is
                // types.get(p - 1).
                return position == 0 ? "全部" : types.get(position - 1).getName();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each call creates a fresh list view bound to the long-lived adapter of that
                // position, and destroyItem only removes the view.
                RecyclerView list = new RecyclerView(FosterNewServerActivity.this);
                list.setLayoutManager(new LinearLayoutManager(FosterNewServerActivity.this));
                list.setAdapter(pages.get(position));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        tabLayout.setViewPager(viewPager);
        // Requested only after the pages exist, so the reply has adapters to fill.
        getData();
    }

    private void showPages() {
        for (int i = 0; i < pages.size(); i++) {
            List<ShopServiceManage> rows = new ArrayList<>();
            for (ShopServiceManage s : services) {
                // Page 0 takes every service. Other pages match type_id against their category's
                // id, so a service whose type is not in types appears only on page 0.
                if (i == 0 || TextUtils.equals(s.getType_id(), types.get(i - 1).getId())) {
                    rows.add(s);
                }
            }
            pages.get(i).setNewData(rows);
        }
        // The counter is the size of picked, not of what is shown. After a search narrows the
        // list, earlier picks that are now hidden still count and are still sent.
        newCashierNumber.setText(String.valueOf(picked.size()));
    }

    @Override
    public void showFosterData(String act, String json) {
        if ("service_type_list".equals(act)) {
            if (!TextUtils.isEmpty(json)) {
                // Categories are appended to the list. With an empty reply there are none, leaving
                // only the "全部" page.
                types.addAll(new Gson().<List<ServiceTypelist>>fromJson(json, new TypeToken<List<ServiceTypelist>>() {
                }.getType()));
            }
            buildPages();
        } else if ("service_list".equals(act)) {
            // An empty reply empties every page, but picked is kept.
            services = TextUtils.isEmpty(json) ? new ArrayList<>()
                    : new Gson().<List<ShopServiceManage>>fromJson(json, new TypeToken<List<ShopServiceManage>>() {
            }.getType());
            showPages();
        } else if ("add_foster_consume".equals(act) && !TextUtils.isEmpty(json)) {
            ToastUtils.showToast("添加成功");
            // The caller receives RESULT_OK only after an add that returned data.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
