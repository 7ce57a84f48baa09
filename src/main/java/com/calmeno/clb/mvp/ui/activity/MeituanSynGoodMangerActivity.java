/*
 * Lists the Meituan foods already bound to local products and lets the user tick rows and push the
 * ticked rows' local stock to Meituan. There are two pages: all bound foods, and only those whose
 * local stock differs from the first SKU's Meituan stock. Each page has its own adapter in pages,
 * at the same index as its title in TITLES; load asks the presenter for one page's list, and
 * showGoods filters it and shows it. Ticks live in each row's isselect flag, so selected and count
 * only look at the page in view. After a successful sync, changed reloads the current page and
 * posts a MeituanGoodManagerRefreshEvent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanGoodManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSynGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.luck.picture.lib.tools.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 同步库存: 已绑定本地商品的美团商品 (全部 / 库存不一致两页), 勾选或全选后把本地库存同步为美团库存 (update_stock).
 * 美团商品管理的「同步库存」打开它.
 */
public class MeituanSynGoodMangerActivity extends BaseActivity<MeituanGoodManagerPresenter> implements MeituanGoodManagerContract.View {
    private static final String[] TITLES = {"全部", "库存不一致"};
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    TextView layoutAccessTis;
    RelativeLayout layoutAccessNew;
    LinearLayout llSelectAll;
    LinearLayout llTongbu;
    TextView tv_count;
    NewClearEditText clearSerach;
    private final List<MeituanSynGoodManagerAdapter> pages = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanGoodManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_syn_good_manger;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("同步库存");
        for (int i = 0; i < TITLES.length; i++) {
            // One adapter is made per title, so an index into pages is the same page index that
            // load and showGoods receive.
            MeituanSynGoodManagerAdapter adapter = new MeituanSynGoodManagerAdapter(new ArrayList<>());
            adapter.setOnItemChildClickListener((a, view, position) -> {
                // Any child click on a row flips its tick, and the counter is then recomputed from
                // the page in view.
                adapter.getItem(position).isselect = !adapter.getItem(position).isselect;
                adapter.notifyItemChanged(position);
                count();
            });
            pages.add(adapter);
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the search text reloads only the page in view; the other page
                // keeps its last list until it is loaded again.
                load(viewPager.getCurrentItem());
            }
        });
        // load is handed over as the page callback. Page 0 is also loaded directly below, since it
        // is the page shown first.
        MeituanGoodManagerActivity.listPages(viewPager, magicIndicator, TITLES, pages, this::load);
        load(0);
    }

    /**
     * The bound foods (food_list, is_bind 1) matching the search text.
     */
    private void load(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "food_list");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // Only the first page of up to 100 matches is requested, and no further pages are fetched.
        params.put("p", "1");
        params.put("rollpage", "100");
        params.put("is_bind", "1");
        params.put("keyword", clearSerach.getText().toString());
        mPresenter.getGoods(page, params);
    }

    @Override
    public void showGoods(int page, List<MeituanGoodManagerListBean> goods) {
        List<MeituanGoodManagerListBean> shown = new ArrayList<>();
        for (MeituanGoodManagerListBean good : goods) {
            // Page 0 keeps every food. Page 1 keeps a food only when its local stock, as text,
            // differs from the first SKU's stock string. Example: local stock 5 against SKU stock
            // "5" is hidden; against "3", or against "" for a food with no SKUs, it is shown.
            if (page == 0 || !String.valueOf(good.getLocal_stock()).equals(stock(good))) shown.add(good);
        }
        // Replacing the rows can change how many are ticked, so count runs right after.
        pages.get(page).setNewData(shown);
        count();
    }

    /** The stock of the food's first SKU on Meituan, "" when it has none. */
    private static String stock(MeituanGoodManagerListBean good) {
        List<MeituanGoodManagerSkusBean> skus = new Gson().fromJson(good.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        return skus == null || skus.isEmpty() || skus.get(0).getStock() == null ? "" : skus.get(0).getStock();
    }

    /**
     * Only the page in view is searched, so ticks left on the other page are neither counted nor
     * synced.
     */
    private List<MeituanGoodManagerListBean> selected() {
        List<MeituanGoodManagerListBean> chosen = new ArrayList<>();
        for (MeituanGoodManagerListBean good : pages.get(viewPager.getCurrentItem()).getData()) {
            if (good.isselect) chosen.add(good);
        }
        return chosen;
    }

    private void count() {
        tv_count.setText("已选" + selected().size() + "件");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.ll_select_all:
                MeituanSynGoodManagerAdapter adapter = pages.get(viewPager.getCurrentItem());
                // If any row on the page is unticked, every row gets ticked; only when all are
                // ticked does a press untick them all. On an empty page 0 < 0 is false, so nothing
                // changes.
                boolean all = selected().size() < adapter.getData().size();
                for (MeituanGoodManagerListBean good : adapter.getData()) good.isselect = all;
                adapter.notifyDataSetChanged();
                count();
                break;
            case R.id.ll_tongbu:
                synStock();
                break;
        }
    }

    /**
     * Each chosen food's SKUs take its local product's stock.
     */
    private void synStock() {
        List<MeituanSynRequestBean> foods = new ArrayList<>();
        for (MeituanGoodManagerListBean good : selected()) {
            List<MeituanGoodManagerSkusBean> skus = new Gson().fromJson(good.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            List<MeituanSynRequestBean.SkusBean> stocks = new ArrayList<>();
            // Only the first SKU receives the local stock. A food whose SKU JSON is null or empty
            // is still sent, with an empty SKU list.
            if (skus != null && !skus.isEmpty()) stocks.add(new MeituanSynRequestBean.SkusBean(skus.get(0).getSku_id(), good.getLocal_stock()));
            MeituanSynRequestBean food = new MeituanSynRequestBean();
            food.setApp_food_code(good.getApp_food_code());
            food.setSkus(stocks);
            foods.add(food);
        }
        // foods holds one entry per ticked row, so it is empty only when nothing on the current
        // page is ticked.
        if (foods.isEmpty()) {
            ToastUtils.s(this, "请选择要同步的商品");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "update_stock");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // food_data is the list as JSON: one object per food, carrying its app_food_code and skus.
        params.put("food_data", new Gson().toJson(foods));
        mPresenter.change(params);
    }

    @Override
    public void changed() {
        ToastUtils.s(this, "同步成功");
        // The event reaches any other screen subscribed to MeituanGoodManagerRefreshEvent, such as
        // the binding list, so it can reload.
        EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent());
        load(viewPager.getCurrentItem());
    }

    @Override
    public void showStoreClass(List<GoodsTypeBean> classes) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
