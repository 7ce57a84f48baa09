/*
 * Shows a paged stock-store product list filtered by brand, category, pet type, promotion area,
 * origin, price range, keyword and label. initData first copies intent extras into the filter
 * fields and ID lists. It then wires the list, the four filter tabs, the right-hand drawer and the
 * search and cart buttons, and asks the presenter for the cart count and the
 * brand/category/pet-type options. Each filter change goes through configtagLayout, which rebuilds
 * the removable chips and calls autoRefresh, so getData(1) re-reads the shared filter fields. The
 * presenter answers through the show* callbacks, which fill the list, the filter options, the spec
 * picker and the cart badge.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreSearchResultComponent;
import com.calmeno.clb.di.module.StockStoreSearchResultModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.BrandCatBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.SearchProduct;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.SearchProductAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

//库存商城商品列表（搜索结果）
public class StockStoreSearchResultActivity extends BaseActivity<StockStoreSearchResultPresenter> implements StockStoreSearchResultContract.View {
    /**
     * Tab titles by position 0 to 3, in the same order the tab listener switches on: brand popup,
     * category popup, pet-type popup, then the filter drawer.
     */
    public static final String[] sTitle = new String[]{"品牌 ", "分类 ", "品种 ", "筛选 "};
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    /**
     * Adapter for the promotion-area tags inside the drawer; set once in configTagRight.
     */
    TagAdapter adapterEnd;
    @BindView(R.id.flowlayout_pinzhong)
    TagFlowLayout flowlayoutPinzhong;
    /**
     * Last parsed brand/category/pet-type response; if parsing throws, the previous value is kept.
     */
    BrandCatBean brandCatBean;
    private HongDongBean hongDongBean;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private boolean isFirstEnter = true;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_reset_pinzhong)
    TextView tvResetPinzhong;
    @BindView(R.id.tv_confirm_pinzhong)
    TextView tvConfirmPinzhong;
    private Dialog loadingDialog;

    @BindView(R.id.navBack)
    ImageView navBack;
    @BindView(R.id.navTitle)
    TextView navTitle;

    /**
     * Grey text for a tab whose popup is closed; color2 below is the darker text used while that
     * tab's popup is showing.
     */
    int color1 = Color.parseColor("#999999");
    int color2 = Color.parseColor("#423b3f");

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //获取品牌列表对象
    List<BrandCatBean.BrandListBean> pinPaiBeanList = new ArrayList<>();
    //分类
    List<BrandCatBean.CatListBean> fenleiBeanList = new ArrayList<>();

    /**
     * Pet-type options for the pet-type popup; showBrandCatList replaces its contents in place,
     * and getPettype looks names up here.
     */
    ArrayList<BrandCatBean.PettypeListBean> pettypeListBeanArrayList = new ArrayList<>();

    private TextView tvWindowPrice;
    private TextView tvWindowKucun;
    private TextView tvWindowChicun;
    private ImageView ivWindow;

    List<HongDongBean.BrandActivityBean> hongdonglist = new ArrayList<>();
    List<HongDongBean.CouponListBean> youhuiquan = new ArrayList<>();

    /**
     * Parallel arrays: the label at index q belongs to the ID at index q, so getHuoDongStr("5")
     * returns the second label.
     */
    private String[] huodong = new String[]{"买赠专区", "满减专区", "满折商品"};
    private String[] huodongID = new String[]{"3", "5", "6"};
    /**
     * Single-ID filter strings filled from the intent and the popup callbacks; getData builds
     * brandid, pettype and scatid from the AdChildBean lists instead, so these three strings do
     * not reach the request.
     */
    private String pettype = "";
    private String scatid = "";
    private String brandid = "";
    private String agentid = "";
    private String agentname = null;
    /**
     * Empty string means no keyword; getData always sends the key, and configtagLayout adds a
     * "key" chip only when non-empty.
     */
    private String keyword = "";
    private String activity_region = "";
    private String isinternal = "";
    /**
     * Price range sent as "min,max"; min "20" with an empty max gives "20,", and both empty gives
     * "".
     */
    private String price_block = "";
    private String labelid = "";
    private String labelName = "";
    private String brandName = "";
    TextView textView1;//品牌
    TextView textView2;//分类
    TextView textView3;//品种
    TextView textView4;//筛选
    /**
     * Popups are kept in fields so a second tap on the same tab can find a showing popup and
     * dismiss it instead of opening another.
     */
    private FenLeiProductPopup popupFenLei;
    private PinZhongProductPopup popupPinZhong;
    private PinPaiProductPopup popupPinpai;

    /**
     * Item count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    //当前加载的页码
    private int indexs = 1;
    //每页加载个数
    private int pageNumber = 10;


    //品牌
    List<AdChildBean> mBrandidList = new ArrayList<>();
    //种类
    List<AdChildBean> mPettypeList = new ArrayList<>();
    //分类
    List<AdChildBean> mScatidList = new ArrayList<>();

    /**
     * Filled only from the brandName extra; no request or chip reads it.
     */
    List<AdChildBean> mBrandNameList = new ArrayList<>();

    /**
     * Adapter of the selected-filter chip row, rebuilt on every configtagLayout call so the chip
     * close handler can notify it after a removal.
     */
    TagAdapter tagLayoutsAdapter;
    /**
     * Drawer promotion labels and, in arrayListEnID, their IDs at the same index; both are
     * appended in configTagRight.
     */
    ArrayList<String> arrayListEn = new ArrayList<>();
    ArrayList<String> arrayListEnID = new ArrayList<>();
    /**
     * Parallel chip lists: the label at position i and its key, such as "brand_12", "scat_3",
     * "pettype_1", "activity_region", "isinternal" or "key"; the close handler reads the key by
     * position and removes both entries at that position.
     */
    ArrayList<String> arrayListtagLayouts = new ArrayList<>();
    ArrayList<String> arrayListtagLayoutsTag = new ArrayList<>();
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;

    /**
     * Origin labels paired with IDs "1" and "2"; the toggle maps checked to "2" and unchecked to
     * "1".
     */
    private String[] guohuo = new String[]{"国内", "进口"};
    private String[] guohuoID = new String[]{"1", "2"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component around this view and injects the presenter; mPresenter stays
        // null until this runs, which is why the request helpers check it.
        DaggerStockStoreSearchResultComponent
                .builder()
                .appComponent(appComponent)
                .stockStoreSearchResultModule(new StockStoreSearchResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stock_store_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定到butterknife

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("商品列表");
        // Each string extra overrides its default only when non-empty, so a missing or blank extra
        // leaves the field at "" (or null for agentname).
        Intent intent = getIntent();//获取跳转到当前页面的intent对象
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("labalid"))) {
                labelid = intent.getStringExtra("labalid");
                Log.e("print", "labelid: " + labelid);
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("labelName"))) {
                labelName = intent.getStringExtra("labelName");
                Log.e("labelName", "labelName: " + labelName);
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("activity_region"))) {
                activity_region = intent.getStringExtra("activity_region");
                Log.e("print", "activity_region: " + activity_region);
            }

            // "1" unchecks and "2" checks the toggle, while any other value is kept as sent
            // without changing it; the toggle's change listener is installed later in
            // initDrawLayout, so these setChecked calls cannot overwrite isinternal.
            if (!TextUtils.isEmpty(intent.getStringExtra("isinternal"))) {
                isinternal = intent.getStringExtra("isinternal");
                if (isinternal.equals("1"))
                    toggleButton.setChecked(false);
                if (isinternal.equals("2"))
                    toggleButton.setChecked(true);
                Log.e("print", "isinternal: " + isinternal);
            } else {
                toggleButton.setChecked(false);
                isinternal = "";

            }
            // A brandid extra seeds the brand list with one entry; its name comes from the
            // brandName extra or stays empty, and configtagLayout later resolves empty names from
            // the loaded brand options.
            if (!TextUtils.isEmpty(intent.getStringExtra("brandid"))) {
                brandid = intent.getStringExtra("brandid");
                Log.e("print", "brandid: " + brandid);
                mBrandidList.clear();
                if (!TextUtils.isEmpty(intent.getStringExtra("brandName"))) {
                    mBrandidList.add(new AdChildBean(intent.getStringExtra("brandid"), intent.getStringExtra("brandName")));
                } else {
                    mBrandidList.add(new AdChildBean(intent.getStringExtra("brandid"), ""));
                }

            }
            // The category entry starts without a name; configtagLayout can show its chip only
            // after showBrandCatList has loaded categories with a matching ID.
            if (!TextUtils.isEmpty(intent.getStringExtra("scatid"))) {
                scatid = intent.getStringExtra("scatid");
                Log.e("print", "scatid: " + scatid);

                mScatidList.clear();
                mScatidList.add(new AdChildBean(intent.getStringExtra("scatid"), ""));

            }
            if (!TextUtils.isEmpty(intent.getStringExtra("key"))) {
                keyword = intent.getStringExtra("key");
                Log.e("print", "key: " + keyword);
            }
            // The pet-type entry starts without a name and is named later through getPettype, as
            // for categories.
            if (!TextUtils.isEmpty(intent.getStringExtra("pettype"))) {
                pettype = intent.getStringExtra("pettype");
                Log.e("print", "pettype: " + pettype);

                mPettypeList.clear();
                mPettypeList.add(new AdChildBean(intent.getStringExtra("pettype"), ""));
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("brandName"))) {
                Log.e("print", "brandName: " + brandName);
                mBrandNameList.clear();
                mBrandNameList.add(new AdChildBean(intent.getStringExtra("brandName"), ""));
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("agentid"))) {
                agentid = intent.getStringExtra("agentid");
            }

            // A non-empty list extra replaces whatever the single-ID extra put in the same list;
            // for example brandid "7" plus a two-entry brand_list leaves just those two entries.
            // The raw List is assumed to hold AdChildBean items.
            if (intent.getSerializableExtra("brand_list") != null) {
                List list = (List) intent.getSerializableExtra("brand_list");
                if (list.size()>0){
                    mBrandidList.clear();
                    mBrandidList.addAll(list);
                }
            }

            if (intent.getSerializableExtra("bcat_list") != null) {
                List list = (List) intent.getSerializableExtra("bcat_list");
                if (list.size()>0){
                    mScatidList.clear();
                    mScatidList.addAll(list);
                }
            }

            if (intent.getSerializableExtra("pettype_list") != null) {
                List list = (List) intent.getSerializableExtra("pettype_list");
                if (list.size()>0){
                    mPettypeList.clear();
                    mPettypeList.addAll(list);
                }
            }

            // Prefills the drawer price boxes and builds price_block the same way the drawer
            // confirm button does, so the first load already uses the passed range.
            String maxPrice = "";
            String minPrice = "";
            if (!TextUtils.isEmpty(intent.getStringExtra("maxPrice"))) {
                maxPrice = intent.getStringExtra("maxPrice");
                edtMaxPrice.setText(intent.getStringExtra("maxPrice"));
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("minPrice"))) {
                minPrice = intent.getStringExtra("minPrice");
                edtMinPrice.setText(intent.getStringExtra("minPrice"));
            }
            if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice)) {
                price_block = "";
            } else {
                price_block = minPrice + "," + maxPrice;
            }

        }
        // The order matters: configGood calls autoRefresh, whose refresh reads the filter fields
        // set above, so the extras must be parsed first.
        configGood(); //配置商品列表
        //顶部tab
        initTabLayout();
        //抽屉效果
        configTagRight(flowlayoutEnd);
        //购物车购买商品数量
        getCarNumberData();
        // The response arrives in showBrandCatList, which names the seeded IDs through
        // configtagLayout and triggers another page-1 load.
        getBrandCatList();
        // Both the search bar and its input open the search screen with request code 0x5;
        // onActivityResult reads the returned "key" for that code.
        rlSearch.setOnClickListener(v -> {
            Intent intentspr = new Intent(this, SearchActivity.class);
            intentspr.putExtra("type", "list");
            startActivityForResult(intentspr, 0x5);
        });

        searchEtInput.setOnClickListener(v -> {
            Log.e("print", "initData:searchEtInput ");
            Intent intentspr = new Intent(this, SearchActivity.class);
            intentspr.putExtra("type", "list");
            startActivityForResult(intentspr, 0x5);
        });

        ivGuowu.setOnClickListener(v -> {
            Intent intentspr = new Intent(this, ShoppingCartAActivity.class);
            intentspr.putExtra("type", "详情");
            startActivity(intentspr);
        });

    }

    /**
     * Sends act brand_cat_list, the agent ID and type "0" through AppUtils.getHashMapData; nothing
     * is sent while the presenter is not yet injected.
     */
    private void getBrandCatList() {
        // brand_cat_list 品牌分类种类
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_cat_list");
            map.put("agentid", agentid);
            map.put("type", "0");
            mPresenter.getBrandCatList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 购物车购买商品数量
     */
    public void getCarNumberData() {
        // The presenter answers in showCartsp, which writes the count into the cart badge; it is
        // called again after each successful add.
        mPresenter.getCartsp();
    }

    /**
     * Fills the drawer's promotion row with three single-select tags whose IDs match huodongID.
     * Entries are appended rather than replaced, and initData calls this once. Selecting a tag
     * only updates activity_region; the list reloads when the drawer's confirm button runs
     * configtagLayout.
     */
    public void configTagRight(TagFlowLayout flowlayout) {

        //满减
        arrayListEn.add("买赠专区");
        arrayListEn.add("满减商品");
        arrayListEn.add("满折商品");
        arrayListEnID.add("3");
        arrayListEnID.add("5");
        arrayListEnID.add("6");
        // With at most one selection, the selected set holds zero or one index, so objects[0]
        // below is the chosen tag.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterEnd = new TagAdapter<String>(arrayListEn) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView layout = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this)
                        .inflate(R.layout.flowlayout_item15, flowlayout, false);
                layout.setText(s);
                return layout;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                Object[] objects = set.toArray();
                if (objects.length > 0) {
                    // Tapping the second tag gives index 1, so activity_region becomes "5";
                    // tapping the selected tag again empties the set and clears the filter.
                    int index = (int) objects[0];
                    activity_region = arrayListEnID.get(index).toString();
                    Log.e("print", "onSelected:end  ID===> " + arrayListEnID.get(index).toString());
                } else {
                    activity_region = "";
                    Log.e("print", "onSelected:end ID===> " + activity_region);
                }

            }
        });


        // Wires the drawer controls now that the promotion tags exist, since the reset button
        // clears their checked state.
        initDrawLayout();
    }


    private void initDrawLayout() {

        // Checked sends "2" and unchecked sends "1", so a user who turns the toggle off still
        // filters by "1"; only the reset button and the chip close handler bring isinternal back
        // to "".
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isinternal = "2";
                } else {
                    isinternal = "1";
                }
            }
        });
        // Clears the price boxes, origin and promotion choices in the drawer without reloading or
        // closing it; the list changes only after confirm or another refresh. setChecked(false)
        // may fire the listener and set "1", so isinternal is cleared after it.
        tvResetEnd.setOnClickListener(v -> {
            price_block = "";
            edtMaxPrice.setText("");
            edtMinPrice.setText("");
            toggleButton.setChecked(false);
            isinternal = "";
            activity_region = "";
            setUnSelect(flowlayoutEnd);
        });


        // Re-reads both price boxes into price_block ("min,max", or "" when both are blank),
        // closes the open drawer through the toggle, then rebuilds the chips; configtagLayout ends
        // with autoRefresh, which loads page 1 with the new values.
        tvConfirmEnd.setOnClickListener(v -> {

            String maxPrice = edtMaxPrice.getText().toString();
            String minPrice = edtMinPrice.getText().toString();
            if (TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minPrice)) {
                price_block = "";
            } else {
                price_block = minPrice + "," + maxPrice;
            }

            openRightLayout();
            configtagLayout(flowlayout);

        });

        // Locked closed so an edge swipe cannot open the drawer; only openRightLayout, reached
        // from the fourth tab or the confirm button, opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            // Unlocks while open so the user can swipe the drawer shut; the closed callback locks
            // it again.
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //打开抽屉调用
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Makes the drawer view consume taps inside it, so they do not reach the list
                // underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //关闭抽屉调用
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The fourth tab's text and arrow are reset on close; the drawer has no popup
                // callbacks to restore them.
                textView4.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;

    //满减
    @BindView(R.id.flowlayout_end)
    TagFlowLayout flowlayoutEnd;

    @BindView(R.id.rl_fenlei)
    RelativeLayout rlFenlei;
    @BindView(R.id.flowlayout_fenlei)
    TagFlowLayout flowlayoutFenlei;
    @BindView(R.id.tv_reset_fenlei)
    TextView tvResetFenlei;
    @BindView(R.id.tv_confirm_fenlei)
    TextView tvConfirmFenlei;
    @BindView(R.id.rl_pinzhong)
    RelativeLayout rlPinzhong;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.recyclerview_pinpai)
    RecyclerView recyclerviewPinpai;
    @BindView(R.id.tv_reset_pinpai)
    TextView tvResetPinpai;
    @BindView(R.id.tv_confirm_pinpai)
    TextView tvConfirmPinpai;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;

    /**
     * Toggles the drawer, so the same call opens it from the tab and closes it from the confirm
     * button.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    /**
     * Unchecks each child tag view, treating child i of the layout as the view for adapter item i;
     * a layout with no adapter is left as is.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout){
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView)tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Builds four custom TextView tabs and routes selection and reselection to the same show
     * method per position. Each show method dismisses its popup when it is already showing, so
     * tapping a tab twice closes what the first tap opened. Unselection only restores the tab's
     * grey text and down arrow.
     */
    private void initTabLayout() {
        textView1 = new TextView(this);
        textView2 = new TextView(this);
        textView3 = new TextView(this);
        textView4 = new TextView(this);
        initTabItem(textView1, sTitle[0], R.mipmap.more_sy);
        initTabItem(textView2, sTitle[1], R.mipmap.more_sy);
        initTabItem(textView3, sTitle[2], R.mipmap.more_sy);
        initTabItem(textView4, sTitle[3], R.mipmap.more_sy);
        // Tabs are added unselected so no popup opens at launch and the first tap on any tab fires
        // onTabSelected.
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView1), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView2), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView3), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView4), false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中了tab的逻辑
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        showPinpaiPop(tabLayout);
                        break;
                    case 1:
                        showFenLeiPop(tabLayout);
                        break;
                    case 2:

                        showPinZhongPop(tabLayout);
                        break;
                    case 3:
                        openRightLayout();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中了tab的逻辑
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        textView1.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                        break;
                    case 1:
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                        break;
                    case 2:
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                        break;
                    case 3:
                        textView4.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
                        break;
                }
            }

            // Reselection means the current tab was tapped again; calling the same show method
            // toggles its popup or the drawer.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重复点击tab的逻辑
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        showPinpaiPop(tabLayout);
                        break;
                    case 1:
                        showFenLeiPop(tabLayout);
                        break;
                    case 2:

                        showPinZhongPop(tabLayout);
                        break;
                    case 3:
                        openRightLayout();
                        break;
                }
            }
        });
    }

    /**
     * 初始化tabItem
     */
    private void initTabItem(TextView item, String title, int id) {
        // Wrap-content grey 14sp text; the right-hand icon is set only for a resource ID greater
        // than 0.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        item.setLayoutParams(para);
        item.setTextColor(Color.parseColor("#999999"));
        item.setTextSize(14);
        item.setText(title);
        if (id > 0) {
            TextViewUtil.setRightDrawable(this, item, id);
        }
    }


    /**
     * Sets up the product list. Pull-to-refresh always reloads page 1; paging goes through the
     * adapter's load-more callback, not through the refresh layout's, whose handler is empty. Row
     * taps open the product detail, and the add button fetches the product detail to decide
     * between the spec picker and a direct add.
     */
    public void configGood() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the header animation after 300 ms whether or not the request has answered;
                // the data arrives separately in showGoodListData.
                refreshLayout.finishRefresh(300); // 刷新动画展示时长
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Starts the first load; autoRefresh may run onRefresh before the adapter below exists,
        // and showGoodListData ignores results while mAdapter is null.
        refreshLayout.autoRefresh();
        // 配置商品列表
        ArrayList<SearchProduct> goodsList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new SearchProductAdapter(goodsList));

        // Empty-state view whose tap reloads page 1 by two routes: autoRefresh leads to onRefresh
        // and getData(1), and getData(1) is also called directly.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // If the last page was short, for example 7 of 10 items, no further page can exist and
        // loading ends; otherwise the page index grows by one and the next page is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum<pageNumber){
                mAdapter.loadMoreEnd(true);
            }else {
                StockStoreSearchResultActivity.this.indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the request queues it on the main thread after the current adapter
                // callback returns, rather than running it inside that callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // Opens the detail screen with the row's product ID.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SearchProduct item = (SearchProduct) adapter.getItem(position);
            Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });

        // The add button stores the product ID in the field id, because showGoodsdetail and the
        // spec picker use that field later when they call addStockStoreProduct.
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            SearchProduct item = (SearchProduct) adapter.getItem(position);
            int id = view12.getId();
            if (id == R.id.ll_add){
                this.id = item.getId();
                if (!TextUtils.isEmpty(this.id)){
                    Log.e("print", "商品id为：: "+this.id);
                    // 请求商品详情，用于展示规格窗口
                    mPresenter.getGoodsdetail(this.id);
                }
            }
        });

    }

    SearchProductAdapter mAdapter;

    // 加载数据
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Reads the token from the stored user, so a logged-in user object is required before
            // any list request.
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("agentid", agentid);
            map.put("act", "pro_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);

            map.put("activity_region", activity_region);
            map.put("price_block", price_block);
            map.put("brandid", addDouhao(mBrandidList));
            map.put("pettype", addDouhao(mPettypeList));
            map.put("scatid", addDouhao(mScatidList));
            map.put("isinternal", isinternal);
            map.put("keyword", keyword);
            map.put("labelid", labelid);

            mPresenter.getGoodListData(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Joins the IDs with commas, without a trailing comma: IDs "3" and "8" give "3,8", one ID
     * gives "3" and an empty list gives "".
     */
    public String addDouhao(List<AdChildBean> list) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(list.get(i).getId());
        }
        return result.toString();
    }

    //品牌选择
    private void showPinpaiPop(View tvCity) {

        //获取指定view在window中的位置
        int[] location = new int[2];
        tvCity.getLocationOnScreen(location);

        // A second tap on a showing popup closes it and resets the tab's text and arrow here,
        // because that tap returns before any new popup callbacks exist.
        if (popupPinpai != null && popupPinpai.isShow()) {
            popupPinpai.dismiss();
            popupPinpai = null;

            textView1.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            return;
        } else {
            popupPinpai = null;
        }


        // Brand options arrive from showBrandCatList; until then, or when the response has none, a
        // failure message is shown and no popup opens.
        if (pinPaiBeanList.size() == 0) {
            DialogUtil.showFail("暂无品牌");
            return;
        }

        //判断选择的品牌
        for (int i = 0; i < pinPaiBeanList.size(); i++) {
            pinPaiBeanList.get(i).setCheck(false);
            for (int j = 0; j < mBrandidList.size(); j++) {
                if (mBrandidList.get(j).getId().equals(pinPaiBeanList.get(i).getBrandid())){
                    pinPaiBeanList.get(i).setCheck(true);
                }
            }
        }


        // XPopup anchors the popup to the tab bar; the callbacks switch tab 1 to the darker text
        // and up arrow while shown and back on dismiss.
        popupPinpai = (PinPaiProductPopup) new XPopup.Builder(this)
                .atView(tvCity)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView1.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView1.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {
                    }
                })
                .asCustom(new PinPaiProductPopup(StockStoreSearchResultActivity.this, mBrandidList, pinPaiBeanList))
        ;


        // The popup calls the list form, which gets back the same list it edited; the callback
        // dismisses the popup and rebuilds the chips, which also reloads page 1.
        popupPinpai.setPinPaiPartShadow(new PinPaiProductPopup.PinPaiPartShadow() {
            @Override
            public void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeans, String bid) {
                pinPaiBeanList = pinPaiBeans;
                brandid = bid;
                popupPinpai.dismiss();
                configtagLayout(flowlayout);
            }

            @Override
            public void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeans, List<AdChildBean> brandidList) {
                pinPaiBeanList = pinPaiBeans;
                mBrandidList = brandidList;
                popupPinpai.dismiss();
                configtagLayout(flowlayout);
            }
        });
        popupPinpai.show();

    }

    //分类选择
    private void showFenLeiPop(View tvCity) {

        //获取指定view在window中的位置
        int[] location = new int[2];
        tvCity.getLocationOnScreen(location);

        if (popupFenLei != null && popupFenLei.isShow()) {
            popupFenLei.dismiss();
            popupPinpai = null;

            textView2.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
            return;
        } else {
            popupPinpai = null;
        }


        if (fenleiBeanList.size() == 0) {
            DialogUtil.showFail("暂无分类");
            return;
        }

        // Tab 2 shows the darker text and up arrow while this popup is visible and returns to grey
        // on dismiss.
        popupFenLei = (FenLeiProductPopup) new XPopup.Builder(this)
                .atView(tvCity)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView2.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView2.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {
                    }
                })
                .asCustom(new FenLeiProductPopup(StockStoreSearchResultActivity.this, mScatidList, fenleiBeanList))
        ;

        // The list form returns the edited category list; the chips are rebuilt and page 1
        // reloads.
        popupFenLei.setPinPaiPartShadow(new FenLeiProductPopup.FenLeiPartShadow() {
            @Override
            public void onCallBack(String bid) {
                scatid = bid;
                popupFenLei.dismiss();
                configtagLayout(flowlayout);
            }

            @Override
            public void onCallBack(List<AdChildBean> brandidList) {
                mScatidList = brandidList;
                popupFenLei.dismiss();
                configtagLayout(flowlayout);
            }
        });
        popupFenLei.show();
    }

    /**
     * Appends four fixed pet-type id/name pairs to the option list; showBrandCatList clears and
     * refills the same list when the server sends pet types.
     */
    public void configTagLayoutPinzhong() {
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("1", "猫用"));
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("2", "狗用"));
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("4", "小宠"));
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("5", "其他"));
    }

    //品种选择
    private void showPinZhongPop(View tvCity) {

        //获取指定view在window中的位置
        int[] location = new int[2];
        tvCity.getLocationOnScreen(location);

        if (popupPinZhong != null && popupPinZhong.isShow()) {
            popupPinZhong.dismiss();
            popupPinZhong = null;

            textView3.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
            return;
        } else {
            popupPinZhong = null;
        }


        if (pettypeListBeanArrayList.size() == 0) {
            DialogUtil.showFail("暂无品种");
            return;
        }

        popupPinZhong = (PinZhongProductPopup) new XPopup.Builder(this)
                .atView(tvCity)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        textView3.setTextColor(color2);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_xiangshang);
                    }

                    @Override
                    public void onDismiss() {
                        textView3.setTextColor(color1);
                        TextViewUtil.setRightDrawable(textView3, R.mipmap.more_sy);
                    }

                    @Override
                    public void beforeShow() {
                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {
                    }
                })
                .asCustom(new PinZhongProductPopup(StockStoreSearchResultActivity.this, mPettypeList, pettypeListBeanArrayList))
        ;

        // After a confirm or reset the edited pet-type list comes back here, the popup closes and
        // the chips and list are refreshed.
        popupPinZhong.setPinPaiPartShadow(new PinZhongProductPopup.PinZhongPartShadow() {
            @Override
            public void onCallBack(String bid) {
                pettype = bid;
                popupPinZhong.dismiss();
                configtagLayout(flowlayout);
            }

            @Override
            public void onCallBack(List<AdChildBean> bids) {
                mPettypeList = bids;
                popupPinZhong.dismiss();
                configtagLayout(flowlayout);
            }
        });
        popupPinZhong.show();
    }


    /**
     * 布局已选择的标签
     */
    public void configtagLayout(TagFlowLayout flowlayout) {
        arrayListtagLayouts.clear();
        arrayListtagLayoutsTag.clear();
        if (mBrandidList.size() > 0) {
            // Every brand entry gets a chip: its own name if set, else the name of the loaded
            // brand with that ID; the fallback branch may yield an empty label.
            for (AdChildBean adChildBean : mBrandidList) {
                if (!TextUtils.isEmpty(adChildBean.getName())) {
                    arrayListtagLayouts.add(adChildBean.getName());
                } else if (!TextUtils.isEmpty(getPinpaiName(adChildBean.getId()))) {
                    arrayListtagLayouts.add(getPinpaiName(adChildBean.getId()));
                } else {
                    arrayListtagLayouts.add(getPinpaiName(adChildBean.getName()));
                }
                // The "brand_" prefix plus the ID lets the close handler find this exact entry in
                // mBrandidList.
                arrayListtagLayoutsTag.add("brand_" + adChildBean.getId());
            }
        }

        // A category or pet-type entry whose name cannot be found yet gets no chip, but it stays
        // in the list and is still sent by getData.
        if (mScatidList.size() > 0) {
            for (AdChildBean adChildBean : mScatidList) {
                if (!TextUtils.isEmpty(adChildBean.getName())) {
                    arrayListtagLayouts.add(adChildBean.getName());
                    arrayListtagLayoutsTag.add("scat_" + adChildBean.getId());
                } else if (!TextUtils.isEmpty(getScatidFenleiName(adChildBean.getId()))) {
                    arrayListtagLayouts.add(getScatidFenleiName(adChildBean.getId()));
                    arrayListtagLayoutsTag.add("scat_" + adChildBean.getId());
                }
            }
        }

        if (mPettypeList.size() > 0) {
            for (AdChildBean adChildBean : mPettypeList) {
                if (!TextUtils.isEmpty(adChildBean.getName())) {
                    arrayListtagLayouts.add(adChildBean.getName());
                    arrayListtagLayoutsTag.add("pettype_" + adChildBean.getId());
                } else if (!TextUtils.isEmpty(getPettype(adChildBean.getId()))) {
                    arrayListtagLayouts.add(getPettype(adChildBean.getId()));
                    arrayListtagLayoutsTag.add("pettype_" + adChildBean.getId());
                }
            }
        }

        // A promotion ID without a known label, for example one not in huodongID, adds no chip,
        // although the value is still sent.
        if (!TextUtils.isEmpty(activity_region)) {
            Log.e("print", "activity_region:===> " + activity_region);
            if (!TextUtils.isEmpty(getHuoDongStr(activity_region))) {
                arrayListtagLayouts.add(getHuoDongStr(activity_region));
                arrayListtagLayoutsTag.add("activity_region");
            }
        }

        if (!TextUtils.isEmpty(isinternal)) {
            Log.e("print", "isinternal:===> " + isinternal);
            if (!TextUtils.isEmpty(isinternal)) {
                // isinternal "1" or "2" maps to its origin label; any other non-empty value
                // produces a chip with an empty label.
                arrayListtagLayouts.add(getGuohuo(isinternal));
                arrayListtagLayoutsTag.add("isinternal");
            }
        }

        if (!TextUtils.isEmpty(keyword)) {
            Log.e("print", "configtagLayout: 不为空？");
            arrayListtagLayouts.add(keyword);
            arrayListtagLayoutsTag.add("key");
        }else {
            Log.e("print", "空空空空");
        }


        // Each chip is flowlayout_item4: child 0 is the label and child 1 the close control.
        flowlayout.setAdapter(tagLayoutsAdapter = new TagAdapter<String>(arrayListtagLayouts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(StockStoreSearchResultActivity.this)
                        .inflate(R.layout.flowlayout_item4, flowlayout, false);
                View child = layout.getChildAt(0);
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    textView.setText(s);
                }

                View childAt = layout.getChildAt(1);
                // The handler uses the position captured when the view was built; after the
                // removal notifyDataChanged rebuilds the views, so a chip that was at position 1
                // is rebound at position 0.
                childAt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = arrayListtagLayoutsTag.get(position);
                        // The key is checked by prefix first, then matched exactly against each
                        // entry; break is needed because removing from a list inside a for-each
                        // loop and then continuing would throw ConcurrentModificationException.
                        if (tag.contains("brand_") && mBrandidList.size() > 0) {
                            for (AdChildBean bean : mBrandidList) {
                                if (arrayListtagLayoutsTag.get(position).equals("brand_" + bean.getId())) {
                                    mBrandidList.remove(bean);
                                    break;
                                }
                            }
                        }
                        if (tag.contains("scat_") && mScatidList.size() > 0) {
                            for (AdChildBean bean : mScatidList) {
                                if (arrayListtagLayoutsTag.get(position).equals("scat_" + bean.getId())) {
                                    mScatidList.remove(bean);
                                    break;
                                }
                            }
                        }

                        if (tag.contains("pettype_") && mPettypeList.size() > 0) {
                            for (AdChildBean bean : mPettypeList) {
                                if (arrayListtagLayoutsTag.get(position).equals("pettype_" + bean.getId())) {
                                    mPettypeList.remove(bean);
                                    break;
                                }
                            }
                        }
                        if (tag.equals("activity_region")) {
                            activity_region = "";
                        }
                        if (tag.equals("isinternal")) {
                            // Unchecking may fire the toggle listener and set "1", so isinternal
                            // is cleared after it.
                            toggleButton.setChecked(false);
                            isinternal = "";
                        }
                        if (tag.equals("key")) {
                            keyword = "";
                        }
                        // The filter fields above are already updated, so the reload requested
                        // here sends the reduced filter set.
                        refreshLayout.autoRefresh();

                        arrayListtagLayouts.remove(position);
                        arrayListtagLayoutsTag.remove(position);
                        tagLayoutsAdapter.notifyDataChanged();
                    }
                });
                return layout;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //点击每个tag触发的事件。

                return false;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                Object[] objects = set.toArray();
                if (objects.length > 0) {
                    int index = (int) objects[0];
                    Log.e("print", "点击已选的标签===> " + arrayListtagLayouts.get(index));

                }
            }
        });

        // Reloads page 1 with the filters just shown as chips.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }


    /**
     * Handles only request code 0x5 with a non-null "key" extra; an empty string clears the
     * keyword and its chip. configtagLayout already reloads, and autoRefresh is requested once
     * more after it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        if (requestCode == 0x5) {
            if (data != null) {
                if (data.getStringExtra("key") != null) {
                    Log.e("print", "onActivityResult: " + data.getStringExtra("key"));
                    keyword = data.getStringExtra("key");
                    configtagLayout(flowlayout);
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    /**
     * Looks the ID up in the parallel origin arrays: "2" returns the second label, and an unknown
     * ID returns "".
     */
    private String getGuohuo(String guohuoid) {
        for (int q = 0; q < guohuo.length; q++) {
            if (guohuoid.equals(guohuoID[q])) {
                return guohuo[q];
            }
        }
        return "";
    }

    /**
     * Same lookup for promotion IDs: "3" returns the first label, "6" the third, and anything else
     * "".
     */
    private String getHuoDongStr(String huodongid) {
        for (int q = 0; q < huodong.length; q++) {
            if (huodongid.equals(huodongID[q])) {
                return huodong[q];
            }
        }
        return "";
    }

    //获取品牌名称
    private String getPinpaiName(String id) {
        for (int i = 0; i < pinPaiBeanList.size(); i++) {
            if (pinPaiBeanList.get(i).getBrandid().equals(id)) {
                pinPaiBeanList.get(i).setCheck(false);
                Log.e("print", "getPinpaiName: ===》" + pinPaiBeanList.get(i).getName());
                return pinPaiBeanList.get(i).getName();
            }
        }
        return "";
    }

    //获取分类名称
    private String getScatidFenleiName(String id) {
        if (fenleiBeanList.size() > 0) {
            for (int i = 0; i < fenleiBeanList.size(); i++) {
                if (id.equals(fenleiBeanList.get(i).getId())) {
                    return fenleiBeanList.get(i).getName();
                }
            }
        }
        return "";
    }

    //获取品种名称
    private String getPettype(String id) {
        if (pettypeListBeanArrayList.size() > 0) {
            for (int i = 0; i < pettypeListBeanArrayList.size(); i++) {
                if (id.equals(pettypeListBeanArrayList.get(i).getId())) {
                    return pettypeListBeanArrayList.get(i).getName();
                }
            }
        }
        return "";
    }



    /**
     * Dismisses the loading dialog and cancels its pending timeout; exceptions during dismissal
     * are printed and ignored.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the page index and dismisses the dialog; dropping the reference means a later
     * showLoading would build a new dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        indexs = 1;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the 60 dp GIF dialog once and reuses it; it can be cancelled by touch or back. Each
     * call removes any pending timeout and schedules a new one, so the dialog closes at most 20
     * seconds (20 * 1000 ms) after the latest showLoading, even if hideLoading never comes.
     */
    @Override
    public void showLoading() {
        //展示加载动画
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);

                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler1.removeCallbacks(runnableLoading);
            mHandler1.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismissal as hideLoading; the timeout runnable calls it when the 20 seconds run out.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity on the main thread, so the timeout runnable runs on the main
     * thread and can touch the dialog.
     */
    private Handler mHandler1 = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void showMessage(String message) {
        // A null message throws here rather than reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before ArmsUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Last product detail received; the spec picker reads its name, thumbnail and properties, and
     * showXPopWindow refuses to open without it.
     */
    Goodsdetail goodsdetail;

    /**
     * Product ID taken from the list row's add button; every addStockStoreProduct call in this
     * class sends it.
     */
    String id = "";
    /**
     * Needs a detail with a non-empty ID, otherwise it shows a retry toast. A new bottom popup is
     * built for each call, with drag-to-dismiss on and the keyboard not moving it.
     */
    private void showXPopWindow() {
        if (goodsdetail == null || TextUtils.isEmpty(goodsdetail.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        basePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .asCustom(new PagerBottomPopup(StockStoreSearchResultActivity.this))
                .show();
    }

    /**
     * Picker state shared between the activity and PagerBottomPopup: the showing popup, the second
     * spec row and its divider, the top-level specs and their names, the child spec names, and
     * propertyID, the spec currently chosen for add-to-cart ("" when none).
     */
    private BasePopupView basePopupView;
    private TagFlowLayout flowlayoutGuige2;
    private View viewLine;
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    ArrayList<String> propertyString;
    private ArrayList<String> arrayListguige2;
    String propertyID = "";

    /**
     * With at least one property, the top-level spec names are collected for the picker's first
     * row and the picker opens. Without properties, one unit of the product is added straight away
     * with an empty property ID.
     */
    @Override
    public void showGoodsdetail(Goodsdetail goodsdetail) {
        this.goodsdetail = goodsdetail;
        if (goodsdetail != null && goodsdetail.getProperty() != null && goodsdetail.getProperty().size() > 0) {
            propertyBeans = new ArrayList<>();
            propertyString = new ArrayList<>();
            propertyBeans = (ArrayList) (goodsdetail.getProperty());
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            showXPopWindow();
            Log.e("print", "showGoodsdetail: --无默认---");
        }else {
            mPresenter.addStockStoreProduct(this.id, "", "1");
            Log.e("print", "showGoodsdetail: --默认---");
        }
    }

    /**
     * A non-null count in the response is treated as success: the picker closes if showing, a cart
     * toast layout appears and the cart count is fetched again. A null count does nothing beyond
     * the logs.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 "+stockStoreProduct.toString() );
        if (stockStoreProduct.getNumbers() != null){
            Log.e("print", "showStockStoreProduct:添加成功 222"+stockStoreProduct.toString() );
            if (basePopupView != null){
                if (basePopupView.isShow()){
                    basePopupView.dismiss();
                }
            }

            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
            getCarNumberData();
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // The badge text changes only when the response carries a count; otherwise the old value
        // stays.
        if (stockStoreProduct.getNumbers() != null){
            tvCarNumbers.setText(stockStoreProduct.getNumbers());
        }

    }

    /**
     * Turns the JSON array into products (empty input gives an empty list) and records the count
     * for the load-more check. Page 1 replaces the rows; a full page of 10 lets paging continue,
     * and anything shorter ends it. Later pages append, so page 2 with 4 items is added and then
     * loading ends; an empty later page just ends loading.
     */
    @Override
    public void showGoodListData(String s) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<SearchProduct> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(s, new TypeToken<ArrayList<SearchProduct>>() {
            }.getType());
        }
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else if (list.size() > 0) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
            if (list.size() != pageNumber) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Bottom spec picker with quantity controls. As an inner class it reads and writes the
     * activity's picker fields directly. onCreate fills the first spec row, then chooses the spec
     * whose price, stock label and image are shown first; confirm sends the quantity with
     * propertyID.
     */
    class PagerBottomPopup extends BottomPopupView {

        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Sends the entered quantity with the current propertyID; parseInt normalises text such as
         * "007" to "7" and throws on non-numeric input.
         */
        class PagerBottomPopupListener implements DialogUtil.listenerData {
            @Override
            public void ok(String numbers) {
                Log.e("print", "ok: " + numbers);
                if (!TextUtils.isEmpty(numbers)) {
                    mPresenter.addStockStoreProduct(id, propertyID, "" + Integer.parseInt(numbers));
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }


        @Override
        protected void onCreate() {
            super.onCreate();

            TagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            TextView tvNumber = findViewById(R.id.tv_number);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);


            ImageView ivDismiss = findViewById(R.id.iv_close);
            ivDismiss.setOnClickListener(v -> {
                basePopupView.dismiss();
            });

            // The stock label is hidden, although the code below still writes inventory text into
            // it.
            tvWindowKucun.setVisibility(View.GONE);

            tvWindowChicun.setText(goodsdetail.getName());


            // The quantity never goes below 1: 5 becomes 4, 1 would become 0 and shows "1"
            // instead, and a negative value is reset to "1".
            tvSubtract.setOnClickListener(v -> {
                int currentNum = Integer.parseInt(tvNumber.getText().toString());
                if (currentNum < 0) {
                    tvNumber.setText("1");
                    return;
                }
                int num = currentNum - 1;
                if (num == 0) {
                    tvNumber.setText("1");
                    return;
                }
                tvNumber.setText(num + "");
            });


            // Opens the activity's number dialog prefilled with the current count; an empty
            // answer, "0" or a negative number sets "1", and any other answer is shown as typed.
            tvNumber.setOnClickListener(v -> {
                int count = Integer.parseInt(tvNumber.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", count + "", res -> {
                    if (TextUtils.isEmpty(res) || res.equals("0") || Integer.parseInt(res) < 0) {
                        tvNumber.setText("1");
                        return;
                    }
                    tvNumber.setText(res + "");
                });
            });

            // A positive count goes up by one; anything else becomes "1".
            tvAdd.setOnClickListener(v -> {
                int currentNum = Integer.parseInt(tvNumber.getText().toString());
                if (currentNum > 0) {
                    int num = currentNum + 1;
                    tvNumber.setText(num + "");
                    return;
                }
                tvNumber.setText("1");
            });

            // With no spec chosen, the add is sent with an empty property ID only when the first
            // spec is named 默认规格; otherwise a toast asks for a choice. With a spec chosen, its ID
            // is sent with the parsed quantity.
            tvConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter.addStockStoreProduct(StockStoreSearchResultActivity.this.id, "", "" + Integer.parseInt(tvNumber.getText().toString()));
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter.addStockStoreProduct(StockStoreSearchResultActivity.this.id, propertyID, "" + Integer.parseInt(tvNumber.getText().toString()));
                }
            });
            // The second row is looked up before configTagLayoutGuige1 runs, because that method's
            // select listener and configTagLayoutGuige2 use this field.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);

            configTagLayoutGuige1(flowlayoutGuige1);
            Log.e("print", "showPopupWindowGuige:propertyID----- " + StockStoreSearchResultActivity.this.propertyID);
            // index is the top-level spec and index1 its child whose price, stock and image are
            // shown first; both start at 0.
            int index = 0;
            int index1 = 0;
            if (StockStoreSearchResultActivity.this.goodsdetail.getProperty() != null && StockStoreSearchResultActivity.this.goodsdetail.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + StockStoreSearchResultActivity.this.propertyID);
                // configTagLayoutGuige1 has just set propertyID to the first spec's ID, so when
                // that ID is non-empty the loop matches at i = 0 and index and index1 stay 0.
                if (!TextUtils.isEmpty(StockStoreSearchResultActivity.this.propertyID)) {

                    for (int i = 0; i < StockStoreSearchResultActivity.this.goodsdetail.getProperty().size(); i++) {
                        if (StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getId().equals(StockStoreSearchResultActivity.this.propertyID)) {
                            Log.e("print", "当前选择的规格: " + StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getSpec());
                            String speci = StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getSpec();
                            index = i;
                            break;
                        } else if (StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getChild() != null && StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getChild().size() > 0) {
                            for (int j = 0; j < StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getChild().size(); j++) {
                                if (StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getChild().get(j).getId().equals(StockStoreSearchResultActivity.this.propertyID)) {
                                    String speci1 = StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getSpec();
                                    String speci2 = StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getChild().get(j).getSpec();
                                    Log.e("print", "当前选择的规格:--- " + StockStoreSearchResultActivity.this.goodsdetail.getProperty().get(i).getChild().get(j).getSpec());
                                    index = i;
                                    index1 = j;
                                    break;
                                }

                            }
                        }
                    }
                }
            }

            // For a spec named 默认规格 with children, the first child is selected and its price,
            // stock and image are shown, and the child row is listed and made visible. Without
            // children, the row is hidden and the spec itself supplies the ID, price, stock and
            // image.
            if (StockStoreSearchResultActivity.this.propertyBeans.get(index).getProperty_name().equals("默认规格")) {
                if (StockStoreSearchResultActivity.this.propertyBeans.get(0).getChild() != null && StockStoreSearchResultActivity.this.propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = StockStoreSearchResultActivity.this.propertyBeans.get(0).getChild().get(0);
                    StockStoreSearchResultActivity.this.propertyID = childBean.getId();


                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);

                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    StockStoreSearchResultActivity.this.arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < StockStoreSearchResultActivity.this.propertyBeans.get(0).getChild().size(); i++) {
                        StockStoreSearchResultActivity.this.arrayListguige2.add(StockStoreSearchResultActivity.this.propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    StockStoreSearchResultActivity.this.viewLine.setVisibility(View.VISIBLE);
                    StockStoreSearchResultActivity.this.flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(StockStoreSearchResultActivity.this.flowlayoutGuige2, index, index1);
                } else {
                    StockStoreSearchResultActivity.this.viewLine.setVisibility(View.GONE);
                    StockStoreSearchResultActivity.this.flowlayoutGuige2.setVisibility(View.GONE);
                    StockStoreSearchResultActivity.this.propertyID = StockStoreSearchResultActivity.this.propertyBeans.get(0).getId();


                    AppUtils.setPriceText(context, StockStoreSearchResultActivity.this.propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(StockStoreSearchResultActivity.this.propertyBeans.get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, StockStoreSearchResultActivity.this.propertyBeans.get(0).getImg(), 4);


                }
            } else {
                // Other specs follow the same two paths using the chosen index and index1: child
                // index1 when children exist, the spec itself otherwise.
                if (StockStoreSearchResultActivity.this.propertyBeans.get(index).getChild() != null && StockStoreSearchResultActivity.this.propertyBeans.get(index1).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = StockStoreSearchResultActivity.this.propertyBeans.get(index).getChild().get(index1);
                    StockStoreSearchResultActivity.this.propertyID = childBean.getId();
                    Log.e("print", "小规格id为=====: " + StockStoreSearchResultActivity.this.propertyID);


                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);

                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    StockStoreSearchResultActivity.this.arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < StockStoreSearchResultActivity.this.propertyBeans.get(index).getChild().size(); i++) {
                        StockStoreSearchResultActivity.this.arrayListguige2.add(StockStoreSearchResultActivity.this.propertyBeans.get(index).getChild().get(i).getSpec());
                    }
                    StockStoreSearchResultActivity.this.viewLine.setVisibility(View.VISIBLE);
                    StockStoreSearchResultActivity.this.flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(StockStoreSearchResultActivity.this.flowlayoutGuige2, index, index1);
                } else {
                    StockStoreSearchResultActivity.this.viewLine.setVisibility(View.GONE);
                    StockStoreSearchResultActivity.this.flowlayoutGuige2.setVisibility(View.GONE);
                    StockStoreSearchResultActivity.this.propertyID = StockStoreSearchResultActivity.this.propertyBeans.get(index).getId();


                    AppUtils.setPriceText(context, StockStoreSearchResultActivity.this.propertyBeans.get(index).getPrice(), tvWindowPrice);

                    tvWindowKucun.setText(Constants.getInventoryState(StockStoreSearchResultActivity.this.propertyBeans.get(index).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, StockStoreSearchResultActivity.this.propertyBeans.get(index).getImg(), 4);

                }
            }


        }
    }

    /**
     * Fills the first row with top-level spec names (single select) and preselects position 0,
     * setting propertyID to that spec so confirm has a value before any tap. Picking a spec with
     * children lists them in the second row and selects child 0 through configTagLayoutGuige2.
     * Picking one without children uses its own ID, price, stock and image. Tapping the selected
     * spec again clears propertyID and shows the thumbnail and unset labels.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayoutGuige1) {
        // Clears any checked views left before the new adapter is set.
        setUnSelect(flowlayoutGuige1);
        flowlayoutGuige1.setMaxSelectCount(1);
        flowlayoutGuige1.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView layout = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this)
                        .inflate(R.layout.flowlayout_item9, flowlayoutGuige1, false);
                layout.setText(s);
                return layout;
            }
        });
        // Only the first tag is marked; propertyID is set directly on the next line to match it.
        adapterguige1.setSelectedList(new int[]{0});//默认选第0个
        propertyID = propertyBeans.get(0).getId();
        flowlayoutGuige1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                Object[] objects = selectPosSet.toArray();

                if (objects.length > 0) {
                    int index = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + index);
                    if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();

                        for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());

                        }
                        configTagLayoutGuige2(flowlayoutGuige2, index, 0);
                    } else {

                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(index).getId();


                        AppUtils.setPriceText(StockStoreSearchResultActivity.this, propertyBeans.get(index).getPrice(), tvWindowPrice);

                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                        ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, propertyBeans.get(index).getImg(), 0);

                    }

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, goodsdetail.getThumb(), 0);
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    private TagAdapter adapterguige1;

    /**
     * Fills the second row with the child specs of spec index and marks the first tag, while
     * price, stock, image and propertyID come from child index1. The listener keeps the index
     * passed in, so picking tag j selects child j of that spec. Deselecting clears propertyID,
     * shows the unset price label, the parent's inventory state and the thumbnail.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayoutGuige2, int index, int index1) {
        flowlayoutGuige2.setMaxSelectCount(1);
        flowlayoutGuige2.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView layout = (TextView) LayoutInflater.from(StockStoreSearchResultActivity.this)
                        .inflate(R.layout.flowlayout_item9, flowlayoutGuige2, false);
                layout.setText(s);
                return layout;
            }
        });
        adapterguige2.setSelectedList(new int[]{0});//默认选第0个
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(index).getChild().get(index1).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(index1);
        propertyID = childBean.getId();


        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);

        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        flowlayoutGuige2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();

                if (objects.length > 0) {
                    int index1 = (int) objects[0];
                    Goodsdetail.PropertyBean.ChildBean childBean1 = propertyBeans.get(index).getChild().get(index1);
                    propertyID = childBean1.getId();


                    AppUtils.setPriceText(StockStoreSearchResultActivity.this, childBean1.getPrice(), tvWindowPrice);

                    tvWindowKucun.setText(Constants.getInventoryState(childBean1.getInventory()));
                    ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, propertyBeans.get(index).getChild().get(index1).getImg(), 0);
                } else {
                    propertyID = "";

                    tvWindowPrice.setText("未选择");

                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                    ImageUrl.setImageURL2(StockStoreSearchResultActivity.this, ivWindow, goodsdetail.getThumb(), 0);

                }

            }
        });
    }

    private TagAdapter adapterguige2;

    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;

    /**
     * An empty response is ignored and a parse exception keeps the previous brandCatBean. Each
     * list present in the response replaces the local options by clear and addAll, keeping the
     * same list objects that the popups and name lookups read. configtagLayout then names the
     * seeded IDs and reloads page 1.
     */
    @Override
    public void showBrandCatList(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }

        try {
            Gson gson = new Gson();
            brandCatBean = gson.fromJson(s, new TypeToken<BrandCatBean>() {
            }.getType());
        } catch (Exception e) {

        }

        if (brandCatBean != null) {
            if (brandCatBean.getBrand_list() != null) {
                pinPaiBeanList.clear();
                pinPaiBeanList.addAll(brandCatBean.getBrand_list());
            }
            if (brandCatBean.getCat_list() != null) {
                fenleiBeanList.clear();
                fenleiBeanList.addAll(brandCatBean.getCat_list());
            }

            if (brandCatBean.getPettype_list() != null) {
                pettypeListBeanArrayList.clear();
                pettypeListBeanArrayList.addAll(brandCatBean.getPettype_list());
            }
        }

        configtagLayout(flowlayout);
    }

    //品种选择弹窗
    public static class PinZhongProductPopup extends PartShadowPopupView {
        TagAdapter adapterPinzhong;
        private PinZhongPartShadow pinZhongPartShadow;
        TextView tvConfirmEnd;
        TextView tvResetEnd;
        ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans = new ArrayList<>();
        private List<AdChildBean> pettypeList = new ArrayList<>();
        ArrayList<TagFlowEntity> pettypeListString = new ArrayList<>();
        Context mContext;

        public PinZhongProductPopup(Context context, List<AdChildBean> pettypeList,
                                    ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans) {
            super(context);
            this.mContext = context;
            this.pettypeList = pettypeList;
            this.pettypeListBeans = pettypeListBeans;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            TagFlowLayout tagFlowLayout = findViewById(R.id.flowlayout_pinzhong);
            // Tags must exist before setSelect marks the already chosen pet types; with no
            // selection every tag is unchecked.
            configTagLayoutPinzhong(tagFlowLayout);
            if (pettypeList.size() > 0) {
                setSelect(pettypeList);
            } else {
                setUnSelect(tagFlowLayout);
            }
            // Empties the shared selection, reports it and closes; the activity callback also
            // calls dismiss.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tagFlowLayout);
                pettypeList.clear();
                pinZhongPartShadow.onCallBack(pettypeList);
                dismiss();
            });
            // For each tag position i: selected and not yet in the list adds the option at i,
            // while unselected and present removes the first matching entry. With options 1, 2, 4,
            // 5, a list holding "1" and only position 1 selected, "1" is removed and "2" is added.
            tvConfirmEnd.setOnClickListener(v -> {
                //选中的加入，未选中的移除
                for (int i = 0; i < pettypeListString.size(); i++) {
                    if (tagFlowLayout.getSelectedList().contains(i)) {
                        int index = -1;
                        for (int j = 0; j < pettypeList.size(); j++) {
                            if (pettypeListString.get(i).getId().equals(pettypeList.get(j).getId())) {
                                index = j;
                                break;
                            }
                        }
                        if (index == -1) {
                            pettypeList.add(new AdChildBean(pettypeListBeans.get(i).getId(),
                                    pettypeListBeans.get(i).getName()));
                        }
                    } else {
                        for (int j = 0; j < pettypeList.size(); j++) {
                            if (pettypeListString.get(i).getId().equals(pettypeList.get(j).getId())) {
                                pettypeList.remove(j);
                                break;
                            }
                        }
                    }
                }
                // Checked states are cleared only after the selection has been read above.
                setUnSelect(tagFlowLayout);
                pinZhongPartShadow.onCallBack(pettypeList);
                dismiss();
            });
        }

        public void setPinPaiPartShadow(PinZhongPartShadow pinZhongPartShadow) {
            this.pinZhongPartShadow = pinZhongPartShadow;
        }

        /**
         * The tag entries are built in option order, so tag position i corresponds to
         * pettypeListBeans at index i, which the confirm handler relies on.
         */
        private void configTagLayoutPinzhong(TagFlowLayout tagFlowLayout) {
            pettypeListString.clear();
            for (int i = 0; i < pettypeListBeans.size(); i++) {
                pettypeListString.add(new TagFlowEntity(pettypeListBeans.get(i).getId(),
                        pettypeListBeans.get(i).getName()));
            }
            tagFlowLayout.setAdapter(adapterPinzhong = new TagAdapter<TagFlowEntity>(pettypeListString) {
                @Override
                public View getView(FlowLayout parent, int position, TagFlowEntity entity) {
                    TextView layout = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.flowlayout_item15, null, false);
                    layout.setText(entity.getName());
                    return layout;
                }
            });
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> set) {
                    Log.e("print", "onSelected:已选择222===" + set);
                }
            });
        }

        /**
         * Marks the positions whose ID appears in the list: with options 1, 2, 4, 5 and a list
         * holding "4", position 2 is selected.
         */
        private void setSelect(List<AdChildBean> list) {
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < pettypeListString.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (pettypeListString.get(i).getId().equals(list.get(j).getId())) {
                        set.add(i);
                    }
                }
            }
            adapterPinzhong.setSelectedList(set);
        }

        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.search_pro_fenlei_popup;
        }

        /**
         * Id/name pair behind each tag; the ID is what setSelect and the confirm reconciliation
         * compare.
         */
        public class TagFlowEntity {
            private String id;
            private String name;

            public TagFlowEntity(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Selection callback; this popup calls only the list form, with the same list object it
         * received.
         */
        public interface PinZhongPartShadow {
            void onCallBack(String id);

            void onCallBack(List<AdChildBean> list);
        }
    }

    //分类选择弹窗
    public static class FenLeiProductPopup extends PartShadowPopupView {
        TagAdapter adapterFenlei;
        private FenLeiPartShadow fenleiPartShadow;
        TextView tvConfirmEnd;
        TextView tvResetEnd;
        List<BrandCatBean.CatListBean> fenleiBeanArrayList = new ArrayList<>();
        private List<AdChildBean> fenleiidList = new ArrayList<>();
        ArrayList<TagFlowEntity> fenleiListString = new ArrayList<>();
        Context mContext;

        public FenLeiProductPopup(Context context, List<AdChildBean> fenleiidList,
                                  List<BrandCatBean.CatListBean> fenleiBeanArrayList) {
            super(context);
            this.mContext = context;
            this.fenleiidList = fenleiidList;
            this.fenleiBeanArrayList = fenleiBeanArrayList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            TagFlowLayout tagFlowLayout = findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutFenlei(tagFlowLayout);
            if (fenleiidList.size() > 0) {
                setSelect(fenleiidList);
            } else {
                setUnSelect(tagFlowLayout);
            }
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tagFlowLayout);
                fenleiidList.clear();
                fenleiPartShadow.onCallBack(fenleiidList);
                dismiss();
            });
            // Same reconciliation as the pet-type popup: selected categories missing from the list
            // are added with their name, and unselected ones present in it are removed.
            tvConfirmEnd.setOnClickListener(v -> {
                //选中的加入，未选中的移除
                for (int i = 0; i < fenleiListString.size(); i++) {
                    if (tagFlowLayout.getSelectedList().contains(i)) {
                        int index = -1;
                        for (int j = 0; j < fenleiidList.size(); j++) {
                            if (fenleiListString.get(i).getId().equals(fenleiidList.get(j).getId())) {
                                index = j;
                                break;
                            }
                        }
                        if (index == -1) {
                            fenleiidList.add(new AdChildBean(fenleiBeanArrayList.get(i).getId(),
                                    fenleiBeanArrayList.get(i).getName()));
                        }
                    } else {
                        for (int j = 0; j < fenleiidList.size(); j++) {
                            if (fenleiListString.get(i).getId().equals(fenleiidList.get(j).getId())) {
                                fenleiidList.remove(j);
                                break;
                            }
                        }
                    }
                }
                setUnSelect(tagFlowLayout);
                fenleiPartShadow.onCallBack(fenleiidList);
                dismiss();
            });
        }

        public void setPinPaiPartShadow(FenLeiPartShadow fenleiPartShadow) {
            this.fenleiPartShadow = fenleiPartShadow;
        }

        /**
         * Builds one tag per category in option order, so tag position i matches
         * fenleiBeanArrayList at index i.
         */
        void configTagLayoutFenlei(TagFlowLayout tagFlowLayout) {
            fenleiListString.clear();
            for (int i = 0; i < fenleiBeanArrayList.size(); i++) {
                fenleiListString.add(new TagFlowEntity(fenleiBeanArrayList.get(i).getId(),
                        fenleiBeanArrayList.get(i).getName()));
            }
            tagFlowLayout.setAdapter(adapterFenlei = new TagAdapter<TagFlowEntity>(fenleiListString) {
                @Override
                public View getView(FlowLayout parent, int position, TagFlowEntity entity) {
                    TextView layout = (TextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.flowlayout_item15, null, false);
                    layout.setText(entity.getName());
                    return layout;
                }
            });
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> set) {
                    Log.e("print", "onSelected:状态" + set.toString());
                }
            });
            Log.e("print", "onSelected:已选择===" + tagFlowLayout.getSelectedList());
        }

        /**
         * Marks each category tag whose ID is already in the selection list.
         */
        private void setSelect(List<AdChildBean> list) {
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < fenleiListString.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    if (fenleiListString.get(i).getId().equals(list.get(j).getId())) {
                        set.add(i);
                    }
                }
            }
            adapterFenlei.setSelectedList(set);
        }

        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        public class TagFlowEntity {
            private String id;
            private String name;

            public TagFlowEntity(String id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public interface FenLeiPartShadow {
            void onCallBack(String id);

            void onCallBack(List<AdChildBean> list);
        }
    }

    //品牌选择弹窗
    public static class PinPaiProductPopup extends PartShadowPopupView {
        BrandAdapter brandAdapter;
        private PinPaiPartShadow pinPaiPartShadow;
        TextView tvConfirmEnd;
        TextView tvResetEnd;
        List<AdChildBean> brandidList = new ArrayList<>();
        List<BrandCatBean.BrandListBean> pinPaiBeanList;

        public PinPaiProductPopup(Context context, List<AdChildBean> brandidList,
                                  List<BrandCatBean.BrandListBean> pinPaiBeanList) {
            super(context);
            this.pinPaiBeanList = pinPaiBeanList;
            this.brandidList = brandidList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            LogUtils.e("-------------创建");
            RecyclerView recyclerView = findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(brandAdapter = new BrandAdapter(pinPaiBeanList));
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            // Only the selection list is emptied; showPinpaiPop recomputes every check flag from
            // the selection before the next display.
            tvResetEnd.setOnClickListener(v -> {
                brandidList.clear();
                pinPaiPartShadow.onCallBack((ArrayList<BrandCatBean.BrandListBean>) brandAdapter.getData(), brandidList);
            });
            tvConfirmEnd.setOnClickListener(v -> {
                // Brands checked but absent are added with their name, and unchecked brands
                // present are removed. For example, with "12" selected, brand 12 unchecked and
                // brand 30 checked, the result holds only "30".
                ArrayList<BrandCatBean.BrandListBean> data = (ArrayList<BrandCatBean.BrandListBean>) brandAdapter.getData();
                //已勾选且未在列表中的加入，未勾选但在列表中的移除
                for (int i = 0; i < data.size(); i++) {
                    int index = -1;
                    for (int j = 0; j < brandidList.size(); j++) {
                        if (brandidList.get(j).getId().equals(data.get(i).getBrandid())) {
                            index = j;
                            break;
                        }
                    }
                    if (index == -1) {
                        if (data.get(i).isCheck()) {
                            brandidList.add(new AdChildBean(data.get(i).getBrandid(), data.get(i).getName()));
                        }
                    } else if (!data.get(i).isCheck()) {
                        brandidList.remove(index);
                    }
                }
                pinPaiPartShadow.onCallBack(data, brandidList);
            });
            // Tapping a brand flips its flag and redraws only that cell.
            brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                BrandCatBean.BrandListBean bean = (BrandCatBean.BrandListBean) adapter.getData().get(position);
                bean.setCheck(!bean.isCheck());
                brandAdapter.notifyItemChanged(position);
            });
        }

        public void setPinPaiPartShadow(PinPaiPartShadow pinPaiPartShadow) {
            this.pinPaiPartShadow = pinPaiPartShadow;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.store_search_pro_pinpai_popup;
        }

        /**
         * Shows each brand's thumbnail and name; a checked brand gets a selected background and
         * orange text, an unchecked one dark text.
         */
        public class BrandAdapter extends BaseQuickAdapter<BrandCatBean.BrandListBean, BaseViewHolder> {
            public BrandAdapter(List<BrandCatBean.BrandListBean> list) {
                super(R.layout.stock_store_search_pro_brand_item, list);
            }

            @Override
            protected void convert(BaseViewHolder helper, BrandCatBean.BrandListBean item) {
                SelectableRoundedImageView iv = helper.getView(R.id.iv);
                TextView tv = helper.getView(R.id.tv);
                RelativeLayout rlIv = helper.getView(R.id.rl_iv);
                tv.setText(item.getName());
                rlIv.setSelected(item.isCheck());
                if (item.isCheck()) {
                    tv.setTextColor(Color.parseColor("#FF7214"));
                } else {
                    tv.setTextColor(Color.parseColor("#423B3F"));
                }
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            }
        }

        /**
         * Brand selection callback; the popup calls only the list form, passing the brand data
         * with its check flags and the edited ID list.
         */
        public interface PinPaiPartShadow {
            void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeans, String brandid);

            void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeans, List<AdChildBean> brandidList);
        }
    }
}
