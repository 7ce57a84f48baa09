/*
 * Lists Eleme goods on three pager pages (all, bound and unbound), each with its own adapter, and
 * acts on a row's buttons. load(page) builds one sku_list request from the page, the search text
 * and the drawer's status and categoryId, and puts the reply on that page's adapter. onResume, the
 * search, page changes and the drawer's confirm all call it. Row buttons go to the static
 * onGoodClick, which posts changes through ElemeOrderManageActivity.post and reloads on success.
 * The category chips appear only once get_category answers.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.presenter.ElemeGoodManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ElemeGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 饿了么商品管理: 全部、已绑定、未绑定三页饿了么商品 (sku_list, ElemeGoodManagerAdapter), 按名称搜索, 右边抽屉按商品状态与
 * 类目 (get_category) 筛选. 一行可上下架 (sku_update 的 status)、解绑、删除 (sku_delete), 编辑或绑定本地商品
 * (ElemeEditGoodBindActivity); 新增商品先选本地商品 (ElemeSelectGoodsActivity). 营销页入口 19.
 */
public class ElemeGoodManageActivity extends BaseActivity<ElemeGoodManagePresenter> {
    /**
     * TITLES and BIND are parallel: page i sends is_bind BIND[i], so 全部 sends an empty value.
     */
    private static final String[] TITLES = {"全部", "已绑定", "未绑定"};
    private static final String[] BIND = {"", "1", "0"};
    /**
     * STATES are the chip labels and STATUS the values sent, by position: 销售中 sends "1", 已下架 sends
     * "0".
     */
    private static final String[] STATES = {"销售中", "已下架"};
    private static final String[] STATUS = {"1", "0"};
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    TextView tvFilt;
    NewClearEditText clearSerach;
    RelativeLayout rlSousuo;
    TextView layoutAccessTis;
    RelativeLayout layoutAccessNew;
    LinearLayout ll_tongbu;
    LinearLayout llAddGood;
    TextView tvRightZhuangtai;
    RelativeLayout rlZhuangtai;
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    TextView tvRightClass;
    RelativeLayout rlClass;
    TagFlowLayout tvRightFlowlayoutClass;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout drawerContent;
    CustomDrawerLayout drawerLayout;
    MagicIndicator magicIndicator;
    NoScrollViewPager viewPager;
    /**
     * One adapter per title, in page order, so pages.get(page) is the list that load fills.
     */
    private final List<ElemeGoodManagerAdapter> pages = new ArrayList<>();
    private final List<ElemeGoodsTypeBean.CategorysBean> categorys = new ArrayList<>();
    /**
     * 抽屉选的商品状态与类目, 空为全部.
     */
    private String status = "", categoryId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter is injected from its constructor.
        ElemeGoodManageActivity_MembersInjector.create(ElemeGoodManagePresenter::new).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_good_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("饿了么商品管理");
        // The layout is shared with the Meituan screen; the hint and sync rows are hidden here.
        findViewById(R.id.ll_tishi).setVisibility(View.GONE);
        ll_tongbu.setVisibility(View.GONE);
        for (int i = 0; i < TITLES.length; i++) {
            ElemeGoodManagerAdapter adapter = new ElemeGoodManagerAdapter(new ArrayList<>());
            // Each listener reads from its own adapter, so a row resolves to the good on that
            // page.
            adapter.setOnItemChildClickListener((a, view, position) -> onGoodClick(view, adapter.getItem(position)));
            pages.add(adapter);
        }
        // A deselection arrives as a negative index and resets status to empty.
        MeituanGoodManagerActivity.pickOne(tvRightFlowlayoutZhuangtai, Arrays.asList(STATES), tvRightZhuangtai,
                i -> status = i < 0 ? "" : STATUS[i]);
        // A search reloads only the current page; another page picks up the text when load runs
        // for it.
        MeituanGoodManagerActivity.onSearch(clearSerach, () -> load(viewPager.getCurrentItem()));
        MeituanGoodManagerActivity.listPages(viewPager, magicIndicator, TITLES, pages, this::load);
        ElemeOrderManageActivity.post(this, params("get_category"), data -> {
            ElemeGoodsTypeBean types = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, ElemeGoodsTypeBean.class);
            if (types == null || types.getCategorys() == null) return;
            categorys.addAll(types.getCategorys());
            List<String> names = new ArrayList<>();
            for (ElemeGoodsTypeBean.CategorysBean c : categorys) names.add(c.getName());
            // The category chips are built here, after the reply, with the same negative-index
            // reset.
            MeituanGoodManagerActivity.pickOne(tvRightFlowlayoutClass, names, tvRightClass,
                    i -> categoryId = i < 0 ? "" : categorys.get(i).getCategory_id());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current page whenever the screen returns, for example after the edit form or
        // the product picker closes.
        load(viewPager.getCurrentItem());
    }

    private HashMap<String, String> params(String act) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        return params;
    }

    /**
     * One page's goods: all, the bound and the unbound ones, narrowed to the search text and the drawer's state and category.
     */
    private void load(int page) {
        HashMap<String, String> params = params("sku_list");
        // Every load asks for p 1 with rollpage 100.
        params.put("p", "1");
        params.put("rollpage", "100");
        params.put("is_bind", BIND[page]);
        params.put("keyword", clearSerach.getText().toString());
        params.put("status", status);
        params.put("category_id", categoryId);
        // An empty reply clears the page instead of keeping the old list.
        ElemeOrderManageActivity.post(this, params, data -> pages.get(page).setNewData(TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<List<ElemeGoodManageBean>>() {
        }.getType())));
    }

    private void onGoodClick(View view, ElemeGoodManageBean good) {
        onGoodClick(this, view, good, () -> load(viewPager.getCurrentItem()));
    }

    /**
     * A row's buttons: unbind (a bound good), bind or edit (the good's form), on or off the shelf, delete; a change reloads.
     */
    static void onGoodClick(Activity activity, View view, ElemeGoodManageBean good, Runnable reload) {
        // The map is made before the switch and read later by the dialog callbacks, so id is
        // always in it.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", good.getId());
        switch (view.getId()) {
            case R.id.tv_bind:
                // A bound good (non-null clb_extra) asks to confirm the unbind, an sku_update with
                // an empty productid; an unbound one falls through to the edit case and opens the
                // same form, where a local product can be picked.
                if (good.getClb_extra() != null) {
                    DialogUtil.showNewCommonConfirm(activity, null, "确定解除饿了么商品【" + good.getName() + "】与本地商品的绑定？",
                            (View.OnClickListener) v -> {
                                params.put("act", "sku_update");
                                params.put("productid", "");
                                ElemeOrderManageActivity.post(activity, params, data -> reload.run());
                            }, "确定", "取消");
                    break;
                }
            case R.id.tv_edit:
            case R.id.main:
                // The good goes as JSON under elemegood, which ElemeEditGoodBindActivity parses
                // into its sku.
                activity.startActivity(new Intent(activity, ElemeEditGoodBindActivity.class).putExtra("elemegood", new Gson().toJson(good))
                        .putExtra("isedit", "1"));
                break;
            case R.id.tv_sole_state:
                params.put("act", "sku_update");
                // Toggles the shelf state: "1" sends "0", and any other value sends "1".
                params.put("status", "1".equals(good.getStatus()) ? "0" : "1");
                ElemeOrderManageActivity.post(activity, params, data -> reload.run());
                break;
            case R.id.tv_delete:
                // Delete needs confirming, and reload runs only after a successful reply.
                DialogUtil.showNewCommonConfirm(activity, null, "确定删除饿了么商品【" + good.getName() + "】？", (View.OnClickListener) v -> {
                    params.put("act", "sku_delete");
                    ElemeOrderManageActivity.post(activity, params, data -> reload.run());
                }, "删除", "取消");
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
            case R.id.tv_filt:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.ll_add_good:
                startActivity(new Intent(this, ElemeSelectGoodsActivity.class));
                break;
            case R.id.tv_reset_end:
                // Reset clears the filters and chips but does not reload; the next confirm or
                // search applies it.
                status = "";
                categoryId = "";
                MeituanGoodManagerActivity.unpick(tvRightFlowlayoutZhuangtai, tvRightZhuangtai);
                MeituanGoodManagerActivity.unpick(tvRightFlowlayoutClass, tvRightClass);
                break;
            case R.id.tv_confirm_end:
                drawerLayout.closeDrawer(Gravity.END);
                load(viewPager.getCurrentItem());
                break;
        }
    }
}
