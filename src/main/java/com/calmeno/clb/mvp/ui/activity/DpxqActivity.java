/*
 * Shows one agent's product list and lets the user narrow it with tab popups, a right-hand drawer
 * and removable filter chips. The agent id, name and thumbnail come from the launching intent.
 * Filters live in string fields where an empty string means no filter. refreshData puts the
 * non-empty ones into a request map for the presenter, and most filter changes end in
 * refreshLayout.autoRefresh, which reloads from page 1. The presenter answers through the
 * DpxqContract.View callbacks, which fill the popup sources, list rows, activity and coupon strips
 * and cart badge. A product with properties opens PagerBottomPopup, where the chosen propertyID
 * and a quantity are added to the stock store.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerDpxqComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.DpxqContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BrandCatBean;
import com.calmeno.clb.mvp.model.entity.DpxqGoodBean;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HongDongBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.DpxqPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.CommerceDpxqYhqAdater;
import com.calmeno.clb.mvp.ui.adapter.DpxqAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.mvp.ui.widget.UITools;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class DpxqActivity extends BaseActivity<DpxqPresenter> implements DpxqContract.View {


    /**
     * color1 is the idle tab text colour and color2 the active one. color2 is applied when a tab's
     * popup shows, and color1 when the popup is dismissed, the tab is unselected or the drawer
     * closes.
     */
    int color1 = Color.parseColor("#999999");
    int color2 = Color.parseColor("#423b3f");

    /**
     * Custom views for the four tabs, created in initTabLayout. The drawer's onDrawerClosed writes
     * to textView4, so initTabLayout has to run before the drawer can close; initData calls it
     * before configTagRight sets up the drawer.
     */
    TextView textView1, textView2, textView3, textView4;

    /**
     * The tab titles in tab order. Positions 0 to 3 match the switch cases in the tab listener:
     * brand popup, category popup, pettype popup, then the right drawer.
     */
    public static final String[] sTitle = {"品牌 ", "分类 ", "品种 ", "筛选 "};

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    //刷新框架
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.main_layout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.tv_dp_name)
    TextView tv_dp_name;
    @BindView(R.id.iv_gys_img)
    SelectableRoundedImageView ivGysImg;
    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_hongdong)
    LinearLayout ll_hongdong;
    @BindView(R.id.flowlayout_huodong)
    LinearLayout flowlayoutHuodong;
    TagAdapter adapterHongDong;
    BrandCatBean brandCatBean;


    /**
     * Source lists for the three tab popups. showPinPaiData clears and refills them, so they are
     * empty until that response arrives, and each show...Pop method then shows a failure dialog
     * instead of a popup.
     */
    List<BrandCatBean.BrandListBean> pinPaiBeanList = new ArrayList<>();
    List<BrandCatBean.CatListBean> fenleiBeanList = new ArrayList<>();
    ArrayList<BrandCatBean.PettypeListBean> pettypeListBeanArrayList = new ArrayList<>();

    /**
     * Replaced as whole lists by showHongDongData. configTaghongdong and configTagYhq read them
     * and treat null or empty as "hide the strip".
     */
    List<HongDongBean.BrandActivityBean> hongdonglist = new ArrayList<>();

    List<HongDongBean.CouponListBean> youhuiquan = new ArrayList<>();
    /**
     * huodong and huodongID are index-aligned: getHuoDongStr finds the position of an id in
     * huodongID and returns the label at the same position in huodong.
     */
    private String[] huodong = {"买赠专区", "满减专区", "满折商品"};

    private String[] huodongID = {"3", "5", "6"};
    /**
     * The three tab-popup filters. An empty string means no filter; refreshData sends only
     * non-empty values, under the keys pettype, scatid and brandid.
     */
    private String pettype = "";
    private String fenleiid = "";
    private String brandid = "";
    /**
     * Read from the intent in initData before any request is built, because every request map
     * carries agentid. keyword is the trimmed search text and stays null until the first edit.
     */
    private String agentid = null;
    private String agentname = null;
    private String agentthumb = null;
    private String keyword = null;

    private boolean isrefresh;

    @BindView(R.id.rl_end1)
    RelativeLayout rlEnd1;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.flowlayout_end)
    TagFlowLayout flowlayoutEnd;
    @BindView(R.id.nav_top)
    LinearLayout navTop;
    @BindView(R.id.nav_zhanwei)
    LinearLayout navZhanwei;
    @BindView(R.id.ll_biaoqian)
    LinearLayout llBiaoqian;
    @BindView(R.id.recyclerview_biaoqian)
    RecyclerView recyclerviewBiaoqian;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;

    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;

    /**
     * Drawer filters. activity_region is "3", "5" or "6" from the drawer tags; isinternal is "1"
     * or "2" from the toggle; price_block is "min,max". Each is empty when unset.
     */
    private String activity_region = "";
    private String isinternal = "";
    private String price_block = "";

    /**
     * pageNum is the page a load-more will request; the presenter moves it on through setPageNum
     * and onRefresh resets it to 1. pageNumber is the page size, sent as rollpage.
     */
    private int pageNum = 1;
    private int pageNumber = 10;

    /**
     * Drawer activity tag labels and their ids, index-aligned. configTagRight fills both and reads
     * the id at the selected position.
     */
    ArrayList<String> arrayListEn = new ArrayList<>();
    ArrayList<String> arrayListEnID = new ArrayList<>();
    TagAdapter adapterEnd;
    @BindView(R.id.toggle_button)
    ToggleButton toggleButton;
    @BindView(R.id.edt_min_price)
    ClearEditText edtMinPrice;
    @BindView(R.id.edt_max_price)
    ClearEditText edtMaxPrice;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;

    /**
     * Adapter for the horizontal coupon list. configTagYhq replaces it each time it runs, and
     * getCouponData reads the coupon id from whichever adapter is current.
     */
    CommerceDpxqYhqAdater commerceCollegeIsHotAdater = null;

    @BindView(R.id.recyclerView_yhq)
    RecyclerView recyclerViewYhq;
    /**
     * Parallel lists behind the filter chips. arrayListtagLayouts holds the label shown, and
     * arrayListtagLayoutsTag holds which filter field that chip clears. They must stay the same
     * length and order, because the chip's close handler indexes both by position.
     */
    ArrayList<String> arrayListtagLayouts = new ArrayList<>();
    ArrayList<String> arrayListtagLayoutsTag = new ArrayList<>();
    TagAdapter tagLayoutsAdapter;

    /**
     * Index-aligned labels and ids for isinternal. getGuohuo maps "1" to the first label and "2"
     * to the second.
     */
    private String[] guohuo = {"国内", "进口"};
    private String[] guohuoID = {"1", "2"};
    @BindView(R.id.tv_prive)
    TextView tvPrive;

    /**
     * Single-select category popup. It starts from the caller's current category id and lists
     * names from the given beans. Reset reports "" and confirm reports the current choice through
     * the FenLeiPartShadow callback. Both buttons call that callback with no null check, so
     * setPinPaiPartShadow must be called before the popup is shown.
     */
    public static class FenLeiProductPopup extends PartShadowPopupView {
        Context mContext;
        TagAdapter adapterFenlei;
        TextView tvConfirmEnd;
        TextView tvResetEnd;
        List<String> arrayListFenlei = new ArrayList<>();
        List<String> arrayListFenleiID = new ArrayList<>();
        List<BrandCatBean.CatListBean> fenleiBeanArrayList = new ArrayList<>();

        /**
         * Working selection inside the popup. It is seeded from the constructor, rewritten by each
         * tag tap, and reported only when a button is pressed.
         */
        private String fenleiid = "";

        public FenLeiProductPopup(@NonNull Context context, String fenleiid, List<BrandCatBean.CatListBean> fenleiBeans) {
            super(context);
            this.mContext = context;
            this.fenleiid = fenleiid;
            this.fenleiBeanArrayList = fenleiBeans;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        /**
         * configTagLayoutFenlei must run before setSelect, because setSelect searches
         * arrayListFenleiID and calls adapterFenlei, and both are filled there.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            TagFlowLayout flLayoutFenlei = findViewById(R.id.flowlayout_pinzhong);

            configTagLayoutFenlei(flLayoutFenlei);
            if (!TextUtils.isEmpty(fenleiid)) {
                setSelect(fenleiid);
            } else {
                setUnSelect(flLayoutFenlei);
            }
            // Reset clears the checked state in the view, clears the working id and reports "" so
            // the activity drops the category filter, then closes.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(flLayoutFenlei);
                fenleiid = "";
                fenleiPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(v -> {
                fenleiPartShadow.onCallBack(fenleiid);
                dismiss();
            });
        }

        public interface FenLeiPartShadow {
            void onCallBack(String fenLeiID);
        }

        private FenLeiPartShadow fenleiPartShadow;

        public void setPinPaiPartShadow(FenLeiPartShadow pinPaiPartShadow) {
            this.fenleiPartShadow = pinPaiPartShadow;
        }

        /**
         * Builds the index-aligned name and id lists from the beans, then the tag adapter over the
         * names. The lists are appended to, not cleared, so this is meant to run once per popup
         * instance from onCreate.
         */
        void configTagLayoutFenlei(TagFlowLayout flowlayout) {
            for (int i = 0; i < fenleiBeanArrayList.size(); i++) {
                arrayListFenlei.add(fenleiBeanArrayList.get(i).getName());
                arrayListFenleiID.add(fenleiBeanArrayList.get(i).getId());
            }

            // With at most one selection, selectPosSet holds zero or one index, which is why the
            // listener reads only objects[0].
            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(adapterFenlei = new TagAdapter<String>(arrayListFenlei) {
                @Override
                public View getView(FlowLayout parent, int position, String name) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item15, null, false);
                    view.setText(name);
                    return view;
                }

            });
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // Example: tapping the third tag gives {2}, so fenleiid becomes
                    // arrayListFenleiID.get(2). Tapping it again to deselect gives an empty set,
                    // and fenleiid goes back to "".
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int poss = (int) objects[0];
                        fenleiid = arrayListFenleiID.get(poss);
                        Log.e("print", "onSelected:分类ID===> " + arrayListFenlei.get(poss));
                    } else {
                        Log.e("print", "onSelected:分类ID===> " + fenleiid);
                        fenleiid = "";
                    }
                }
            });
        }

        /**
         * Finds the first position whose id equals the given id and marks that tag as selected in
         * the adapter. The stored working id is updated first, so confirm reports it even if the
         * user taps nothing.
         */
        private void setSelect(String fenleiid) {
            this.fenleiid = fenleiid;
            int pos = -1;
            for (int i = 0; i < arrayListFenleiID.size(); i++) {
                if (arrayListFenleiID.get(i).equals(this.fenleiid)) {
                    pos = i;
                    break;
                }
            }
            adapterFenlei.setSelectedList(pos);
        }

        /**
         * Unchecks each child view up to the adapter count. It relies on the flow layout's
         * children being TagView instances in adapter order.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }


    /**
     * Single-select pettype popup, built like FenLeiProductPopup on the same layout. It is seeded
     * with the current pettype, reports "" on reset and mpettype on confirm through
     * PinZhongPartShadow, which must be set before the popup is shown.
     */
    public static class PinZhongProductPopup extends PartShadowPopupView {
        Context mContext;
        TagAdapter adapterPinzhong;
        ArrayList<String> arrayListPinzhong = new ArrayList<>();
        ArrayList<String> arrayListPinzhongID = new ArrayList<>();
        TextView tvConfirmEnd;
        TextView tvResetEnd;
        ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans = new ArrayList<>();

        /**
         * Working pettype id. Tag taps rewrite it and it is reported only on confirm or reset.
         */
        String mpettype = "";

        public PinZhongProductPopup(@NonNull Context context, String pettype, ArrayList<BrandCatBean.PettypeListBean> pettypeListBeans) {
            super(context);
            this.mContext = context;
            this.mpettype = pettype;
            this.pettypeListBeans = pettypeListBeans;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_fenlei_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            TagFlowLayout flLayoutPinzhong = findViewById(R.id.flowlayout_pinzhong);
            // The tag lists and adapter must exist before setSelect looks up the preselected id.
            configTagLayoutPinzhong(flLayoutPinzhong);
            if (!TextUtils.isEmpty(mpettype)) {
                setSelect(mpettype);
            } else {
                setUnSelect(flLayoutPinzhong);
            }
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(flLayoutPinzhong);
                mpettype = "";
                pinZhongPartShadow.onCallBack("");
                dismiss();
            });
            tvConfirmEnd.setOnClickListener(v -> {
                pinZhongPartShadow.onCallBack(mpettype);
                dismiss();
            });
        }


        public interface PinZhongPartShadow {
            void onCallBack(String mpettype);
        }

        private PinZhongPartShadow pinZhongPartShadow;

        public void setPinPaiPartShadow(PinZhongPartShadow pinZhongPartShadow) {
            this.pinZhongPartShadow = pinZhongPartShadow;
        }

        /**
         * Appends names and ids from pettypeListBeans into index-aligned lists and attaches a
         * single-select adapter. Selecting position i stores arrayListPinzhongID.get(i), and
         * deselecting stores "".
         */
        private void configTagLayoutPinzhong(TagFlowLayout flowlayout) {
            for (int i = 0; i < pettypeListBeans.size(); i++) {
                arrayListPinzhong.add(pettypeListBeans.get(i).getName());
                arrayListPinzhongID.add(pettypeListBeans.get(i).getId());
            }

            flowlayout.setMaxSelectCount(1);
            flowlayout.setAdapter(adapterPinzhong = new TagAdapter<String>(arrayListPinzhong) {
                @Override
                public View getView(FlowLayout parent, int position, String name) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_item15, null, false);
                    view.setText(name);
                    return view;
                }

            });
            flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    if (objects.length > 0) {
                        int poss = (int) objects[0];
                        mpettype = arrayListPinzhongID.get(poss).toString();
                        Log.e("print", "onSelected:品种iD===> " + mpettype);
                    } else {
                        mpettype = "";
                        Log.e("print", "onSelected:品种iD===> " + mpettype);
                    }
                }
            });

        }

        /**
         * Stores the given id as the working value, then marks the first tag whose id matches it.
         */
        private void setSelect(String pettype) {
            this.mpettype = pettype;
            int pos = -1;
            for (int i = 0; i < arrayListPinzhongID.size(); i++) {
                if (arrayListPinzhongID.get(i).equals(this.mpettype)) {
                    pos = i;
                    break;
                }
            }
            adapterPinzhong.setSelectedList(pos);
        }

        private void setUnSelect(TagFlowLayout flowTagLayout) {
            TagAdapter tagAdapter = flowTagLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) flowTagLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }
    }

    /**
     * Two-column grid of brands with no confirm button: tapping a brand reports it at once. The
     * check flag is used inverted, so true draws a brand as not chosen and false marks the chosen
     * one.
     */
    public static class PinPaiProductPopup extends PartShadowPopupView {
        List<BrandCatBean.BrandListBean> pinPaiBeanList;
        BrandAdapter brandAdapter;

        public PinPaiProductPopup(@NonNull Context context, List<BrandCatBean.BrandListBean> pinPaiBeanList) {
            super(context);
            this.pinPaiBeanList = pinPaiBeanList;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.jd_fast_pinpai_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView recyclerViewPinpai = findViewById(R.id.recyclerview);
            recyclerViewPinpai.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recyclerViewPinpai.setAdapter(brandAdapter = new BrandAdapter(pinPaiBeanList));
            // Every brand is set back to true and only the tapped one to false, so exactly one is
            // marked. For example, tapping index 1 of three leaves true, false, true. The callback
            // then receives the whole list and the tapped brand's id.
            brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                ArrayList<BrandCatBean.BrandListBean> list = (ArrayList<BrandCatBean.BrandListBean>) adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(true);
                }
                list.get(position).setCheck(false);
                brandAdapter.notifyDataSetChanged();
                pinPaiPartShadow.onCallBack(list, list.get(position).getBrandid());
            });
        }


        public interface PinPaiPartShadow {
            void onCallBack(ArrayList<BrandCatBean.BrandListBean> pinPaiBeanList, String brandid);
        }

        private PinPaiPartShadow pinPaiPartShadow;

        public void setPinPaiPartShadow(PinPaiPartShadow pinPaiPartShadow) {
            this.pinPaiPartShadow = pinPaiPartShadow;
        }

        /**
         * Draws each brand's name and thumbnail, and gives the image a rounded border whose stroke
         * and text colour depend on isCheck.
         */
        public class BrandAdapter extends BaseQuickAdapter<BrandCatBean.BrandListBean, BaseViewHolder> {

            public BrandAdapter(List<BrandCatBean.BrandListBean> data) {
                super(R.layout.stockstoresearchbrand_item, data);

            }

            @Override
            protected void convert(BaseViewHolder holder, BrandCatBean.BrandListBean item) {
                ImageView iv = holder.getView(R.id.iv);
                TextView tv = holder.getView(R.id.tv);
                tv.setText(item.getName());
                if (item.isCheck()) {
                    tv.setTextColor(Color.parseColor("#423B3F"));
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5f);
                    drawable.setStroke(1, Color.parseColor("#423B3F"));
                    iv.setBackgroundDrawable(drawable);
                } else {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5f);
                    tv.setTextColor(Color.parseColor("#E1CBA7"));
                    drawable.setStroke(1, Color.parseColor("#E1CBA7"));
                    iv.setBackgroundDrawable(drawable);
                }
                ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            }

        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter. mPresenter is null until this has run, and initData calls it directly.
        DaggerDpxqComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets a transparent status bar with dark icons and does not fit system windows, so the
        // layout draws under the status bar. The method then returns the layout id for this
        // screen.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();
        return R.layout.activity_dpxq;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The isRegistered check avoids registering twice, which EventBus rejects. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        agentid = getIntent().getStringExtra("agentid");
        agentname = getIntent().getStringExtra("agentname");
        agentthumb = getIntent().getStringExtra("agentthumb");
        // Appending "" turns the name into a String before it is set as the text.
        tv_dp_name.setText(agentname + "");
        if (!TextUtils.isEmpty(agentthumb)) {
            ImageUrl.setImageURL(this, ivGysImg, agentthumb, 0);
        }
        // Runs in this order: the three adapters are set up before any data arrives; the tabs
        // before configTagRight, whose drawer listener uses textView4; the refresh listener before
        // autoRefresh, so the automatic refresh reaches onRefresh and loads page 1.
        configTaghongdong();
        configTagYhq();
        configGood();


        initTabLayout();
        configTagRight(flowlayoutEnd);

        getBrandCatList();
        getHongDongData();
        getCarNumberData();
        initRefreshListener();
        refreshLayout.autoRefresh();
        initSearch();
        initAppBarBg();
    }

    /**
     * As the app bar collapses, the top bar background fades from transparent to opaque white.
     * Once it is fully opaque, the search box switches to its second background.
     */
    public void initAppBarBg() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The alpha factor is |verticalOffset| / totalScrollRange. Example: with a range
                // of 300 and an offset of -150, the factor is 0.5, and changeAlpha turns white
                // into alpha 127.
                navTop.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                // setBackgroundColor gives a ColorDrawable whose alpha is the colour's alpha, so
                // it reaches 255 only when the offset equals the full scroll range, which means
                // the bar is fully collapsed.
                if (navTop.getBackground().getAlpha() == 255) {
                    rlSearch.setBackground(getResources().getDrawable(R.drawable.common_round_bg_dp2));
                } else {
                    rlSearch.setBackground(getResources().getDrawable(R.drawable.common_round_bg_dp));
                }
            }
        });
    }

    /**
     * 按比例改变颜色的透明度
     *
     * @param colorBackground 背景色
     * @return 生成后的颜色值
     */
    public int changeAlpha(int colorBackground, float alpha) {

        int red = Color.red(colorBackground);
        int green = Color.green(colorBackground);
        int blue = Color.blue(colorBackground);

        // Scales the existing alpha and truncates: 255 × 0.5 = 127.5 becomes 127. A factor of 1
        // keeps 255, and 0 gives a fully transparent colour with the same RGB.
        int newAlpha = (int) (Color.alpha(colorBackground) * alpha);

        Log.d("alpha", newAlpha + " alpha ");

        return Color.argb(newAlpha, red, green, blue);

    }

    public void initSearch() {
        // Each text change, including clearing the box, stores the trimmed text as keyword and
        // requests page 1 again with all current filters.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = clearSerach.getText().toString().trim();
                initRefresh();
            }
        });
    }

    //刷新购物车数量
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // The event is sticky, so it is removed after handling to stop it being delivered again at
        // the next registration. Only id 1 triggers a cart-count reload.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getId() == 1) {
            mPresenter.getCartsp();
        }
    }

    /**
     * Asks the presenter for the cart count, which comes back in showCartsp. It is also called
     * after a successful add in showStockStoreProduct.
     */
    public void getCarNumberData() {
        mPresenter.getCartsp();
    }

    /**
     * Pull-to-refresh resets pageNum to 1 and reloads. Load-more asks for the page the presenter
     * last stored through setPageNum. This method also wires the back button and the cart icon,
     * which opens the cart screen with a "type" extra.
     */
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onRefresh");
                pageNum = 1;
                initRefresh();
            }

            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }
        });
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        ivGuowu.setOnClickListener(v -> {
            Intent intent = new Intent(DpxqActivity.this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
    }

    /**
     * Refresh path: refreshData always sends p=1 when its first argument is true, whatever pageNum
     * holds.
     */
    public void initRefresh() {
        refreshData(true, pageNum, keyword);
    }

    /**
     * Load-more path: sends the current pageNum, so that value must already point at the next
     * page.
     */
    public void initLoadMore() {
        refreshData(false, pageNum, keyword);
    }

    /**
     * Builds the product-list request. act, agentid, p and rollpage are always present, and every
     * filter is added only when non-empty. Example: load-more with pageNum 3, brandid "12" and
     * keyword "cat" sends act, agentid, p=3, rollpage=10, brandid=12 and keyword=cat.
     */
    public void refreshData(boolean isReflash, int pageNum, String keyword) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "pro_list");
        hashMap.put("agentid", agentid);
        if (isReflash) {
            hashMap.put("p", "1");
        } else {
            hashMap.put("p", pageNum + "");
        }
        hashMap.put("rollpage", pageNumber + "");
        if (!StringUtils.isEmpty(pettype)) {
            hashMap.put("pettype", pettype + "");
        }
        if (!StringUtils.isEmpty(fenleiid)) {
            hashMap.put("scatid", fenleiid + "");
        }
        if (!StringUtils.isEmpty(brandid)) {
            hashMap.put("brandid", brandid + "");
        }
        if (!StringUtils.isEmpty(keyword)) {
            hashMap.put("keyword", keyword + "");
        }
        if (!StringUtils.isEmpty(activity_region)) {
            hashMap.put("activity_region", activity_region + "");
        }
        if (!StringUtils.isEmpty(isinternal)) {
            hashMap.put("isinternal", isinternal + "");
        }
        if (!StringUtils.isEmpty(price_block)) {
            hashMap.put("price_block", price_block + "");
        }
        // isReflash is passed on, and showGoodListData later receives such a flag and replaces the
        // rows when it is true and appends them when it is false.
        mPresenter.getGoodListData(AppUtils.getHashMapData(hashMap), isReflash, pageNum);
    }

    /**
     * Fills the drawer's activity tags with ids 3, 5 and 6 and makes them single-select. A tag tap
     * sets activity_region immediately; the list reloads only when the drawer's confirm button
     * rebuilds the chips. Ends by wiring the rest of the drawer.
     */
    public void configTagRight(TagFlowLayout flowlayout5) {
        arrayListEn.add("买赠专区");
        arrayListEn.add("满减商品");
        arrayListEn.add("满折商品");
        arrayListEnID.add("3");
        arrayListEnID.add("5");
        arrayListEnID.add("6");
        flowlayout5.setMaxSelectCount(1);
        flowlayout5.setAdapter(adapterEnd = new TagAdapter<String>(arrayListEn) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView view = (TextView) LayoutInflater.from(DpxqActivity.this).inflate(R.layout.flowlayout_item15, flowlayout5, false);
                view.setText(name);
                return view;
            }
        });
        flowlayout5.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Example: selecting the second tag gives {1}, so activity_region = "5".
                // Deselecting gives an empty set and clears it.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int poss = (int) objects[0];
                    activity_region = arrayListEnID.get(poss).toString();
                    Log.e("print", "onSelected:end  ID===> " + arrayListEnID.get(poss).toString());
                } else {
                    activity_region = "";
                    Log.e("print", "onSelected:end ID===> " + activity_region);
                }
            }
        });

        initDrawLayout();
    }

    /**
     * 初始化右侧布局
     */
    private void initDrawLayout() {
        // Wires the drawer's toggle, reset and confirm buttons and the drawer lock rules. The
        // toggle maps checked to "2" and unchecked to "1".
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
        // Reset clears the drawer filters without reloading. setChecked(false) runs before
        // isinternal is cleared, because when the toggle was on the change listener writes "1";
        // the later assignment then overwrites it with "".
        tvResetEnd.setOnClickListener(v -> {
            price_block = "";
            edtMaxPrice.setText("");
            edtMinPrice.setText("");
            toggleButton.setChecked(false);
            isinternal = "";
            activity_region = "";
            setUnSelect(flowlayoutEnd);
        });

        tvConfirmEnd.setOnClickListener(v -> {
            // price_block is built from the raw texts: min "10" and max empty give "10,", both
            // filled give "10,50", and both empty give "".
            String maxprice = edtMaxPrice.getText().toString();
            String minprice = edtMinPrice.getText().toString();
            if (TextUtils.isEmpty(maxprice) && TextUtils.isEmpty(minprice)) {
                price_block = "";
            } else {
                price_block = minprice + "," + maxprice;
            }
            // openRightLayout closes the open drawer. configtagLayout then rebuilds the chips and
            // starts the refresh that applies the new filters.
            openRightLayout();
            configtagLayout(flowlayout);
        });

        //侧滑菜单
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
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
     * Clears the checked state of each tag view in the flow layout. It is used for the drawer's
     * activity tags and the first property row. The filter fields are cleared separately by the
     * callers.
     */
    private void setUnSelect(TagFlowLayout flowTagLayout) {
        TagAdapter tagAdapter = flowTagLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) flowTagLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Requests the brand, category and pettype lists for this agent with the user's token. The
     * JSON answer arrives in showPinPaiData.
     */
    public void getBrandCatList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "brand_cat_list");
        hashMap.put("agentid", agentid);
        hashMap.put("type", "0");
        hashMap.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.getPinPaiData(AppUtils.getHashMapData(hashMap));
    }

    /**
     * Requests this agent's activities and coupons; the answer arrives in showHongDongData. It is
     * also called again after a coupon is collected.
     */
    public void getHongDongData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "agent_acticity");
        hashMap.put("agentid", agentid);
        mPresenter.getHongDongData(AppUtils.getHashMapData(hashMap));
    }

    /**
     * Adds four text tabs, none selected, so the first tap on any of them fires onTabSelected. The
     * text size of 13 set here is replaced by 14 inside initTabItem.
     */
    private void initTabLayout() {
        textView1 = new TextView(this);
        textView2 = new TextView(this);
        textView3 = new TextView(this);
        textView4 = new TextView(this);

        textView1.setTextSize(13);
        textView2.setTextSize(13);
        textView3.setTextSize(13);
        textView4.setTextSize(13);
        initTabItem(textView1, sTitle[0], R.mipmap.more_sy);
        initTabItem(textView2, sTitle[1], R.mipmap.more_sy);
        initTabItem(textView3, sTitle[2], R.mipmap.more_sy);
        initTabItem(textView4, sTitle[3], R.mipmap.more_sy);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView1), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView2), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView3), false);
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView4), false);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Collapses the app bar before acting so the popup opens against the collapsed
                // header. Select and reselect share the same switch, so tapping the current tab
                // again toggles its popup.
                toTop();
                switch (tab.getPosition()) {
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
                // Leaving a tab restores its idle colour and arrow. The popup itself is closed by
                // its own dismiss callback or by the toggle logic in the show...Pop methods.
                toTop();
                switch (tab.getPosition()) {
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
                toTop();
                switch (tab.getPosition()) {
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
        tabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTop();
            }
        });
    }

    /**
     * Collapses the app bar by feeding its CoordinatorLayout behaviour a non-touch pre-scroll of
     * rlMain's top converted with dp2px. The consumed-distance array is thrown away. Nothing
     * happens when the app bar has no behaviour.
     */
    public void toTop() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null) {
            behavior.onNestedPreScroll(mainLayout, appbar, rlMain, 0, DensityUtil.dp2px(this, rlMain.getTop()), new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
        }
    }

    private PinPaiProductPopup popupPinpai;

    /**
     * Toggles the right drawer: it closes if open and opens otherwise. Drawer confirm uses it to
     * close, and the fourth tab uses it to open.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    /**
     * Sets the tab's wrap-content size, idle colour, size 14 and title. An id of zero or less
     * leaves it without a right-hand icon.
     */
    private void initTabItem(TextView textView, String title, int id) {
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        textView.setText(title);
        if (id > 0) {
            TextViewUtil.setRightDrawable(this, textView, id);
        }
    }

    public void configTaghongdong() {
        // Rebuilds the activity strip from scratch on every call. With a null or empty list the
        // strip is hidden, which is the state at startup before showHongDongData arrives.
        flowlayoutHuodong.removeAllViews();
        if (hongdonglist == null || hongdonglist.size() == 0) {
            ll_hongdong.setVisibility(View.GONE);
        } else {
            ll_hongdong.setVisibility(View.VISIBLE);
            for (int i = 0; i < hongdonglist.size(); i++) {
                TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.flowlayout_hongdong, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(8, 8, 8, 8);
                item.setLayoutParams(layoutParams);
                // Each entry's text comes from Constants.getStoreProActTypeDetails using the
                // entry's type, buy and derate values, with 8-pixel margins on each side.
                item.setText(Constants.getStoreProActTypeDetails(hongdonglist.get(i).getType(), hongdonglist.get(i).getBuy(), hongdonglist.get(i).getDerate()));
                flowlayoutHuodong.addView(item);
            }
            HorizontalScrollView hScrollView = findViewById(R.id.h_scroll);
            UITools.elasticPadding(hScrollView, 100);
        }

    }

    /**
     * Formats an activity by type code "1" to "6", choosing buy or range as the threshold and
     * derate or name as the reward. Any other code returns "".
     */
    public String getTypeForHongDong(HongDongBean.BrandActivityBean hongdongBean) {
        String strTemp = "";
        switch (hongdongBean.getType()) {
            case "1":
                strTemp = "满" + hongdongBean.getBuy() + "减" + hongdongBean.getDerate();
                break;
            case "2":
                strTemp = "满" + hongdongBean.getBuy() + "送" + hongdongBean.getName();
                break;
            case "3":
                strTemp = "满" + hongdongBean.getRange() + "送" + hongdongBean.getName();
                break;
            case "4":
                strTemp = "满" + hongdongBean.getRange() + "打" + hongdongBean.getName();
                break;
            case "5":
                strTemp = "满" + hongdongBean.getBuy() + "打" + hongdongBean.getName();
                break;
            case "6":
                strTemp = "满" + hongdongBean.getBuy() + "送" + hongdongBean.getDerate();
                break;
        }
        return strTemp;
    }

    /**
     * Shows the coupon list only when it has entries, then attaches a new adapter over the current
     * list. Collect taps go through getCouponData with the tapped position.
     */
    public void configTagYhq() {
        if (youhuiquan == null || youhuiquan.size() == 0) {
            recyclerViewYhq.setVisibility(View.GONE);
        } else {
            recyclerViewYhq.setVisibility(View.VISIBLE);
        }

        recyclerViewYhq.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerViewYhq.setAdapter(commerceCollegeIsHotAdater = new CommerceDpxqYhqAdater(youhuiquan));
        commerceCollegeIsHotAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_lingqu:
                        getCouponData(position);
                        break;
                }
            }
        });
    }

    /**
     * Sends the coupon id at the given position in the current adapter's data. The answer arrives
     * in showCouponCollectData, which reloads the coupons.
     */
    public void getCouponData(int pos) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "agent_coupon_collect");
        hashMap.put("id", commerceCollegeIsHotAdater.getData().get(pos).getId());
        mPresenter.getCouponCollectData(AppUtils.getHashMapData(hashMap));
    }

    public void configGood() {
        // The adapter starts empty and showGoodListData fills it. The empty view restarts a
        // refresh when tapped.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(dpxqAdapter = new DpxqAdapter(new ArrayList<>()));
        View example = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        example.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        example.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        dpxqAdapter.setEmptyView(example);
        dpxqAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A tap on the add icon stores the product id in the id field and asks for its detail;
            // showGoodsdetail and the property popup later reuse that id for the add request. A
            // tap on the row's main child opens the detail screen.
            DpxqGoodBean goodListBean = (DpxqGoodBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_add_stockstore:
                    if (!TextUtils.isEmpty(goodListBean.getId())) {
                        Log.e("print", "商品id为： " + goodListBean.getId());
                        id = goodListBean.getId();
                        mPresenter.getGoodsdetail(id);
                    }
                    break;
                case R.id.main:
                    Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", goodListBean.getId());
                    startActivity(intent);
                    break;
            }

        });
        //条目item的点击监听
        dpxqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the whole row also opens the detail screen with the product id of the
                // tapped row.
                Intent intent = new Intent(DpxqActivity.this, NewStockStoreCommodityDetailActivity.class);
                intent.putExtra("id", dpxqAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

    }

    DpxqAdapter dpxqAdapter;

    /**
     * Tapping the first tab while its popup shows closes it and resets the tab instead of
     * reopening it. Otherwise an empty brand list shows a failure dialog. When there are brands,
     * every brand is reset to unmarked before a new popup is built, so it opens with nothing
     * marked.
     */
    private void showPinpaiPop(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        if (popupPinpai != null && popupPinpai.isShow()) {
            popupPinpai.dismiss();
            popupPinpai = null;
            textView1.setTextColor(color1);
            TextViewUtil.setRightDrawable(textView1, R.mipmap.more_sy);
            return;
        } else {
            popupPinpai = null;
        }
        if (pinPaiBeanList.size() == 0) {
            DialogUtil.showFail("暂无品牌");
            return;
        }
        for (int i = 0; i < pinPaiBeanList.size(); i++) {
            pinPaiBeanList.get(i).setCheck(true);
        }
        // atView anchors the popup to the tab layout. The callback switches the first tab to the
        // active colour and up arrow on show, and back on dismiss.
        popupPinpai = (PinPaiProductPopup) new XPopup.Builder(this).atView(v).setPopupCallback(new XPopupCallback() {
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
        }).asCustom(new PinPaiProductPopup(this, pinPaiBeanList));
        // The callback takes the returned list and brand id, closes the popup, and rebuilds the
        // chips, which also reloads the list.
        popupPinpai
                .setPinPaiPartShadow(new PinPaiProductPopup.PinPaiPartShadow() {
                    @Override
                    public void onCallBack(ArrayList<BrandCatBean.BrandListBean> ppBeans, String brandid) {
                        Log.d("onCallBack", DpxqActivity.this.brandid + " brandid  ");

                        pinPaiBeanList = ppBeans;
                        DpxqActivity.this.brandid = brandid;

                        popupPinpai.dismiss();
                        configtagLayout(flowlayout);
                    }
                });
        popupPinpai.show();
    }

    private FenLeiProductPopup popupFenLei;

    /**
     * Same toggle and empty checks as the brand popup, over the category list. The current
     * fenleiid is passed in so the popup opens with that category selected.
     */
    private void showFenLeiPop(View v) {
        int[] location = new int[2];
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
        popupFenLei = (FenLeiProductPopup) new XPopup.Builder(this).atView(v).setPopupCallback(new XPopupCallback() {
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
        }).asCustom(
                new FenLeiProductPopup(this, fenleiid, fenleiBeanList)
        );
        popupFenLei
                .setPinPaiPartShadow(new FenLeiProductPopup.FenLeiPartShadow() {
                    @Override
                    public void onCallBack(String fenLeiID) {
                        // An empty id from reset clears the filter. Rebuilding the chips then
                        // drops that chip and reloads.
                        fenleiid = fenLeiID;
                        popupFenLei.dismiss();
                        configtagLayout(flowlayout);
                    }
                });
        popupFenLei.show();
    }

    private PinZhongProductPopup popupPinZhong;

    /**
     * Same toggle and empty checks over the pettype list. The current pettype is passed in so the
     * popup opens with it selected.
     */
    private void showPinZhongPop(View v) {
        int[] location = new int[2];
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
        popupPinZhong = (PinZhongProductPopup) new XPopup.Builder(this).atView(v).setPopupCallback(new XPopupCallback() {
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
        }).asCustom(
                new PinZhongProductPopup(this, pettype, pettypeListBeanArrayList)
        );
        popupPinZhong
                .setPinPaiPartShadow(new PinZhongProductPopup.PinZhongPartShadow() {
                    @Override
                    public void onCallBack(String mpettype) {
                        pettype = mpettype;

                        popupPinZhong.dismiss();
                        configtagLayout(flowlayout);
                    }
                });
        popupPinZhong.show();
    }

    /**
     * Rebuilds the chips in a fixed order: brand, category, pettype, activity, then isinternal.
     * Each filter gets a chip only when its id resolves to a non-empty label, and price_block
     * never gets one. Example: brandid resolving to a name and activity_region "5" give two chips
     * tagged "brandid" and "activity_region".
     */
    public void configtagLayout(TagFlowLayout flowlayout2) {
        arrayListtagLayouts.clear();
        arrayListtagLayoutsTag.clear();
        if (!TextUtils.isEmpty(brandid)) {
            Log.e("print", "brandid:===> " + brandid);
            if (!TextUtils.isEmpty(getPinpaiName(brandid))) {
                arrayListtagLayouts.add(getPinpaiName(brandid));
                arrayListtagLayoutsTag.add("brandid");
            }
        }
        if (!TextUtils.isEmpty(fenleiid)) {
            Log.e("print", "fenleiid:===> " + fenleiid);
            if (!TextUtils.isEmpty(getScatidFenleiName(fenleiid))) {
                arrayListtagLayouts.add(getScatidFenleiName(fenleiid));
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
        flowlayout2.setMaxSelectCount(1);
        flowlayout2.setAdapter(tagLayoutsAdapter = new TagAdapter<String>(arrayListtagLayouts) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                // Each chip's layout has the label TextView as child 0 and the close view as child
                // 1; getView depends on that order.
                RelativeLayout view = (RelativeLayout) LayoutInflater.from(DpxqActivity.this).inflate(R.layout.flowlayout_item4, flowlayout2, false);
                View childView = view.getChildAt(0);
                if (childView instanceof TextView) {
                    TextView tv = (TextView) childView;
                    tv.setText(name);
                }
                View imageView = view.getChildAt(1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing a chip clears the filter named by its tag, starts a refresh,
                        // then removes the chip from both lists at that position. The refresh
                        // reads the filter fields, not the chip lists, so it already sees the
                        // cleared value.
                        String tagString = arrayListtagLayoutsTag.get(position);
                        if (tagString.equals("pettype")) {
                            pettype = "";
                        }
                        if (tagString.equals("scatid")) {
                            if (arrayListtagLayoutsTag.contains("labelid")) {
                                arrayListtagLayouts.remove(position + 1);
                                arrayListtagLayoutsTag.remove(position + 1);
                            }
                            fenleiid = "";
                        }
                        if (tagString.equals("brandid")) {
                            brandid = "";
                        }
                        if (tagString.equals("activity_region")) {
                            activity_region = "";
                        }
                        if (tagString.equals("isinternal")) {
                            // The toggle is unchecked before isinternal is cleared, for the same
                            // reason as in the drawer reset: the listener's "1" would otherwise
                            // remain.
                            toggleButton.setChecked(false);
                            isinternal = "";
                        }
                        refreshLayout.autoRefresh();
                        arrayListtagLayouts.remove(position);
                        arrayListtagLayoutsTag.remove(position);
                        tagLayoutsAdapter.notifyDataChanged();
                    }
                });
                return view;
            }
        });
        flowlayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
        // Chip selection is only logged. Removing a filter goes through the close view, not
        // through selection.
        flowlayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int poss = (int) objects[0];
                    Log.e("print", "点击已选的标签===> " + arrayListtagLayouts.get(poss));
                }
            }
        });
        // Every rebuild ends with a refresh, which goes through onRefresh and therefore resets
        // pageNum to 1.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Maps an activity id to its label by position. "5" returns the second label, and an unknown
     * id returns "", so configtagLayout adds no chip for it.
     */
    private String getHuoDongStr(String id) {
        for (int i = 0; i < huodong.length; i++) {
            if (id.equals(huodongID[i])) {
                return huodong[i];
            }
        }
        return "";
    }

    /**
     * Returns the name of the first brand with this id and, as a side effect, clears that brand's
     * check flag, which marks it as the chosen one in the brand grid. It returns "" when no brand
     * matches.
     */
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

    /**
     * Looks up a category name by id. It returns "" when the list is empty or nothing matches, and
     * configtagLayout then leaves out the chip.
     */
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

    /**
     * Looks up a pettype name by id, returning "" when there is no match.
     */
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
     * Maps "1" or "2" to its label and any other value to "".
     */
    private String getGuohuo(String id) {
        for (int i = 0; i < guohuo.length; i++) {
            if (id.equals(guohuoID[i])) {
                return guohuo[i];
            }
        }
        return "";
    }


    @Override
    public void showLoading() {
        try {
            // The GIF dialog is built once and reused. It is 60 dp square and can be cancelled by
            // a tap outside or back. Any exception during setup or show is only printed.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView im = new ImageView(this);
                ViewGroup.LayoutParams lay = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                im.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(im, lay);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any earlier 20-second timeout that closes the dialog even if
            // hideLoading never runs.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Cancels the pending timeout before dismissing, so the timeout cannot close a dialog
            // shown again later.
            mHandler.removeCallbacks(runnableLoading);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the activity, so it posts to the main thread's looper; the timeout runnable
     * therefore runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Called by the 20-second timeout. It dismisses only a dialog that is still showing.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, drops any pending timeout so it cannot touch a dead activity,
        // and dismisses a showing dialog so it does not outlive the window.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    private Dialog loadingDialog;

    @OnClick(R.id.iv_top)
    public void onViewClick(View view) {
        // The back-to-top button jumps the product list to its first row.
        switch (view.getId()) {
            case R.id.iv_top:
                recyclerview.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it in a snackbar.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binds the @BindView fields to this activity once the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showPinPaiData(String brandCat) {
        // Parses the brand/category/pettype JSON. Empty input returns early. A parse failure is
        // swallowed and leaves brandCatBean as it was. Each source list is replaced only when its
        // array in the response is non-null, so a missing array keeps the old entries.
        if (TextUtils.isEmpty(brandCat)) {
            return;
        }
        try {
            brandCatBean = new Gson().fromJson(brandCat, new TypeToken<BrandCatBean>() {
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
    }

    @Override
    public void showGoodListData(List<DpxqGoodBean> dpxqGoodBeans, boolean isReflash) {
        // Refresh responses replace all rows and load-more responses append, following the flag
        // passed through refreshData.
        if (isReflash) {
            dpxqAdapter.setNewData(dpxqGoodBeans);
        } else {
            dpxqAdapter.addData(dpxqGoodBeans);
        }
    }

    private HongDongBean hongDongBean;

    @Override
    public void showHongDongData(HongDongBean data) {
        // data must be non-null, since it is read at once. Both strips are rebuilt from the new
        // lists, and the coupon list gets a fresh adapter.
        hongDongBean = data;
        hongdonglist = data.getBrand_activity();
        youhuiquan = data.getCoupon_list();
        configTaghongdong();
        configTagYhq();
    }

    @Override
    public void setPageNum(int pageNum) {
        // The presenter stores the page number that the next load-more will request.
        this.pageNum = pageNum;
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    Goodsdetail goodsdetail;

    @Override
    public void showGoodsdetail(Goodsdetail datas) {
        // A product with at least one property gets its property names collected and the choice
        // popup opened. Otherwise it is added at once with an empty property id and a quantity of
        // "1". The cast requires getProperty to return an ArrayList.
        goodsdetail = datas;
        if (datas != null
                && datas.getProperty() != null
                && datas.getProperty().size() > 0) {
            propertyBeans = new ArrayList<>();
            propertyString = new ArrayList<>();
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) datas.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            showXPopWindow();
            Log.e("print", "showGoodsdetail: --无默认---");
        } else {
            mPresenter.addStockStoreProduct(id, "", "1");
            Log.e("print", "showGoodsdetail: --默认---");
        }
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct data) {
        // A non-null numbers value is treated as a successful add: the property popup closes if it
        // is open, a cart toast appears, and the cart count is reloaded.
        Log.e("print", "showStockStoreProduct:添加成功 " + data.toString());
        if (data.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }

            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
            getCarNumberData();
        }
    }

    @Override
    public void showCartsp(StockStoreProduct data) {
        // Shows the cart count as returned. A null count leaves the badge unchanged.
        if (data.getNumbers() != null) {
            tvCarNumbers.setText(data.getNumbers());
        }
    }

    @Override
    public void showCouponCollectData(String result) {
        // Reloads the activity data so the coupon list reflects the collected coupon.
        getHongDongData();
    }

    private void showXPopWindow() {
        // The popup opens only when the detail has a non-empty id; otherwise a retry toast shows.
        // basePopupView keeps it so the close icon and showStockStoreProduct can dismiss it.
        if (goodsdetail != null && !TextUtils.isEmpty(goodsdetail.getId())) {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this)).show();
        } else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Popup views are kept as activity fields so that configTagLayoutGuige1 and
     * configTagLayoutGuige2 can update price, stock and image. They are assigned in
     * PagerBottomPopup.onCreate and hold the most recently built popup.
     */
    private TextView tvWindowChicun;//产品尺寸
    private TextView tvWindowKucun;//库存状态
    private TextView tvWindowPrice;//价格
    private ImageView ivWindow;//图片
    private BasePopupView basePopupView;
    private TagFlowLayout flowlayoutGuige2;
    private View viewLine;

    /**
     * Inner, not static: it reads and writes the activity's goodsdetail, propertyBeans, propertyID
     * and id, and calls mPresenter. goodsdetail must be set before it is built, and
     * showGoodsdetail makes sure of that.
     */
    class PagerBottomPopup extends BottomPopupView {//这里是要弹出来的窗口的内容填充
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Handles confirmation of the popup's text input. The activity's presenter must be a
         * DpxqPresenter for the cast to succeed.
         */
        class DpxqPagerBottomPopupListener implements DialogUtil.listenerData {
            @Override
            public void ok(String content) {
                Log.e("print", "ok: "+content );
                if (!TextUtils.isEmpty(content)){
                    // Parsing and re-formatting normalises the number: "007" is sent as "7". Text
                    // that is not an integer makes parseInt throw.
                    mPresenter.addStockStoreProduct(id,propertyID,""+Integer.parseInt(content));
                }

            }
        }

        TagFlowLayout flowlayoutGuige1;

        @Override
        protected void onCreate() {
            super.onCreate();
            // The views are looked up before configTagLayoutGuige1 runs, because its selection
            // listener writes to flowlayoutGuige2, viewLine and the price, stock and image views.
            flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView ivSubtract = findViewById(R.id.tv_subtract);
            TextView tvShopParNumber = findViewById(R.id.tv_number);
            TextView ivTianjia = findViewById(R.id.tv_add);

            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);//产品尺寸
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivCancel = findViewById(R.id.iv_close);
            ivCancel.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            tvWindowKucun.setVisibility(View.GONE);
            tvWindowChicun.setText(goodsdetail.getName());
            ivSubtract.setOnClickListener(v -> {
                // The quantity never drops below 1: 3 becomes 2, 1 stays 1, and zero or a negative
                // value resets to 1.
                if (Integer.parseInt(tvShopParNumber.getText().toString()) <= 0) {
                    tvShopParNumber.setText("1");
                } else {
                    int num = Integer.parseInt(tvShopParNumber.getText().toString()) - 1;
                    if (num == 0) {
                        tvShopParNumber.setText("1");
                    } else {
                        tvShopParNumber.setText("" + num);
                    }
                }
            });
            // Tapping the number opens an input dialog prefilled with the current value, and the
            // dialog's callback writes the entered text back.
            tvShopParNumber.setOnClickListener(v -> {
                int i = Integer.parseInt(tvShopParNumber.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", "" + i, new DialogUtil.StoreNumberInputListener() {
                    @Override
                    public void callBack(String number) {
                        tvShopParNumber.setText(number);
                    }
                });
            });
            // Example: 3 becomes 4, while 0 or a negative value resets to 1.
            ivTianjia.setOnClickListener(v -> {
                int num = Integer.parseInt(tvShopParNumber.getText().toString());
                if (num > 0) {
                    num += 1;
                    tvShopParNumber.setText("" + num);
                } else {
                    tvShopParNumber.setText("1");
                }
            });
            tvConfirm.setOnClickListener(v -> {
                // With no property id, only a product whose first property has the default-spec
                // name is added with an empty id; anything else asks the user to choose. With an
                // id, that property or child is added. In both cases the displayed quantity is
                // sent.
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter.addStockStoreProduct(id, "", "" + Integer.parseInt(tvShopParNumber.getText().toString()));
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter.addStockStoreProduct(id, propertyID, "" + Integer.parseInt(tvShopParNumber.getText().toString()));
                }
            });

            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            // configTagLayoutGuige1 also preselects the first property and sets propertyID to its
            // id, which is the value the search below starts from.
            configTagLayoutGuige1(flowlayoutGuige1);

            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);


            int biaoqian1 = 0;
            int biaoqian2 = 0;

            if (goodsdetail.getProperty() != null && goodsdetail.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // Looks for propertyID first among the top-level properties and then among their
                // children, recording the parent index in biaoqian1 and the child index in
                // biaoqian2. configTagLayoutGuige1 has just set propertyID to the first property's
                // id, so the search stops at i = 0 and both indexes stay 0.
                if (!TextUtils.isEmpty(propertyID)) {
                    a:
                    for (int i = 0; i < goodsdetail.getProperty().size(); i++) {
                        if (goodsdetail.getProperty().get(i).getId().equals(propertyID)) {
                            //父规格
                            Log.e("print", "当前选择的规格: " + goodsdetail.getProperty().get(i).getSpec());
                            biaoqian1 = i;
                            goodsdetail.getProperty().get(i).getSpec();
                            break a;
                        } else if (goodsdetail.getProperty().get(i).getChild() != null && goodsdetail.getProperty().get(i).getChild().size() > 0) {
                            b:
                            for (int j = 0; j < goodsdetail.getProperty().get(i).getChild().size(); j++) {
                                if (goodsdetail.getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                    Log.e("print", "当前选择的规格:--- " + goodsdetail.getProperty().get(i).getChild().get(j).getSpec());
                                    biaoqian1 = i;
                                    biaoqian2 = j;
                                    break b;
                                }
                            }
                        }
                    }
                }

            }

            // If the property at biaoqian1 has the default-spec name, the first property's first
            // child is shown and the second row lists all of its children. With no children, the
            // second row is hidden and the first property itself is used.
            if (propertyBeans.get(biaoqian1).getProperty_name().equals("默认规格")) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    //选择第一个子规格，自动默认规格占位规格2的位置
                    Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(0).getChild().get(0);
                    propertyID = bean.getId();
                    AppUtils.setPriceText(context, bean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(bean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, bean.getImg(), 4);

                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, biaoqian1, biaoqian2);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    // 规格1,全部都是独立的规格。一个个选择即可
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else {
                // For any other property: when it has children, the child at biaoqian2 sets
                // propertyID, price, stock and image and the second row lists the siblings;
                // without children the property itself is used and the second row stays hidden.
                if (propertyBeans.get(biaoqian1).getChild() != null && propertyBeans.get(biaoqian1).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(biaoqian1).getChild().get(biaoqian2);
                    propertyID = bean.getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, bean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(bean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, bean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(biaoqian1).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(biaoqian1).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, biaoqian1, biaoqian2);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    // 规格1,全部都是独立的规格。一个个选择即可
                    propertyID = propertyBeans.get(biaoqian1).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(biaoqian1).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(biaoqian1).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(biaoqian1).getImg(), 4);
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }
    }

    /**
     * propertyString holds the first row's labels, index-aligned with propertyBeans.
     * arrayListguige2 holds the second row's labels and is rebuilt whenever a property with
     * children is chosen.
     */
    ArrayList<String> propertyString;
    private ArrayList<String> arrayListguige2;

    ArrayList<Goodsdetail.PropertyBean> propertyBeans;

    private TagAdapter adapterguige1;
    private TagAdapter adapterguige2;

    /**
     * id is the product being added, set from the tapped row. propertyID is the property or child
     * picked in the popup, and "" means nothing picked.
     */
    String id = "";
    String propertyID = "";

    /**
     * 配置规格1.可能是规格也可能是正常的属性.
     *
     * @param flowlayout manager
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        // Preselects position 0 and sets propertyID to that property's id. Later taps on a
        // property with children show the second row and pick its first child. Taps on a property
        // without children use the property directly. Deselecting clears propertyID and shows the
        // placeholder text.
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView view = (TextView) LayoutInflater.from(DpxqActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                view.setText(name);
                return view;
            }
        });
        adapterguige1.setSelectedList(0);
        // propertyBeans must hold at least one property here; showGoodsdetail opens the popup only
        // then.
        propertyID = propertyBeans.get(0).getId();

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int poss = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + poss);
                    if (propertyBeans.get(poss).getChild() != null && propertyBeans.get(poss).getChild().size() > 0) {
                        //选则子规格
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(poss).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(poss).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, poss, 0);
                    } else {
                        //不选子规格
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(poss).getId();

                        //根据已选规格1,切换图片、价格、库存
                        AppUtils.setPriceText(DpxqActivity.this, propertyBeans.get(poss).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(poss).getInventory()));
                        ImageUrl.setImageURL2(DpxqActivity.this, ivWindow, propertyBeans.get(poss).getImg(), 0);
                    }
                } else {
                    //没有选择规格
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(DpxqActivity.this, ivWindow, goodsdetail.getThumb(), 0);
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * 配置规格2,仅仅是规格
     *
     * @param flowlayout manager
     * @param popisiton  规格1下标索引
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int popisiton, int sonPosition) {
        // Attaches the second row over arrayListguige2, which the caller must have rebuilt for the
        // property at popisiton, and marks position 0. Price, stock, image and propertyID are
        // taken from the child at sonPosition. A later tap picks the child at that position;
        // deselecting clears propertyID and falls back to the parent's stock and the product
        // thumbnail.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView view = (TextView) LayoutInflater.from(DpxqActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                view.setText(name);
                return view;
            }
        });
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(DpxqActivity.this, ivWindow, propertyBeans.get(popisiton).getChild().get(sonPosition).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(popisiton).getChild().get(sonPosition);
        propertyID = bean.getId();
        AppUtils.setPriceText(DpxqActivity.this, bean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(bean.getInventory()));
        ImageUrl.setImageURL2(DpxqActivity.this, ivWindow, bean.getImg(), 0);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int poss = (int) objects[0];
                    Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(popisiton).getChild().get(poss);
                    propertyID = bean.getId();
                    AppUtils.setPriceText(DpxqActivity.this, bean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(bean.getInventory()));
                    ImageUrl.setImageURL2(DpxqActivity.this, ivWindow, propertyBeans.get(popisiton).getChild().get(poss).getImg(), 0);
                    //根据已选规格2,切换图片、价格、库存
                } else {
                    //没有规格2.规格1自动占位
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(popisiton).getInventory()));
                    ImageUrl.setImageURL2(DpxqActivity.this, ivWindow, goodsdetail.getThumb(), 0);
                }
            }
        });

    }


    /**
     * 是否启用沉浸式
     *
     * @return true false
     */
    public boolean isautobar() {
        // Always returns true.
        return true;
    }
}
