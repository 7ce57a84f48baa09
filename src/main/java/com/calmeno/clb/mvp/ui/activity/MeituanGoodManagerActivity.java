/*
 * Lists the shop's Meituan foods on three swipeable pages (all, bound and unbound), each page
 * owning one adapter in `pages`. A page reloads when it is turned to, when the search text
 * changes, when the drawer's filters are confirmed, or when an action succeeds. Every request
 * starts from params, which sets the act name and the user's token; load then adds the page's bind
 * filter, the search text and the drawer's soldOut and category. Row buttons become update, unbind
 * or delete calls through the presenter, which answers with changed so the current page is read
 * again. Other screens ask for the same reload through an EventBus event.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanGoodManagerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanGoodManagerAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * 美团商品管理: 全部、已绑定、未绑定三页美团商品 (food_list, MeituanGoodManagerAdapter), 按名称搜索, 右边抽屉按商品状态与
 * 店内分类 (catList) 筛选. 一行可上下架、取消绑定、删除, 编辑或绑定本地商品 (MeituanEditGoodBindActivity); 新增商品先选本地商品
 * (MeituanSelectGoodsActivity); 同步库存 (MeituanSynGoodMangerActivity). 营销页入口 16/21.
 */
public class MeituanGoodManagerActivity extends BaseActivity<MeituanGoodManagerPresenter> implements MeituanGoodManagerContract.View {
    private static final String[] TITLES = {"全部", "已绑定", "未绑定"};
    /**
     * Page index to is_bind value, in step with TITLES: page 1 (已绑定) sends "1", page 2 sends "0",
     * and page 0 (全部) sends an empty value.
     */
    private static final String[] BIND = {"", "1", "0"};
    /**
     * The position of the picked state becomes is_sold_out: 销售中 at position 0 sends "0", and 已下架
     * at position 1 sends "1".
     */
    private static final String[] STATES = {"销售中", "已下架"};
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
    ViewPager viewPager;
    TextView tvTishi;
    LinearLayout llTishi;
    /**
     * One adapter per page, in TITLES order. The page index selects both the bind filter and the
     * adapter that receives that page's results.
     */
    private final List<MeituanGoodManagerAdapter> pages = new ArrayList<>();
    /**
     * 抽屉选的商品状态 (is_sold_out) 与店内分类, 空为全部.
     */
    private String soldOut = "", category = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanGoodManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_good_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        navTitle.setText("美团商品管理");
        for (int i = 0; i < TITLES.length; i++) {
            // The adapters must exist before listPages runs, because its pager adapter reports
            // pages.size() as its page count.
            MeituanGoodManagerAdapter adapter = new MeituanGoodManagerAdapter(new ArrayList<>());
            // getItem is called on the adapter captured for this page, so a button in any page's
            // row resolves to that page's food.
            adapter.setOnItemChildClickListener((a, view, position) -> onGoodClick(view, adapter.getItem(position)));
            pages.add(adapter);
        }
        // The state list is fixed and is built now; the class list waits for the catList answer in
        // showStoreClass.
        pickOne(tvRightFlowlayoutZhuangtai, Arrays.asList(STATES), tvRightZhuangtai, i -> soldOut = i < 0 ? "" : String.valueOf(i));
        // Whenever the search text changes, reloads the page being shown and keeps its bind
        // filter.
        onSearch(clearSerach, () -> load(viewPager.getCurrentItem()));
        listPages(viewPager, magicIndicator, TITLES, pages, this::load);
        mPresenter.getStoreClass(params("catList"));
        // The first page is loaded here because the pager does not report its starting page as
        // selected.
        load(0);
    }

    /**
     * A pager whose pages are lists, one for each adapter, under an indicator of their titles; turning to a page loads it.
     */
    static void listPages(ViewPager viewPager, MagicIndicator magicIndicator, String[] titles, List<? extends RecyclerView.Adapter<?>> adapters,
                          IntConsumer load) {
        Context context = viewPager.getContext();
        // Pages are built on demand. Each instantiateItem wraps the page's existing adapter in a
        // new RecyclerView, so a page's rows survive the page being destroyed and rebuilt.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapters.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the list view itself as the page key, so the key and the
                // view are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(context);
                list.setId(R.id.recyclerview);
                list.setLayoutManager(new LinearLayoutManager(context));
                list.setAdapter(adapters.get(position));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires on every page turn, including a return to a page already loaded, so each
                // visit reads fresh data.
                load.accept(position);
            }
        });
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles[index]);
                title.setNormalColor(Color.parseColor("#666666"));
                title.setSelectedColor(Color.parseColor("#272727"));
                // Tapping a title turns the pager, and the resulting page change triggers the
                // load.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; only the title colours mark the selected page.
                return null;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Keeps the title selection in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * A drawer's list that picks one of names or none: the pick's name is shown beside it, its position (-1 for none)
     * handed on.
     */
    static void pickOne(TagFlowLayout flow, List<String> names, TextView shown, IntConsumer picked) {
        // With at most one pick allowed, the selection set holds zero or one position.
        flow.setMaxSelectCount(1);
        flow.setAdapter(tags(names));
        flow.setOnSelectListener(set -> {
            // Example: tapping 已下架 gives the set {1}, so "已下架" is shown and 1 is handed on.
            // Tapping it again empties the set, clears the label and hands on -1.
            int position = set.isEmpty() ? -1 : set.iterator().next();
            shown.setText(position < 0 ? "" : names.get(position));
            picked.accept(position);
        });
    }

    /**
     * 重置 of a drawer's list: nothing picked or shown.
     */
    static void unpick(TagFlowLayout flow, TextView shown) {
        shown.setText("");
        // The class list has no adapter until showStoreClass has run, so a reset before then only
        // clears the label. The filter strings are cleared by the reset button's own code.
        if (flow.getAdapter() != null) flow.getAdapter().setSelectedList(new HashSet<>());
    }

    /**
     * Each change of the search text reloads.
     */
    public static void onSearch(TextView search, Runnable reload) {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each typed or deleted character sends a new request.
                reload.run();
            }
        });
    }

    static TagAdapter<String> tags(List<String> names) {
        return new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                // Inflated against the parent but not attached to it; the flow layout adds the
                // view itself.
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(name);
                return tv;
            }
        };
    }

    private HashMap<String, String> params(String act) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", act);
        // Every request carries the signed-in user's token, so a user must be logged in.
        params.put("token", UserManage.getInstance().getUser().getToken());
        return params;
    }

    /**
     * One page's foods: all, the bound and the unbound ones, narrowed to the search text and the drawer's state and category.
     */
    private void load(int page) {
        HashMap<String, String> params = params("food_list");
        // Always asks for p "1", so no paging happens here. The other filters are sent even when
        // they are empty.
        params.put("p", "1");
        params.put("rollpage", "100");
        // page must be 0, 1 or 2 to index BIND.
        params.put("is_bind", BIND[page]);
        params.put("keyword", clearSerach.getText().toString());
        params.put("is_sold_out", soldOut);
        params.put("category_name", category);
        // The page index travels with the request so showGoods can put the answer into the right
        // list.
        mPresenter.getGoods(page, params);
    }

    @Override
    public void showGoods(int page, List<MeituanGoodManagerListBean> goods) {
        // Replaces the page's rows. An answer for a page that is not on screen still fills that
        // page's adapter.
        pages.get(page).setNewData(goods);
    }

    @Override
    public void showStoreClass(List<GoodsTypeBean> list) {
        List<String> names = new ArrayList<>();
        for (GoodsTypeBean bean : list) names.add(bean.getName());
        // Calling pickOne again replaces the flow's adapter. The filter stores the class name,
        // taken from the names captured here, rather than any id.
        pickOne(tvRightFlowlayoutClass, names, tvRightClass, i -> category = i < 0 ? "" : names.get(i));
    }

    @Override
    public void changed() {
        // Only the page being shown is reloaded; the other pages read fresh data when they are
        // turned to.
        load(viewPager.getCurrentItem());
    }

    private void onGoodClick(View view, MeituanGoodManagerListBean good) {
        HashMap<String, String> params;
        switch (view.getId()) {
            case R.id.tv_bind:
                // A bound food gets an unbind confirm that sends an empty productid for its
                // app_food_code. An unbound food falls through to the edit case and opens the bind
                // page.
                if ("1".equals(good.getIs_bind())) {
                    // 取消绑定: the food keeps no local product
                    DialogUtil.showNewCommonConfirm(this, null, "确定取消美团商品【" + good.getName() + "】与本地商品的绑定？",
                            (View.OnClickListener) v -> {
                                HashMap<String, String> unbind = params("update_food_code");
                                unbind.put("app_food_code", good.getApp_food_code());
                                unbind.put("productid", "");
                                mPresenter.change(unbind);
                            }, "确定", "取消");
                    break;
                }
            case R.id.tv_edit:
            case R.id.main:
                // The whole food travels as JSON under meituangood, together with isedit "1".
                startActivity(new Intent(this, MeituanEditGoodBindActivity.class).putExtra("meituangood", new Gson().toJson(good))
                        .putExtra("isedit", "1"));
                break;
            case R.id.tv_sole_state:
                params = params("update_sold_out");
                params.put("app_food_code", good.getApp_food_code());
                // Toggles the listing: a food with is_sold_out 1 sends "0", and any other value
                // sends "1".
                params.put("is_sold_out", good.getIs_sold_out() == 1 ? "0" : "1");
                mPresenter.change(params);
                break;
            case R.id.tv_delete:
                // Deleting asks first; the request goes out only from the dialog's 删除 button.
                DialogUtil.showNewCommonConfirm(this, null, "确定删除美团商品【" + good.getName() + "】？", (View.OnClickListener) v -> {
                    HashMap<String, String> delete = params("delete_food");
                    delete.put("app_food_code", good.getApp_food_code());
                    mPresenter.change(delete);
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
                // Both the title bar's right button and the filter button open the right-hand
                // drawer.
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.ll_tongbu:
                startActivity(new Intent(this, MeituanSynGoodMangerActivity.class));
                break;
            case R.id.ll_add_good:
                startActivity(new Intent(this, MeituanSelectGoodsActivity.class));
                break;
            case R.id.tv_reset_end:
                // Reset clears the filters and the drawer's picks but neither reloads nor closes
                // the drawer; the list changes only on confirm.
                soldOut = "";
                category = "";
                unpick(tvRightFlowlayoutZhuangtai, tvRightZhuangtai);
                unpick(tvRightFlowlayoutClass, tvRightClass);
                break;
            case R.id.tv_confirm_end:
                drawerLayout.closeDrawer(Gravity.END);
                // Applies the drawer's soldOut and category to the page being shown.
                load(viewPager.getCurrentItem());
                break;
            case R.id.tv:
                // Hides the tip bar for this visit only; nothing here records that it was closed.
                llTishi.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A food was listed, edited or its stock synced: the foods are read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanGoodManagerRefreshEvent event) {
        // Runs on the main thread, which load needs because it reads the search box.
        load(viewPager.getCurrentItem());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the destroyed page receives no more events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
