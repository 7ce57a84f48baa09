/*
 * Runs the tablet's Eleme orders and goods as two pages in one pager. A fixed set of adapters is
 * filled by load, which the pager calls with the page index and which also runs on resume and
 * after each row action. The goods page is filtered by a single category picked from tags; the
 * tags are built from the get_category reply. categoryId carries that pick into the goods request.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.mvp.ui.adapter.TabElmGoodManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.TabElmOrderManageAdapter;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 平板零售管理的饿了么: 订单 (全部订单, TabElmOrderManageAdapter; 一行的按钮同饿了么订单管理) 与商品 (TabElmGoodManageAdapter,
 * 按类目筛选 tv_right_flowlayout_class; 一行的按钮同饿了么商品管理) 两页.
 */
public class NewRetailElmActivity extends BaseActivity<IPresenter> {
    private static final String[] TITLES = {"订单管理", "商品管理"};
    MagicIndicator magicIndicator;
    NoScrollViewPager mViewPager;
    TextView navBack;
    TagFlowLayout tvRightFlowlayoutClass;
    /**
     * The adapter's "3" is the same value that load sends as the order list's type.
     */
    private final TabElmOrderManageAdapter orders = new TabElmOrderManageAdapter(new ArrayList<>(), "3");
    private final TabElmGoodManageAdapter goods = new TabElmGoodManageAdapter(new ArrayList<>());
    /**
     * Categories in tag order: a tag's index is its position in this list.
     */
    private final List<ElemeGoodsTypeBean.CategorysBean> categorys = new ArrayList<>();
    /**
     * Empty while no category is picked, and sent as an empty category_id.
     */
    private String categoryId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_retail_elm;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        orders.setOnItemChildClickListener((a, view, position) ->
                ElemeOrderManageActivity.onOrderClick(this, view, orders.getItem(position), this::reload));
        goods.setOnItemChildClickListener((a, view, position) ->
                ElemeGoodManageActivity.onGoodClick(this, view, goods.getItem(position), this::reload));
        // At most one tag can be picked, so the selected set holds zero or one index.
        tvRightFlowlayoutClass.setMaxSelectCount(1);
        tvRightFlowlayoutClass.setOnSelectListener(set -> {
            // Picking tag 2 gives categorys.get(2)'s id; clearing the pick gives an empty set and
            // so "". Each change reloads the goods page.
            categoryId = set.isEmpty() ? "" : categorys.get(set.iterator().next()).getCategory_id();
            load(1);
        });
        // MeituanGoodManagerActivity.listPages sets up the two pages and hands load to the pager
        // as its page callback.
        MeituanGoodManagerActivity.listPages(mViewPager, magicIndicator, TITLES, Arrays.asList(orders, goods), this::load);
        ElemeOrderManageActivity.post(this, params("get_category"), data -> {
            ElemeGoodsTypeBean types = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, ElemeGoodsTypeBean.class);
            // A blank reply or one without categories leaves the filter without tags.
            if (types == null || types.getCategorys() == null) return;
            categorys.addAll(types.getCategorys());
            List<String> names = new ArrayList<>();
            // Names are added in the same order as categorys, so tag positions match list
            // positions.
            for (ElemeGoodsTypeBean.CategorysBean c : categorys) names.add(c.getName());
            tvRightFlowlayoutClass.setAdapter(MeituanGoodManagerActivity.tags(names));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the front reloads whichever page is showing.
        reload();
    }

    private void reload() {
        load(mViewPager.getCurrentItem());
    }

    private static HashMap<String, String> params(String act) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        return params;
    }

    /**
     * The page's records: all the orders, or the goods of the chosen category.
     */
    private void load(int page) {
        // The category tags are shown only on the goods page (index 1).
        tvRightFlowlayoutClass.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        if (page == 0) {
            HashMap<String, String> params = params("order_list");
            params.put("type", "3");
            // An empty reply clears the order list instead of keeping stale rows.
            ElemeOrderManageActivity.post(this, params, data -> orders.setNewData(TextUtils.isEmpty(data) ? new ArrayList<>()
                    : new Gson().fromJson(data, new TypeToken<List<ElemeOrderManageBean>>() {
            }.getType())));
            return;
        }
        // Any page other than 0 loads the goods: the first page, at most 100 records, in the
        // chosen category.
        HashMap<String, String> params = params("sku_list");
        params.put("p", "1");
        params.put("rollpage", "100");
        params.put("category_id", categoryId);
        ElemeOrderManageActivity.post(this, params, data -> goods.setNewData(TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<List<ElemeGoodManageBean>>() {
        }.getType())));
    }
}
