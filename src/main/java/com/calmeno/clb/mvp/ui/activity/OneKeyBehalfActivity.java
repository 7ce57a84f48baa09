/*
 * Shows a paged product list that the user narrows with four tabs: three drop-down popups anchored
 * under the tab bar and a right-hand drawer holding a price range and a toggle. The filter values
 * live in this activity's String fields, with an empty string meaning "not applied". The popup
 * callbacks and the drawer's confirm button rebuild the chip row in configtagLayout, which starts
 * a pull-to-refresh that reloads the banner and page 1 through getData. The presenter answers
 * through the contract's show* callbacks, which parse JSON with Gson and fill the adapter, banner,
 * filter lists and cart badge. Tapping a product's add button fetches its detail first, then opens
 * a bottom sheet where a spec and quantity are chosen and sent to addStockStoreProduct.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.CollapsingToolbarLayout;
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
import com.calmeno.clb.di.component.DaggerOneKeyBehalfComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.BrandCatBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.OnekeyBehalProductAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class OneKeyBehalfActivity extends BaseActivity<OneKeyBehalfPresenter> implements OneKeyBehalfContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.tv_prive)
    TextView tvPrive;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;

    /**
     * Custom tab views; textView1 to textView4 match tab positions 0 to 3, and their colour and
     * arrow icon show whether that tab's popup or the drawer is open.
     */
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    /**
     * Each popup is kept so a second tap on the same tab can find it still showing and dismiss it
     * instead of opening another.
     */
    private FenLeiProductPopup popupFenLei;
    private PinZhongProductPopup popupPinZhong;
    private PinPaiProductPopup popupPinpai;
    private Dialog loadingDialog;
    OnekeyBehalProductAdapter mAdapter;
    public static final String[] sTitle = {"品牌 ", "分类 ", "品种 ", "筛选 "};
    /**
     * color1 is the idle tab text colour and color2 the colour while a tab's popup is showing;
     * every dismiss path sets color1 back.
     */
    int color1 = Color.parseColor("#999999");
    int color2 = Color.parseColor("#423b3f");
    /**
     * Brand entries use an inverted flag: check true draws the normal style and check false marks
     * the chosen brand, both in the popup and in getPinpaiName.
     */
    List<BrandCatBean.BrandListBean> pinPaiBeanList = new ArrayList<>();
    List<BrandCatBean.CatListBean> fenleiBeanList = new ArrayList<>();
    /**
     * Seeded with four defaults by configTagLayoutPinzhong and replaced in place when
     * showBrandCatList receives a pettype list.
     */
    ArrayList<BrandCatBean.PettypeListBean> pettypeListBeanArrayList = new ArrayList<>();
    List<HongDongBean.BrandActivityBean> hongdonglist = new ArrayList<>();
    List<HongDongBean.CouponListBean> youhuiquan = new ArrayList<>();
    /**
     * Parallel to huodongID: the label at index i belongs to the id at index i, so
     * getHuoDongStr("5") returns huodong[1].
     */
    private String[] huodong = {"买赠专区", "满减专区", "满折商品",};
    private String[] huodongID = {"3", "5", "6"};
    /**
     * Filter values sent or shown as chips; an empty string means the filter is off, and getData
     * still sends empty values as blank parameters.
     */
    private String pettype = "";
    private String scatid = "";
    private String brandid = "";
    private String agentid = "";
    private String agentname = null;
    private String keyword = null;
    private String activity_region = "";
    private String isinternal = "";
    private String price_block = "";
    private String labelid = "";
    private String labelName = "";
    private String brandName = "";
    private String minprice = "";
    private String maxprice = "";
    /**
     * Paging state: nowNum is the size of the last page received, indexs the page last requested
     * (1-based), pageNumber the page size sent as rollpage. A page shorter than pageNumber ends
     * load-more.
     */
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;
    private TagFlowLayout flowlayoutGuige2;
    private ImageView ivWindow;
    private TextView tvWindowChicun;
    private TextView tvWindowPrice;
    private TextView tvWindowKucun;
    private TagAdapter adapterguige2;
    private TagAdapter adapterguige1;
    /**
     * searchKey holds a term handed back through onActivityResult; configtagLayout copies it into
     * key, which is what getData actually sends as keyword.
     */
    private String searchKey = "";
    private String key = "";
    private ArrayList<String> arrayListguige2;
    NewStoreBannerEntity bannerEntity = null;
    /**
     * Parallel lists behind the chip row: index i holds a chip's label and the name of the filter
     * field that its remove button clears.
     */
    ArrayList<String> arrayListtagLayouts = new ArrayList<>();
    ArrayList<String> arrayListtagLayoutsTag = new ArrayList<>();
    TagAdapter tagLayoutsAdapter;
    private BasePopupView basePopupView;
    private String[] guohuo = {"国内", "进口"};
    private String[] guohuoID = {"1", "2"};
    /**
     * The runnable closes the loading dialog as a timeout; showLoading reposts it and hideLoading
     * or closeDialog cancel it.
     */
    private Handler mHandler1 = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Spec groups read by configTagLayoutGuige2, which indexes a group and then one of its child
     * specs.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    ArrayList<String> propertyString;
    BrandCatBean brandCatBean;
    /**
     * Detail of the product whose add button was tapped; set in showGoodsdetail and read by the
     * bottom sheet to fill its window and spec tag.
     */
    OneKeyProductInfo mOneKeyProductInfo;
    String id = "";
    /**
     * propertyID is the chosen spec; an empty value means none is chosen and makes both confirm
     * paths show a toast instead of adding.
     */
    String propertyID = "";
    /**
     * Cart quantity already held for the current product, as a string that the confirm button adds
     * to the chosen amount.
     */
    private String cartNumbers = "0";
    /**
     * Assigned in PagerBottomPopup.onCreate and hidden when the spec tag is deselected.
     */
    private View viewLine;

    /**
     * Sticky so an event posted before registration still arrives; removing it stops the same
     * event being delivered again on a later registration. Only id 1 is handled, by reloading the
     * cart count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MessageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);//移除sticky事件
        if (event.getId() == 1) {
            mPresenter.getCartsp();
        }
    }

    /**
     * Builds the Dagger component with the app component and this activity as the contract view,
     * then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneKeyBehalfComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The guard avoids a second registration of the same subscriber if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("一件代发专区");
        navBack.setOnClickListener(view -> {
            finish();
        });
        ivGuowu.setOnClickListener(view -> {
            Intent intent = new Intent(this, OnekeyBehalfCartActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // configGood must run first because it creates mAdapter and triggers the first refresh.
        // The default pettype list is seeded before getBrandCatList so the pettype popup has
        // entries until the server reply replaces them.
        configGood();
        initTabLayout();
        initDrawLayout();
        configTagLayoutPinzhong();
        getCarNumberData();
        getBrandCatList();
        // No delay is applied: every edit to the search box, including clearing it, stores the
        // text in key and requests page 1 again. The chip row is not rebuilt here.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                key = editable.toString();
                Log.i("KEY>>>>>", key);

                LogUtils.e("------------1113333");
                getData(1);
            }
        });
    }

    /**
     * Asks for the brand, scatid and pettype lists; the reply arrives in showBrandCatList, and
     * nothing is sent if the presenter was not injected.
     */
    private void getBrandCatList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "brand_cat_list");
            hashMap.put("type", "1");
            mPresenter.getBrandCatList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * The count comes back through showCartsp; called on start, after a successful add and on a
     * sticky event with id 1.
     */
    public void getCarNumberData() {
        mPresenter.getCartsp();
    }

    private void initDrawLayout() {
        // Checked sends "2" and unchecked "1", but the value stays "" until the toggle first
        // changes.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //进口
                    isinternal = "2";
                } else {
                    //国内
                    isinternal = "1";
                }
            }
        });
        tvResetEnd.setOnClickListener(view -> {
            price_block = "";
            edtMaxPrice.setText("");
            edtMinPrice.setText("");
            // Unchecking fires the change listener, which sets isinternal to "1"; the assignment
            // on the next line must come after it so the reset leaves the filter off. Reset does
            // not reload the list or the chips.
            toggleButton.setChecked(false);
            isinternal = "";
            activity_region = "";
        });
        // Builds price_block as min,max, e.g. min 10 with max empty gives "10,". getData reads the
        // two edit texts directly, not price_block. The drawer is open at this point, so
        // openRightLayout closes it, and configtagLayout then rebuilds the chips and starts a
        // refresh.
        tvConfirmEnd.setOnClickListener(view -> {
            String strMax = edtMaxPrice.getText().toString();
            String strMin = edtMinPrice.getText().toString();
            if (TextUtils.isEmpty(strMax) && TextUtils.isEmpty(strMin)) {
                price_block = "";
            } else {
                price_block = strMin + "," + strMax;
            }
            openRightLayout();
            configtagLayout(flowlayout);
        });
        // Locked closed so the drawer cannot be swiped open from the edge; it opens only through
        // the fourth tab or the confirm button toggling it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Unlocking while open lets the user swipe the drawer shut, and a clickable drawer
                // view takes its own touches instead of letting them reach the list underneath.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Locks again so the edge swipe stays disabled, and resets the fourth tab's look
                // because tab selection alone would leave it styled as open.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                textView4.setTextColor(color1);
                TextViewUtil.setRightDrawable(textView4, R.mipmap.more_sy);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 设置全部不选中
     *
     * @param tagFlowLayout
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        // Assumes the layout holds one TagView child per adapter position, in the same order.
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    private void initTabLayout() {
        textView1 = new TextView(this);
        textView2 = new TextView(this);
        textView3 = new TextView(this);
        textView4 = new TextView(this);
        initTabItem(textView1, sTitle[0], R.mipmap.more_sy);
        initTabItem(textView2, sTitle[1], R.mipmap.more_sy);
        initTabItem(textView3, sTitle[2], R.mipmap.more_sy);
        initTabItem(textView4, sTitle[3], R.mipmap.more_sy);
        // Tabs are added with setSelected false, so no tab starts selected and no popup opens
        // during setup.
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView1), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView2), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView3), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView4), false);
        // Selected and reselected run the same dispatch, so tapping the current tab again reaches
        // the show* method, which then closes the popup that is already open.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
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
     * Toggles the drawer: open closes it, closed opens it.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    private void initTabItem(TextView textView, String text, int resDrawable) {
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        textView.setText(text);
        // A zero resource id skips the drawable, leaving a plain text tab.
        if (resDrawable > 0) {
            TextViewUtil.setRightDrawable(this, textView, resDrawable);
        }
    }

    public void configGood() {
        // On refresh the spinner is told to finish after 300 ms without waiting for the requests;
        // the banner and page 1 are requested together. Load-more is handled by the adapter below,
        // not here.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getBannerList();
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Starts the first load when the screen opens.
        refreshLayout.autoRefresh();

        ArrayList<OneKeyProduct> dataList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new OnekeyBehalProductAdapter(dataList));
        // Shown by the adapter when its list is empty; tapping it retries page 1.
        View notDataView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        notDataView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        notDataView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(notDataView);
        // Continues only when the last page was full: with pageNumber 10, a page of 10 requests
        // page indexs + 1, while a page of 7 ends load-more. The request is posted to run after
        // this callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Opens the product detail with its id and propertyid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OneKeyProduct oneKeyProduct = (OneKeyProduct) adapter.getItem(position);
            Intent intent = new Intent(this, OneKeyBehalfDetailActivity.class);
            intent.putExtra("id", oneKeyProduct.getId());
            intent.putExtra("propertyid", oneKeyProduct.getPropertyid());
            startActivity(intent);
        });

        // The add button does not add at once: it fetches the product detail, and showGoodsdetail
        // decides whether to open the spec sheet. Items with an empty id are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_add_store) {
                OneKeyProduct oneKeyProduct = (OneKeyProduct) adapter.getItem(position);
                id = ((OneKeyProduct) adapter.getItem(position)).getId();
                if (!TextUtils.isEmpty(id)) {
                    Log.e("print", "商品id为： " + id);
                    mPresenter.getGoodsdetail(id, oneKeyProduct.getPropertyid());
                }
            }
        });
    }

    /**
     * 获取商品
     *
     * @param i 页码
     */
    private void getData(int i) {
        // indexs is set before the request so showGoodListData can tell a first page, which
        // replaces the list, from a later page, which is appended.
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "oneGoodsLists");
            hashMap.put("brandid", brandid);
            hashMap.put("isinternal", isinternal);
            hashMap.put("pettype", pettype);
            hashMap.put("scatid", scatid);
            hashMap.put("keyword", key);
            // Prices are read from the drawer's edit texts at request time, so values typed there
            // are sent on the next load even if confirm was never pressed.
            hashMap.put("maxprice", edtMaxPrice.getText().toString());
            hashMap.put("minprice", edtMinPrice.getText().toString());
            hashMap.put("p", "" + indexs);
            hashMap.put("rollpage", "" + pageNumber);
            mPresenter.getGoodListData(AppUtils.getHashMapData(hashMap));
        }
    }

    private void showPinpaiPop(View v) {

        final int[] location = new int[2];
        v.getLocationOnScreen(location);

        // A second tap while the popup shows closes it and resets tab 0; otherwise any old
        // reference is dropped so a fresh popup is built.
        if (popupPinpai != null && popupPinpai.isShow()) {
            popupPinpai.dismiss();
            popupPinpai = null;
            textView1.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            return;
        } else {
            popupPinpai = null;
        }
        // With no brands loaded yet, a fail message is shown and no popup opens.
        if (pinPaiBeanList.size() == 0) {
            DialogUtil.showFail("暂无品牌");
            return;
        }
        // Setting every flag to true opens the popup with no brand highlighted, even if one is
        // active.
        for (int i = 0; i < pinPaiBeanList.size(); i++) {
            pinPaiBeanList.get(i).setCheck(true);
        }
        popupPinpai = (PinPaiProductPopup) new XPopup.Builder(this)
                .atView(v)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void beforeShow() {

                    }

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
                    public boolean onBackPressed() {

                        return false;
                    }

                    @Override
                    public void onCreated() {

                    }
                }).asCustom(new PinPaiProductPopup(this, pinPaiBeanList));

        // The chosen list and brand id are copied back, the popup closed, and the chip row
        // rebuilt, which also reloads the list.
        popupPinpai.setPinPaiPartShadow(new PinPaiProductPopup.PinPaiPartShadow() {
            @Override
            public void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeanList, String brandId) {
                OneKeyBehalfActivity.this.pinPaiBeanList = pinPaiBeanList;
                OneKeyBehalfActivity.this.brandid = brandId;
                popupPinpai.dismiss();
                configtagLayout(flowlayout);
            }
        });

        popupPinpai.show();


    }

    /**
     * Drop-down with a two-column grid of brands. A tap marks only that brand as chosen, by
     * setting its flag to false and all others to true, redraws, and reports the brand id at once.
     * setPinPaiPartShadow must be called before the first tap, as showPinpaiPop does.
     */
    public static class PinPaiProductPopup extends PartShadowPopupView {
        BrandAdapter brandAdapter;
        List<BrandCatBean.BrandListBean> pinPaiBeanList;

        public PinPaiProductPopup(@NonNull Context context, List<BrandCatBean.BrandListBean> pinPaiBeanList) {
            super(context);
            this.pinPaiBeanList = pinPaiBeanList;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView recyclerView = findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerView.setAdapter(brandAdapter = new BrandAdapter(pinPaiBeanList));
            brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The cast requires the adapter's data to be an ArrayList; the list handed in from
                // the activity is one.
                ArrayList<BrandCatBean.BrandListBean> list = (ArrayList<BrandCatBean.BrandListBean>) adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(true);
                }
                list.get(position).setCheck(false);
                brandAdapter.notifyDataSetChanged();
                pinPaiPartShadow.onCallBack(list, list.get(position).getBrandid());
            });
        }

        private PinPaiPartShadow pinPaiPartShadow;

        public void setPinPaiPartShadow(PinPaiPartShadow pinPaiPartShadow) {
            this.pinPaiPartShadow = pinPaiPartShadow;
        }

        public interface PinPaiPartShadow {
            void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeanList, String brandId);
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_pinpai_popup;
        }

        public class BrandAdapter extends BaseQuickAdapter<BrandCatBean.BrandListBean, BaseViewHolder> {
            public BrandAdapter(@Nullable List<BrandCatBean.BrandListBean> data) {
                super(R.layout.stockstoresearchbrand_item, data);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, BrandCatBean.BrandListBean item) {
                ImageView iv = helper.getView(R.id.iv);
                TextView tv = helper.getView(R.id.tv);
                tv.setText(item.getName());
                if (item.isCheck()) {
                    tv.setTextColor(Color.parseColor("#423B3F"));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5);
                    drawable.setStroke(1, Color.parseColor("#423B3F"));
                    iv.setBackgroundDrawable(drawable);
                } else {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5);
                    tv.setTextColor(Color.parseColor("#E1CBA7"));
                    drawable.setStroke(1, Color.parseColor("#E1CBA7"));
                    iv.setBackgroundDrawable(drawable);
                }
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            }
        }
    }


    /**
     * Same toggle and empty-list rules as showPinpaiPop; the current scatid is passed in so the
     * popup opens with it preselected.
     */
    private void showFenLeiPop(View v) {
        final int[] location = new int[2];
        v.getLocationOnScreen(location);

        if (popupFenLei != null && popupFenLei.isShow()) {
            popupFenLei.dismiss();
            popupFenLei = null;
            textView2.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView2, R.mipmap.more_sy);
            return;
        } else {
            popupFenLei = null;
        }
        if (fenleiBeanList.size() == 0) {
            DialogUtil.showFail("暂无分类");
            return;
        }
        popupFenLei = (FenLeiProductPopup) new XPopup.Builder(this)
                .atView(v)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void beforeShow() {

                    }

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
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {

                    }
                }).asCustom(new FenLeiProductPopup(this, scatid, fenleiBeanList));

        // Stores the reported id, which is "" after the reset button, then closes the popup and
        // rebuilds the chips, which reloads the list.
        popupFenLei.setPinPaiPartShadow(new FenLeiProductPopup.FenLeiPartShadow() {
            @Override
            public void onCallBack(String fenleiId) {
                OneKeyBehalfActivity.this.scatid = fenleiId;
                popupFenLei.dismiss();
                configtagLayout(flowlayout);
            }
        });
        popupFenLei.show();

    }

    /**
     * Single-choice tag popup whose selection is held in fenleiid. The reset button reports "",
     * and confirm reports the current fenleiid; both then dismiss. The callback must be set
     * through setPinPaiPartShadow before a button is pressed.
     */
    public static class FenLeiProductPopup extends PartShadowPopupView {
        TagAdapter adapterFenlei;
        private String fenleiid = "";

        Context mContext;
        List<BrandCatBean.CatListBean> fenleiBeanArrayList = new ArrayList<>();

        public FenLeiProductPopup(@NonNull Context context, String fenleiid, List<BrandCatBean.CatListBean> fenleiBeanList) {
            super(context);
            this.mContext = context;
            this.fenleiid = fenleiid;
            this.fenleiBeanArrayList = fenleiBeanList;
        }

        List<String> arrayListFenlei = new ArrayList<>();
        List<String> arrayListFenleiID = new ArrayList<>();
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            TagFlowLayout flowlayoutPinzhong = findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutFenlei(flowlayoutPinzhong);
            // Preselects the id passed in; an empty id leaves every tag unchecked.
            if (!TextUtils.isEmpty(fenleiid)) {
                setSelect(fenleiid);
            } else {
                setUnSelect(flowlayoutPinzhong);
            }
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(flowlayoutPinzhong);
                fenleiid = "";
                fenleiPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(view -> {
                fenleiPartShadow.onCallBack(fenleiid);
                dismiss();
            });
        }

        private FenLeiPartShadow fenleiPartShadow;

        public void setPinPaiPartShadow(FenLeiPartShadow fenleiPartShadow) {
            this.fenleiPartShadow = fenleiPartShadow;
        }

        public interface FenLeiPartShadow {
            void onCallBack(String fenleiId);
        }

        /**
         * Builds parallel name and id lists from the beans, so the tag at position i carries the
         * id at index i. Selecting stores that id in fenleiid, and deselecting the only tag clears
         * it back to "".
         */
        void configTagLayoutFenlei(TagFlowLayout flowlayout) {
            for (int i = 0; i < fenleiBeanArrayList.size(); i++) {
                arrayListFenlei.add(fenleiBeanArrayList.get(i).getName());
                arrayListFenleiID.add(fenleiBeanArrayList.get(i).getId());
            }
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(adapterFenlei = new TagAdapter<String>(arrayListFenlei) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).
                            inflate(R.layout.flowlayout_item15, null, false);
                    tv.setText(s);
                    return tv;
                }
            });
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int selectedPosition = (int) objects[0];
                        fenleiid = arrayListFenleiID.get(selectedPosition);
                        Log.e("print", "onSelected:分类ID===> " + arrayListFenlei.get(selectedPosition));

                    } else {
                        Log.e("print", "onSelected:分类ID===> " + fenleiid);
                        fenleiid = "";
                    }
                }
            });
        }

        /**
         * Finds the index of the id by linear search; selectLable stays -1 when the id is not in
         * the list.
         */
        private void setSelect(String fenleiid) {
            this.fenleiid = fenleiid;
            int selectLable = -1;
            for (int i = 0; i < arrayListFenleiID.size(); i++) {
                if (arrayListFenleiID.get(i).equals(this.fenleiid)) {
                    selectLable = i;
                    break;
                }
            }
            adapterFenlei.setSelectedList(selectLable);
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
    }

    /**
     * 默认品种列表，接口返回后会被替换
     */
    public void configTagLayoutPinzhong() {
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("1", "猫用"));
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("2", "狗用"));
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("4", "小宠"));
        pettypeListBeanArrayList.add(new BrandCatBean.PettypeListBean("5", "其他"));
    }

    /**
     * Mirrors showFenLeiPop for pettype: a second tap closes an open popup, an empty list shows a
     * fail message, and the current pettype is preselected.
     */
    private void showPinZhongPop(View v) {
        final int[] location = new int[2];
        v.getLocationOnScreen(location);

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
                .atView(v)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void beforeShow() {
                    }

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
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onCreated() {

                    }
                }).asCustom(new PinZhongProductPopup(this, pettype,pettypeListBeanArrayList));

        popupPinZhong.setPinPaiPartShadow(new PinZhongProductPopup.PinZhongPartShadow() {
            @Override
            public void onCallBack(String pettype) {
                OneKeyBehalfActivity.this.pettype = pettype;
                popupPinZhong.dismiss();
                configtagLayout(flowlayout);
            }
        });
        popupPinZhong.show();
    }

    /**
     * Same flow as FenLeiProductPopup for pettype: tag ids come from pettypeListBeans, mpettype
     * tracks the selection, reset reports "" and confirm reports mpettype.
     */
    public static class PinZhongProductPopup extends PartShadowPopupView {
        TagAdapter adapterPinzhong;
        Context mContext;
        TextView tvResetEnd;
        TextView tvConfirmEnd;
        ArrayList<String> arrayListPinzhong = new ArrayList<>();
        ArrayList<String> arrayListPinzhongID = new ArrayList<>();
        ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans = new ArrayList<>();
        String mpettype = "";

        public PinZhongProductPopup(@NonNull Context context, String pettype, ArrayList<BrandCatBean.PettypeListBean> pettypeListBeanArrayList) {
            super(context);
            this.mContext = context;
            this.mpettype = pettype;
            this.pettypeListBeans = pettypeListBeanArrayList;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            TagFlowLayout flowlayoutPinzhong = findViewById(R.id.flowlayout_pinzhong);
            configTagLayoutPinzhong(flowlayoutPinzhong);

            if (!TextUtils.isEmpty(mpettype)) {
                setSelect(mpettype);
            } else {
                setUnSelect(flowlayoutPinzhong);
            }
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(flowlayoutPinzhong);
                mpettype = "";
                pinZhongPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(view -> {
                pinZhongPartShadow.onCallBack(mpettype);
                dismiss();
            });
        }

        private PinZhongPartShadow pinZhongPartShadow;

        public void setPinPaiPartShadow(PinZhongPartShadow pinZhongPartShadow) {
            this.pinZhongPartShadow = pinZhongPartShadow;
        }

        public interface PinZhongPartShadow {
            void onCallBack(String pettype);
        }

        /**
         * Position i maps to arrayListPinzhongID[i]; with the defaults, picking the third tag
         * stores "4".
         */
        private void configTagLayoutPinzhong(TagFlowLayout flowlayout) {
            for (int i = 0; i < pettypeListBeans.size(); i++) {
                arrayListPinzhong.add(pettypeListBeans.get(i).getName());
                arrayListPinzhongID.add(pettypeListBeans.get(i).getId());
            }
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(adapterPinzhong = new TagAdapter<String>(arrayListPinzhong) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).
                            inflate(R.layout.flowlayout_item15, null, false);
                    tv.setText(s);
                    return tv;
                }
            });
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int selectedPosition = (int) objects[0];
                        mpettype = arrayListPinzhongID.get(selectedPosition).toString();
                        Log.e("print", "onSelected:品种iD===> " + mpettype);
                    } else {
                        mpettype = "";
                        Log.e("print", "onSelected:品种iD===> " + mpettype);
                    }
                }
            });
        }

        private void setSelect(String pettype) {
            this.mpettype = pettype;
            int selectLable = -1;
            for (int i = 0; i < arrayListPinzhongID.size(); i++) {
                if (arrayListPinzhongID.get(i).equals(mpettype)) {
                    selectLable = i;
                    break;
                }
            }
            adapterPinzhong.setSelectedList(selectLable);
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
            // Reuses the FenLeiProductPopup layout, so both popups find the same view ids.
            return R.layout.jd_fast_fenlei_popup;
        }
    }

    /**
     * Rebuilds the chip row from the current filter state in a fixed order: brand, scatid,
     * pettype, activity_region, isinternal, the typed key, then any searchKey. A chip is added
     * only when its field is set and, for most fields, when its id maps to a label; brand falls
     * back to brandName. Ends by starting a refresh so the list follows the new filters.
     */
    public void configtagLayout(TagFlowLayout flowlayout) {
        arrayListtagLayouts.clear();
        arrayListtagLayoutsTag.clear();
        if (!TextUtils.isEmpty(brandid)) {
            Log.e("print", "brandid:===> " + brandid);
            // getPinpaiName also marks the matching brand as chosen in pinPaiBeanList.
            if (!TextUtils.isEmpty(getPinpaiName(brandid))) {
                arrayListtagLayouts.add(getPinpaiName(brandid));
                arrayListtagLayoutsTag.add("brandid");
            } else {
                if (!TextUtils.isEmpty(brandName)) {
                    arrayListtagLayouts.add(brandName);
                    arrayListtagLayoutsTag.add("brandid");
                }
            }
        }
        if (!TextUtils.isEmpty(scatid)) {
            Log.e("print", "fenleiid:===> " + scatid);
            if (!TextUtils.isEmpty(getScatidFenleiName(scatid))) {
                arrayListtagLayouts.add(getScatidFenleiName(scatid));
                arrayListtagLayoutsTag.add("scatid");
            }
        }
        if (!TextUtils.isEmpty(pettype)) {
            Log.e("print", "pettype:===> " + pettype);
            if (!TextUtils.isEmpty(getPettype(pettype))) {
                arrayListtagLayouts.add(getPettype(pettype));
                arrayListtagLayoutsTag.add("pettype");
            }
        }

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
                arrayListtagLayouts.add(getGuohuo(isinternal));
                arrayListtagLayoutsTag.add("isinternal");
            }
        }
        if (!TextUtils.isEmpty(key)) {
            Log.e("print", "configtagLayout: 不为空？");
            arrayListtagLayouts.add(key);
            arrayListtagLayoutsTag.add("key");
        } else {
            Log.e("print", "空空空空");
        }
        // A returned search term that differs from key is moved into key, so the next getData
        // sends it. Example: key "" and searchKey "cat" gives key "cat" and one key chip; key "a"
        // and searchKey "b" gives chips "a" and "b" with key now "b".
        if (!TextUtils.isEmpty(searchKey) && !searchKey.equals(key)) {
            key = searchKey;
            arrayListtagLayouts.add(searchKey);
            arrayListtagLayoutsTag.add("key");
        }


        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(tagLayoutsAdapter = new TagAdapter<String>(arrayListtagLayouts) {
            @Override
            public View getView(FlowLayout parent, final int position, String s) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(OneKeyBehalfActivity.this)
                        .inflate(R.layout.flowlayout_item4, flowlayout, false);
                View child = layout.getChildAt(0);
                if (child instanceof TextView) {
                    ((TextView) child).setText(s);
                }
                // The second child of each chip layout is its remove button; position is fixed
                // when the view is built, and notifyDataChanged rebuilds the views so later
                // positions stay current.
                final View view = layout.getChildAt(1);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tabParams = arrayListtagLayoutsTag.get(position);
                        if (tabParams.equals("pettype")) {
                            pettype = "";
                        }
                        if (tabParams.equals("scatid")) {
                            // A labelid entry, if present, is taken to sit directly after the
                            // scatid chip and is removed with it.
                            if (arrayListtagLayoutsTag.contains("labelid")) {
                                arrayListtagLayouts.remove(position + 1);
                                arrayListtagLayoutsTag.remove(position + 1);
                            }
                            scatid = "";
                        }
                        if (tabParams.equals("brandid")) {
                            brandid = "";
                            brandName = "";
                        }
                        if (tabParams.equals("activity_region")) {
                            activity_region = "";
                        }
                        if (tabParams.equals("isinternal")) {
                            // Unchecking the toggle fires its listener and sets "1", so isinternal
                            // is cleared afterwards.
                            toggleButton.setChecked(false);
                            isinternal = "";
                        }
                        if (tabParams.equals("key")) {
                            key = "";
                            searchKey = "";
                        }
                        // The filter field was cleared above, so the refresh reloads without it;
                        // the chip's entry is then dropped from both lists at the same index.
                        refreshLayout.autoRefresh();
                        OneKeyBehalfActivity.this.arrayListtagLayouts.remove(position);
                        OneKeyBehalfActivity.this.arrayListtagLayoutsTag.remove(position);
                        tagLayoutsAdapter.notifyDataChanged();

                    }
                });
                return layout;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int selectedPosition = (int) objects[0];
                    Log.e("print", "点击已选的标签===> " + arrayListtagLayouts.get(selectedPosition));

                }
            }
        });
        // Refreshes the list so it matches the rebuilt chips.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Only request code 5 carrying a key extra is handled: key is emptied, the term goes into
        // searchKey, and configtagLayout moves it into key and starts the reload.
        if (requestCode == 5 && data != null) {
            if (data.getStringExtra("key") != null) {
                Log.e("print", "onActivityResult: " + data.getStringExtra("key"));
                key = "";
                searchKey = data.getStringExtra("key");
                configtagLayout(flowlayout);
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Maps an isinternal id to its label through the parallel arrays: "2" gives guohuo[1]. Unknown
     * ids give "".
     */
    private String getGuohuo(String id) {
        for (int i = 0; i < guohuo.length; i++) {
            String hdID = guohuoID[i];
            if (id.equals(hdID)) {
                return guohuo[i];
            }
        }
        return "";
    }

    /**
     * Returns the activity label for an id, or "" when no id matches.
     */
    private String getHuoDongStr(String id) {
        for (int i = 0; i < huodong.length; i++) {
            String hdID = huodongID[i];
            if (id.equals(hdID)) {
                return huodong[i];
            }
        }
        return "";
    }

    /**
     * Returns the brand's name, or "" when the id is not loaded; on a match it also sets that
     * brand's flag to false.
     */
    private String getPinpaiName(String pinpaiID) {
        for (int i = 0; i < pinPaiBeanList.size(); i++) {
            String brandid = pinPaiBeanList.get(i).getBrandid();
            if (brandid.equals(pinpaiID)) {
                pinPaiBeanList.get(i).setCheck(false);
                Log.e("print", "getPinpaiName: ===》" + pinPaiBeanList.get(i).getName());
                return pinPaiBeanList.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Returns the name for a scatid, or "" when the list is empty or has no match.
     */
    private String getScatidFenleiName(String fenleiid) {
        if (fenleiBeanList.size() > 0) {
            for (int i = 0; i < fenleiBeanList.size(); i++) {
                String id = fenleiBeanList.get(i).getId();
                if (fenleiid.equals(id)) {
                    return fenleiBeanList.get(i).getName();
                }
            }
        }
        return "";
    }

    /**
     * Returns the name for a pettype id from the current list, defaults or server, or "" when none
     * matches.
     */
    private String getPettype(String pettypeId) {
        if (pettypeListBeanArrayList.size() > 0) {
            for (int i = 0; i < pettypeListBeanArrayList.size(); i++) {
                String id = pettypeListBeanArrayList.get(i).getId();
                if (pettypeId.equals(id)) {
                    return pettypeListBeanArrayList.get(i).getName();
                }
            }
        }
        return "";
    }


    /**
     * Cancelling the timeout along with the dismissal stops it from firing later against a dialog
     * that is already closed.
     */
    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and drops the dialog so its window does not outlive the activity; indexs returns
     * to the first page.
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
     * The dialog is built once with a 60 dp looping GIF and reused. Each call reposts a 20-second
     * timeout, so it closes 20 s after the latest call even if hideLoading never arrives. Tapping
     * outside or pressing back also cancels it.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView image = new ImageView(this);
                image.setImageDrawable(gifDrawable);
                final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                loadingDialog.setContentView(image, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);

            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler1.removeCallbacks(runnableLoading);
            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from the 20-second timeout as well as by direct calls; only a showing dialog is
     * dismissed.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_one_key_behalf;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields in this class to views in the activity's content.
        super.onCreate(savedInstanceState);
        // 绑定到butterknife
        ButterKnife.bind(this);
    }

    /**
     * With detail present, stores the product id, spec id and cart quantity, makes the product's
     * spec name the only spec tag, and opens the bottom sheet. With no detail, the product is
     * added directly with an empty spec and quantity "1".
     */
    @Override
    public void showGoodsdetail(OneKeyProductInfo oneKeyProductInfo) {
        if (oneKeyProductInfo != null) {
            mOneKeyProductInfo = oneKeyProductInfo;
            propertyID = oneKeyProductInfo.getPropertyid();
            id = oneKeyProductInfo.getId();
            cartNumbers = oneKeyProductInfo.getCart_numbers();
            propertyString = new ArrayList<>();
            propertyString.add(mOneKeyProductInfo.getProperty_name());
            showXPopWindow();
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
            mPresenter.addStockStoreProduct(id, "", "1");
            Log.e("print", "showStoreBuyData: --默认---");
        }
    }

    /**
     * An empty result is treated as an empty page. On page 1 the list is replaced and load-more
     * ends unless exactly pageNumber items came; on later pages items are appended and a short
     * page ends load-more. Example: page 1 returns 10, page 2 returns 4, giving 14 rows and no
     * further requests.
     */
    @Override
    public void showGoodListData(String result) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<OneKeyProduct> tempList;
        if (TextUtils.isEmpty(result)) {
            tempList = new ArrayList<>();
        } else {
            tempList = new Gson().fromJson(result, new TypeToken<ArrayList<OneKeyProduct>>() {
            }.getType());
        }
        nowNum = tempList.size();
        if (indexs == 1) {
            if (tempList.size() > 0) {
                Log.e("print", "showData: " + tempList.size());
                mAdapter.setNewData(tempList);
                if (tempList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(tempList);
            }
        } else {
            if (tempList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(tempList);
                if (tempList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * 加入购物车的结果
     *
     * @param stockStoreProduct
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct stockStoreProduct) {
        Log.e("print", "showStockStoreProduct:添加成功 " + stockStoreProduct.toString());
        // A non-null numbers field is taken as success: the bottom sheet closes, the toast shows,
        // and the cart badge is reloaded.
        if (stockStoreProduct.getNumbers() != null) {
            Log.e("print", "showStockStoreProduct:添加成功 222" + stockStoreProduct.toString());
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
            getCarNumberData();
        }
    }

    @Override
    public void showCartsp(StockStoreProduct stockStoreProduct) {
        // The badge is updated only when the reply has a count; otherwise the previous number
        // stays.
        if (stockStoreProduct.getNumbers() != null) {
            tvCarNumbers.setText(stockStoreProduct.getNumbers());
        }
    }

    @Override
    public void showBrandCatList(String string) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        // A parse failure is ignored, leaving brandCatBean as it was before, which is null on the
        // first reply.
        try {
            brandCatBean = new Gson().fromJson(string, new TypeToken<BrandCatBean>() {
            }.getType());
        } catch (Exception e) {

        }
        if (brandCatBean == null) {
            return;
        }
        // Each list is cleared and refilled in place, and only when the reply carries it, so a
        // missing list keeps the old entries.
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

    /**
     * Requests banner data; the reply comes back in showBannerList.
     */
    private void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "banner_list");
            params.put("type", "5");
            mPresenter.getBannerList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Only entries with id "18" and a non-null child list feed the banner, and a later match
     * overwrites an earlier one. No match hides the banner area; a parse failure is ignored and
     * leaves the area as it was.
     */
    @Override
    public void showBannerList(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        bannerEntity = new NewStoreBannerEntity();
        try {
            List<NewStoreBannerEntity.DataBean> mNewStoreFixedDataBeans = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreBannerEntity.DataBean>>() {
            }.getType());
            if (mNewStoreFixedDataBeans != null && mNewStoreFixedDataBeans.size() > 0) {
                for (NewStoreBannerEntity.DataBean item : mNewStoreFixedDataBeans) {
                    if (item.getChild() == null) {
                        continue;
                    }
                    switch (item.getId()) {
                        case "18":
                            bannerEntity.setDropshipping_banner(item.getChild());
                            break;
                    }
                }
            }
            if (bannerEntity.getDropshipping_banner() != null && bannerEntity.getDropshipping_banner().size() > 0) {
                rlBanner.setVisibility(View.VISIBLE);
                initBanner(bannerEntity.getDropshipping_banner());
            } else {
                rlBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts each thumb to a full URL so banner position i matches beanList[i], which the click
     * handler relies on.
     */
    public void initBanner(List<NewStoreBannerEntity.DataBean.ChildBean> beanList) {
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < beanList.size(); i++) {
            list.add(ImageUrl.getImageUrs(beanList.get(i).getThumb()));
        }
        banner.setIndicatorGravity(4);
        // Outline clipping needs API 21 or later; older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10.0f);
                }
            });
            banner.setClipToOutline(true);
        }
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader2(3))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (beanList != null && beanList.size() > 0) {
                            NewStoreBannerEntity.DataBean.ChildBean item = beanList.get(position);
                            if (item != null) {
                                startToActivity(item);
                            }
                        }
                    }
                })
                .setDelayTime(4000)
                .start();
    }

    /**
     * Opens a screen based on the banner's type string; type "11" and any type not listed do
     * nothing, and type "14" opens a new instance of this activity.
     */
    public void startToActivity(NewStoreBannerEntity.DataBean.ChildBean item) {
        switch (item.getType()) {
            case "2":
                //跳转自定义广告
                Intent intentWeb = new Intent(getContext(), WebViewActivity.class);
                intentWeb.putExtra("title", item.getName());
                intentWeb.putExtra("url", item.getUrl());
                startActivity(intentWeb);
                break;
            case "3":
                startActivity_List_Multi(item.getBrandname(), item.getBrandid(), item.getScatid(), item.getBcatid(), item.getPettype(), "", item.getBrand_list(), item.getBcat_list(), item.getPettype_list());
                break;
            case "4":
                startDetalProduct(item.getGoodsid());
                break;
            case "7":
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
                break;
            case "8":
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
                break;
            case "9":
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
                break;
            case "10":
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
                break;
            case "11":

                break;
            case "16":
                Intent intentSecKill = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                intentSecKill.putExtra("id", item.getActiveid());
                startActivity(intentSecKill);
                break;
            case "17":
                Intent intentSpecialSaleDetail = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intentSpecialSaleDetail.putExtra("id", item.getActiveid());
                startActivity(intentSpecialSaleDetail);
                break;
            case "13":
                startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
                break;
            case "14":
                startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));

                break;
            case "18":
                Intent intentNewcomerDetail = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                intentNewcomerDetail.putExtra("id", item.getActiveid());
                startActivity(intentNewcomerDetail);
                break;
            case "19":
                Intent intentNewProductDetails = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intentNewProductDetails.putExtra("id", item.getActiveid());
                startActivity(intentNewProductDetails);
                break;
        }
    }

    /**
     * Opens the search result screen with the six filter values as extras.
     */
    private void startActivity_List(String brandName, String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        startActivity(intent);
    }

    /**
     * The casts need the three lists to be Serializable at run time, or putExtra throws
     * ClassCastException.
     */
    private void startActivity_List_Multi(String brandName, String brandid, String scatid, String bcatid, String pettype, String isinternal, List<AdChildBean> brandlist, List<AdChildBean> bcatlist, List<AdChildBean> pettypelist) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        intent.putExtra("brand_list", (Serializable) brandlist);
        intent.putExtra("bcat_list", (Serializable) bcatlist);
        intent.putExtra("pettype_list", (Serializable) pettypelist);
        startActivity(intent);
    }

    /**
     * Passes the id as both id and type and starts for result with code 1; onActivityResult acts
     * only on code 5.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens PromotionActivity with the brand and promotion values as extras.
     */
    private void startBrand(String from, String brandid, String name, String buy, String derate, String type, String endTime) {
        Intent intent = new Intent(this, PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", name);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", type);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
    }

    private void showXPopWindow() {
        // Without loaded detail carrying an id, a toast asks to retry and no sheet opens.
        if (mOneKeyProductInfo == null || TextUtils.isEmpty(mOneKeyProductInfo.getId())) {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept in basePopupView so the close button and the success handler can dismiss it; the
        // sheet can be dragged and does not move up for the keyboard.
        basePopupView = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .asCustom(new PagerBottomPopup(this))
                .show();
    }

    /**
     * Shows the single spec name as a tag and preselects it, so propertyID starts set. Reselecting
     * refreshes the window from mOneKeyProductInfo; deselecting clears propertyID, blanking the
     * window, so confirm is refused. The deselect branch uses flowlayoutGuige2 and viewLine, which
     * PagerBottomPopup assigns before this call.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(OneKeyBehalfActivity.this)
                        .inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige1.setSelectedList(0);
        /**
         * 监听选择规格已选择
         */
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int selectedPosition = (int) objects[0];
                    Log.e("print", "onSelected:" + "------" + "已选规格 " + selectedPosition);
                    if (mOneKeyProductInfo != null) {
                        propertyID = mOneKeyProductInfo.getPropertyid();
                        tvWindowChicun.setText(mOneKeyProductInfo.getName());
                        AppUtils.setPriceText(OneKeyBehalfActivity.this, mOneKeyProductInfo.getReplace_price(), tvWindowPrice);

                        ImageUrl.setImageURL2(OneKeyBehalfActivity.this, ivWindow, mOneKeyProductInfo.getThumb(), 4);
                        tvWindowKucun.setText("批发价：￥" + mOneKeyProductInfo.getProperty_price());
                    }
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(OneKeyBehalfActivity.this, ivWindow, mOneKeyProductInfo.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------" + "没有选择规格" + "已选规格 ");
                }
            }
        });
    }

    /**
     * index picks a spec group in propertyBeans and indexGuige the child shown first; the window
     * takes that child's image, price and stock, and propertyID its id. Later picks in this row
     * update the same values, and deselecting clears propertyID and shows the group's stock.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, final int index, int indexGuige) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(OneKeyBehalfActivity.this)
                        .inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(OneKeyBehalfActivity.this, ivWindow, propertyBeans.get(index).getChild().get(indexGuige).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(indexGuige);
        propertyID = childBean.getId();
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int selectedPosition = (int) objects[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(index).getChild().get(selectedPosition);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(OneKeyBehalfActivity.this, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(OneKeyBehalfActivity.this, ivWindow, propertyBeans.get(index).getChild().get(selectedPosition).getImg(), 0);
                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                    ImageUrl.setImageURL2(OneKeyBehalfActivity.this, ivWindow, mOneKeyProductInfo.getThumb(), 0);
                }
            }
        });
    }

    /**
     * Inner rather than static so the sheet can read and write the activity's fields, such as
     * propertyID, cartNumbers and the window views.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Handles the quantity confirmed in this popup's number dialog. A spec must be chosen first;
         * only then is stock added for the product.
         */
        class PagerBottomPopupListener implements DialogUtil.listenerData {
            @Override
            public void ok(String data) {
                Log.e("print", "ok: "+data);
                // A missing spec shows a toast and nothing is sent.
                if (TextUtils.isEmpty(propertyID)) {
                    ToastUtils.showToast("请选择规格");
                } else {
                    if (!TextUtils.isEmpty(data)) {
                        // The text goes through Integer.parseInt, so leading zeros are dropped
                        // ("007" becomes "7") and non-numeric text throws NumberFormatException.
                        // Unlike the confirm button, the cart quantity is not added.
                        mPresenter
                                .addStockStoreProduct(id, propertyID, "" + Integer.parseInt(data));

                    }
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }


        /**
         * Stores the window views in activity fields, because configTagLayoutGuige1 and
         * configTagLayoutGuige2 update them from their listeners.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            TextView tvNumber = findViewById(R.id.tv_number);
            TextView tvPlus = findViewById(R.id.tv_add);
            TextView tvSpec = findViewById(R.id.tv_spec);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(view -> {
                basePopupView.dismiss();
            });
            // Placeholder until the product's price is filled in below.
            tvWindowKucun.setText("批发价：");
            // Keeps the quantity at least 1: "5" becomes "4", "1" stays "1", and zero or negative
            // text resets to "1".
            tvSubtract.setOnClickListener(view -> {

                if (Integer.parseInt(tvNumber.getText().toString()) <= 0) {
                    tvNumber.setText("1");
                } else {
                    int num = Integer.parseInt(tvNumber.getText().toString()) - 1;
                    if (num == 0) {
                        tvNumber.setText("1");
                    } else {
                        tvNumber.setText(num + "");
                    }
                }
            });
            // Opens a number dialog seeded with the current value and writes the entered value
            // back into the quantity field.
            tvNumber.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNumber.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new OnChangeNumber() {
                    @Override
                    public void onChangeNumber(String num) {
                        tvNumber.setText(num);
                    }
                });
            });

            // Positive values go up by one; zero or negative text resets to "1".
            tvPlus.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNumber.getText().toString());
                if (num > 0) {
                    num++;
                    tvNumber.setText(num + "");
                } else {
                    tvNumber.setText("1");
                }
            });
            tvConfirm.setOnClickListener(view -> {
                if (TextUtils.isEmpty(propertyID)) {
                    ToastUtils.showToast("请选择规格");
                    return;
                }
                // Sends the new total rather than the amount to add: choosing 2 with 3 already in
                // the cart sends "5". Both strings must parse as integers.
                int fn = Integer.parseInt(tvNumber.getText().toString()) + Integer.parseInt(cartNumbers);
                mPresenter.addStockStoreProduct(id, propertyID, String.valueOf(fn));
            });
            // Must be assigned before configTagLayoutGuige1, whose deselect branch hides this
            // layout.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            // Refreshes the cart quantity and fills the window from the product detail, replacing
            // the placeholder text.
            if (mOneKeyProductInfo != null) {
                cartNumbers = mOneKeyProductInfo.getCart_numbers();
                tvWindowChicun.setText(mOneKeyProductInfo.getName());
                AppUtils.setPriceText(context, mOneKeyProductInfo.getReplace_price(), tvWindowPrice);
                ImageUrl.setImageURL(context, ivWindow, mOneKeyProductInfo.getThumb(), 5);
                tvWindowKucun.setText("批发价：￥" + mOneKeyProductInfo.getProperty_price());
            }
        }

    }

}
