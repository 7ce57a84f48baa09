/*
 * Collects the user's picks from seven tabbed fragments and submits them through the presenter.
 * The fragments report each toggle to setListData. That method keeps two lists:
 * shopCartBespeakList for the bespeak type, and shopCartList for every other type.
 * initSeleteBottomSize points tempCartList at the list used by the current tab and updates the
 * count label. The bottom popup, the clear dialog and the calls back into the fragments all work
 * on tempCartList. Tab 4 is skipped for counting, clearing, showing the popup and submitting. A
 * successful submit sets RESULT_OK and finishes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierSearchSeleteComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.presenter.NewCashierSearchSeletePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchBespeakFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchCUseFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchFosterFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchMealFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchProductFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchServeFragment;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Serves as the contract's view; setupActivityComponent has Dagger inject the presenter with this
 * activity as its view.
 */
public class NewCashierSearchSeleteActivity extends BaseActivity<NewCashierSearchSeletePresenter> implements NewCashierSearchSeleteContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Helper that follows page changes for the indicator; it is attached in initSmartTab next to
     * ViewPagerHelper.bind.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Fixed-size list view over sTitle, which is static and so already set here. Its seven titles
     * match the seven fragments in initFragments by index.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    /**
     * Title order must stay in step with initFragments. Below it, the TYPE_ codes are compared
     * with CashierSearchSeleteEntity.getType(). The product, service, living and foster codes go
     * into shopCartList, and the bespeak code goes into shopCartBespeakList.
     */
    private static final String[] sTitle = new String[]{"常用", "商品", "服务", "活体", "套餐", "寄养", "预约"};
    //商品
    public static String TYPE_PRO = "0";
    //服务
    public static String TYPE_SER = "1";
    //活体
    public static String TYPE_LIVING = "2";
    //寄养
    public static String TYPE_FOSTER = "4";
    //预约
    public static String TYPE_BESPEAK = "6";
    /**
     * The two values initSeleteBottomSize stores in edit_type: normal for most tabs and bespeak
     * for tab 6.
     */
    private static final String CONFIRM_TYPE_NORMAL = "confirm_type_normal";
    private static final String CONFIRM_TYPE_BESPEAK = "confirm_type_bespeak";

    /**
     * Rewritten on every initSeleteBottomSize call, so it follows the tab that is currently
     * selected.
     */
    String edit_type = "";

    // ViewPager页面适配器
    MyFragmentPagerAdapter mPagerAdapter;

    /**
     * Returns the "userid" intent extra; this is null when the extra was not supplied.
     */
    public String getUserid() {
        return userid;
    }

    /**
     * Sent with the confirm_product request only when it is non-empty.
     */
    String userid = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter.
        DaggerNewCashierSearchSeleteComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout holding the pager, the indicator, the navigation bar and the bottom bar views
        // bound below.
        return R.layout.activity_new_cashier_search_selete;
    }


    /**
     * Sets up the window, the navigation bar, the tabs and the submit button. userid must be read
     * here, before any submit can happen.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Gives the status bar the white navigation colour, using light-mode (dark) icons.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选购");
        navBack.setOnClickListener(v -> {
            NewCashierSearchSeleteActivity.this.finish();
        });
        // May be null; getConfirmProduct checks it with TextUtils.isEmpty, which accepts null.
        userid = getIntent().getStringExtra("userid");
        // Creates the pager adapter and binds the indicator; the cart methods below index into
        // mPagerAdapter, so this must run first.
        initSmartTab();
        // Submit taps go through AppUtils.setOnRepetitionView and end in getConfirmProduct.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getConfirmProduct();
            }
        });
    }

    //装载所需要的所有Fragment
    private void initFragments() {
        // The order fixes the indexes the activity casts against: 0 CUse, 1 Product, 2 Serve, 3
        // Living, 4 Meal, 5 Foster, 6 Bespeak.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewCashierSearchCUseFragment());
        fragments.add(new NewCashierSearchProductFragment());
        fragments.add(new NewCashierSearchServeFragment());
        fragments.add(new NewCashierSearchLivingFragment());
        fragments.add(new NewCashierSearchMealFragment());
        fragments.add(new NewCashierSearchFosterFragment());
        fragments.add(new NewCashierSearchBespeakFragment());
        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mPagerAdapter);
        // A limit of 6 with 7 pages keeps every page created. The setDelItem, setClearItem and
        // setRefreshData calls therefore reach fragments that are already instantiated.
        viewPager.setOffscreenPageLimit(6);
    }

    private void initSmartTab() {
        // The adapter must be on the pager before ViewPagerHelper.bind links it to the indicator
        // further down.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // With adjust mode off, each title keeps its natural width and the title row scrolls
        // instead of sharing the width equally.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Only logs the index; the weight itself comes from the base adapter.
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }

            @Override
            public int getCount() {
                // Returns 7 in practice, since mDataList is built from the seven-entry sTitle.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView clipPagerTitleView = new SimplePagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextSize(14);
                // Normal and selected colours are the same, so the only sign of the selected tab
                // is the indicator line.
                clipPagerTitleView.setNormalColor(Color.parseColor("#272727"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager also fires onPageSelected below, which refreshes the
                        // bottom count.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // The line takes its size from the calls below: 40dp wide, 4dp high and 3dp corner
                // radius. Its two ends move with accelerating and decelerating timing while the
                // line slides.
                indicator.setMode(HXLinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set is transparent, so this divider only adds a 10dp gap
        // between titles through its intrinsic width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AppUtils.dip2px(NewCashierSearchSeleteActivity.this, 10);
            }
        });
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Makes the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // setOnPageChangeListener keeps a slot separate from addOnPageChangeListener, so it does
        // not replace the listener that ViewPagerHelper.bind added.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:商品服务 " + position);
                // Points tempCartList at the new tab's list and rewrites the label, so the popup
                // and the clear button then act on that tab's cart.
                initSeleteBottomSize();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Chooses the request from the current tab. Tab 6 submits the bespeak list, tab 4 only shows a
     * toast, and every other tab submits shopCartList split by type.
     */
    public void getConfirmProduct() {
        if (viewPager.getCurrentItem() == 6) {
            if (shopCartBespeakList.size() == 0) {
                ToastUtils.showToast("未选中项目");
                return;
            }
            if (mPresenter != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("act", "add_service_order");
                // For example, bespeak pids "7" and "9" give id_str "7,9".
                hashMap.put("id_str", toStrBespeak());
                mPresenter.getConfirmProduct(AppUtils.getHashMapData(hashMap));
            }
        } else if (viewPager.getCurrentItem() == 4) {
            ToastUtils.showToast("未选中项目");
        } else {
            // The bespeak list is ignored here, so only non-bespeak picks count.
            if (shopCartList.size() == 0) {
                ToastUtils.showToast("未选中项目");
                return;
            }
            if (mPresenter != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("act", "confirm_product");
                // userid is left out of the map when it is null or empty, rather than sent as an
                // empty value.
                if (!TextUtils.isEmpty(userid)) {
                    hashMap.put("userid", userid);
                }
                // Example: with product pids 11 and 12 and service pid 20 in the cart, proids is
                // "11,12", serids is "20", and livingids and fosterid are "". Entries of other
                // types are not sent.
                hashMap.put("proids", toStr(TYPE_PRO));
                hashMap.put("serids", toStr(TYPE_SER));
                hashMap.put("livingids", toStr(TYPE_LIVING));
                hashMap.put("fosterid", toStr(TYPE_FOSTER));
                mPresenter.getConfirmProduct(AppUtils.getHashMapData(hashMap));
            }
        }
    }

    /**
     * Picks from every tab except 6. setListData, the popup delete and the clear dialog may
     * replace this reference with tempCartList, which is normally the same object.
     */
    public List<CashierSearchSeleteEntity> shopCartList = new ArrayList<>();
    /**
     * Picks of the bespeak type, which setListData routes here whatever tab is showing. Tab 6
     * counts and submits this list.
     */
    public List<CashierSearchSeleteEntity> shopCartBespeakList = new ArrayList<>();

    /**
     * Reused buffers. Each join method empties its own buffer first and returns a new String, so
     * earlier results are not changed by later calls.
     */
    StringBuilder str = new StringBuilder();
    StringBuilder strBespeak = new StringBuilder();

    /**
     * Joins the pids of shopCartList entries whose type equals the argument, separated by commas,
     * keeping list order. If nothing matches, it returns "".
     */
    public String toStr(String type) {

        str.delete(0, str.length());

        for (int i = 0; shopCartList != null && i < shopCartList.size(); i++) {

            if (shopCartList.get(i).getType().equals(type)) {
                // A comma goes in only when something is already written, so the result never
                // starts or ends with a separator.
                if (str.length() > 0) {
                    str.append(",");
                }
                str.append(shopCartList.get(i).getPid());
            }
        }
        return str.toString();
    }

    /**
     * Joins every pid in shopCartBespeakList with commas, without filtering by type. An empty list
     * gives "".
     */
    public String toStrBespeak() {
        strBespeak.delete(0, strBespeak.length());
        for (int i = 0; shopCartBespeakList != null && i < shopCartBespeakList.size(); i++) {
            if (strBespeak.length() > 0) {
                strBespeak.append(",");
            }
            strBespeak.append(shopCartBespeakList.get(i).getPid());
        }
        return strBespeak.toString();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before anything is launched.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showConfirmProduct(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        DialogUtil.showCompleted("提交成功");
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Partial-shadow popup that lists the current picks under the bottom bar. Its own onCreate
     * sets up a list, but onViewClicked's callback installs another adapter built over
     * tempCartList.
     */
    public static class SeletePopupPopup extends PartShadowPopupView {
        public SeletePopupPopup(Context context) {
            super(context);
        }

        RecyclerView recyclerView;
        TextView tvTotalPrice;

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // These ids must exist in popu_cashier_search_selete; tvTotalPrice is looked up but
            // never written in this class.
            recyclerView = findViewById(R.id.recycler_view);
            tvTotalPrice = findViewById(R.id.tv_total_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // seleteEntities starts empty and is not filled anywhere in this class.
            seletePopupAdapter = new SeletePopupAdapter(seleteEntities);
            recyclerView.setAdapter(seletePopupAdapter);
        }

        List<CashierSearchSeleteEntity> seleteEntities = new ArrayList<>();

        public SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
        }

        SeletePopupAdapter seletePopupAdapter;

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popu_cashier_search_selete;
        }

        @Override
        protected void onDismiss() {
        }

        /**
         * Renders one cart entry. Labels and field meanings depend on the entity type, so the same
         * getter shows different data for each type.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<CashierSearchSeleteEntity, BaseViewHolder> {


            public SeletePopupAdapter(@Nullable List<CashierSearchSeleteEntity> data) {
                super(R.layout.new_cashier_search_selete_popu_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, CashierSearchSeleteEntity item) {
                // Makes the row and its delete button report to setOnItemChildClickListener, which
                // onViewClicked registers.
                helper.addOnClickListener(R.id.main);
                helper.addOnClickListener(R.id.tv_delete);
                ImageView iv = helper.getView(R.id.iv);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_spec = helper.getView(R.id.tv_spec);
                TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
                TextView tv_sell_price = helper.getView(R.id.tv_sell_price);
                TextView tv_number = helper.getView(R.id.tv_number);
                RelativeLayout main = helper.getView(R.id.main);

                tv_name.setText(item.getName());
                ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                // Product rows show spec, stock, member price and sell price, each with a fallback
                // of "无" or "0" when the field is empty.
                if (item.getType().equals(TYPE_PRO)) {
                    ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                    if (!TextUtils.isEmpty(item.getSpec())) {
                        tv_spec.setText("规格型号：" + item.getSpec());
                    } else {
                        tv_spec.setText("规格型号：无");
                    }
                    if (!TextUtils.isEmpty(item.getNumbers())) {
                        tv_number.setText("库存：" + item.getNumbers());
                    } else {
                        tv_number.setText("库存：0");
                    }
                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        tv_menber_price.setText("会员价：" + item.getMember_price());
                    } else {
                        tv_menber_price.setText("会员价：0");
                    }
                    if (!TextUtils.isEmpty(item.getSell_price())) {
                        tv_sell_price.setText("零售价：" + item.getSell_price());
                    } else {
                        tv_sell_price.setText("零售价：0");
                    }
                } else if (item.getType().equals(TYPE_SER)) {
                    // Service rows pass the fixed source "1" instead of the thumb, so they show
                    // the loader's default image. numbers is shown as a barcode here.
                    ImageUrl.setImageURL4(mContext, iv, "1", 0);
                    if (!TextUtils.isEmpty(item.getSpec())) {
                        tv_spec.setText("服务分类：" + item.getSpec());
                    } else {
                        tv_spec.setText("服务分类：无");
                    }
                    if (!TextUtils.isEmpty(item.getNumbers())) {
                        tv_number.setText("条形码：" + item.getNumbers());
                    } else {
                        tv_number.setText("条形码：无");
                    }
                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        tv_menber_price.setText("会员价：" + item.getMember_price());
                    } else {
                        tv_menber_price.setText("会员价：0");
                    }
                    if (!TextUtils.isEmpty(item.getSell_price())) {
                        tv_sell_price.setText("零售价：" + item.getSell_price());
                    } else {
                        tv_sell_price.setText("零售价：0");
                    }
                } else if (item.getType().equals(TYPE_LIVING)) {
                    // Living rows show the living_logo resource. numbers holds a sex code that
                    // Constants turns into a name, and member_price holds a birthday timestamp
                    // read as a long.
                    ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.living_logo, 0);
                    tv_spec.setText(item.getSpec());
                    tv_number.setText(Constants.getLivingSextoName(item.getNumbers()));
                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        tv_menber_price.setText("生日：" + TimeUtils.getTimeStrDate2(Long.valueOf(item.getMember_price())));
                    } else {
                        tv_menber_price.setText("生日：无");
                    }
                    if (!TextUtils.isEmpty(item.getSell_price())) {
                        tv_sell_price.setText("零售价：" + item.getSell_price());
                    } else {
                        tv_sell_price.setText("零售价：0");
                    }
                } else if (item.getType().equals(TYPE_FOSTER)) {
                    // Foster rows write the four raw fields with no labels and no fallbacks.
                    ImageUrl.setImageURLFromRes(mContext, iv, "1", R.mipmap.living_logo, 0);
                    tv_spec.setText(item.getSpec());
                    tv_number.setText(item.getNumbers());
                    tv_menber_price.setText(item.getMember_price());
                    tv_sell_price.setText(item.getSell_price());
                } else if (item.getType().equals(TYPE_BESPEAK)) {
                    // Bespeak rows use the thumb with living_logo as the fallback and show spec
                    // and numbers together, e.g. spec "Bath" with numbers "2" becomes "Bath(2)".
                    // Stock and sell price are not set.
                    ImageUrl.setImageURLFromRes(mContext, iv, item.getThumb(), R.mipmap.living_logo, 0);
                    tv_spec.setText(item.getSpec() + "(" + item.getNumbers() + ")");
                    if (!TextUtils.isEmpty(item.getMember_price())) {
                        tv_menber_price.setText("" + item.getMember_price());
                    } else {
                        tv_menber_price.setText("");
                    }
                }
            }
        }
    }

    /**
     * Handles the clear button and the count label at the bottom. Both do nothing on tab 4.
     */
    @OnClick({R.id.tv_selete_bottom, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                if (viewPager.getCurrentItem() == 4) {
                    return;
                }
                // Clearing is offered only when the current tab's list, through tempCartList,
                // holds something.
                if (tempCartList.size() == 0) {
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_selete_bottom:
                if (viewPager.getCurrentItem() == 4) {
                    return;
                }
                // Stops a second popup from opening while one is already shown.
                if (seletePopupPopup != null && seletePopupPopup.isShow()) {
                    return;
                }
                // A new popup is built on each open, anchored to the bottom bar with dragging and
                // keyboard shifting turned off.
                seletePopupPopup = new SeletePopupPopup(this);
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated() {
                                // Sets the popup's list to a new adapter over tempCartList, so it
                                // shows the current tab's picks.
                                RecyclerView recyclerView = seletePopupPopup.findViewById(R.id.recycler_view);
                                recyclerView.setLayoutManager(new GridLayoutManager(NewCashierSearchSeleteActivity.this, 1));
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(tempCartList);
                                recyclerView.setAdapter(seletePopupAdapter);
                                if (tempCartList.size() > 0) {
                                    seletePopupAdapter.setNewData(tempCartList);
                                }
                                seletePopupAdapter.setOnItemChildClickListener((adapter1, itemView, position) -> {
                                    // The entity is read before the row is removed, because the
                                    // lookups below need its pid and type.
                                    CashierSearchSeleteEntity entity = (CashierSearchSeleteEntity) adapter1.getItem(position);
                                    switch (itemView.getId()) {
                                        case R.id.tv_delete:
                                            // Removes the row and updates the count. After that,
                                            // the first tempCartList entry with the same pid is
                                            // also removed, if one is found.
                                            seletePopupAdapter.remove(position);
                                            initSeleteBottomSize();
                                            int currendIndex = -1;
                                            for (int i = 0; tempCartList != null && i < tempCartList.size(); i++) {
                                                if (tempCartList.get(i).getPid().equals(entity.getPid())) {
                                                    currendIndex = i;
                                                    break;
                                                }
                                            }

                                            if (tempCartList != null && currendIndex != -1) {
                                                tempCartList.remove(currendIndex);
                                            }
                                            // Tells the fragments that show this type to deselect
                                            // the pid. Products clear tabs 0 and 1, services tabs
                                            // 0 and 2, living tab 3, foster tab 5 and bespeak tab
                                            // 6.
                                            if (entity.getType().equals(TYPE_PRO)) {
                                                NewCashierSearchCUseFragment.class.cast(mPagerAdapter.getItem(0)).setDelItem(entity.getPid());
                                                NewCashierSearchProductFragment.class.cast(mPagerAdapter.getItem(1)).setDelItem(entity.getPid());
                                            } else if (entity.getType().equals(TYPE_SER)) {
                                                NewCashierSearchCUseFragment.class.cast(mPagerAdapter.getItem(0)).setDelItem(entity.getPid());
                                                NewCashierSearchServeFragment.class.cast(mPagerAdapter.getItem(2)).setDelItem(entity.getPid());
                                            } else if (entity.getType().equals(TYPE_LIVING)) {
                                                NewCashierSearchLivingFragment.class.cast(mPagerAdapter.getItem(3)).setDelItem(entity.getPid());
                                            } else if (entity.getType().equals(TYPE_FOSTER)) {
                                                NewCashierSearchFosterFragment.class.cast(mPagerAdapter.getItem(5)).setDelItem(entity.getPid());
                                            } else if (entity.getType().equals(TYPE_BESPEAK)) {
                                                NewCashierSearchBespeakFragment.class.cast(mPagerAdapter.getItem(6)).setDelItem(entity.getPid());
                                            }
                                            break;
                                    }
                                    // Points the current tab's list back at tempCartList, so later
                                    // counts and submits see the deletion.
                                    if (viewPager.getCurrentItem() == 6) {
                                        shopCartBespeakList = tempCartList;
                                    } else {
                                        shopCartList = tempCartList;
                                    }
                                });
                            }

                            @Override
                            public void beforeShow() {
                            }

                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public boolean onBackPressed() {
                                // Returning false does not consume the back press, leaving it to
                                // the popup's default handling.
                                return false;
                            }
                        }).asCustom(seletePopupPopup).show();
                break;
        }
    }

    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;

    /**
     * The popup that is open now, or was open last; onViewClicked checks isShow() on it to block a
     * second one.
     */
    SeletePopupPopup seletePopupPopup;
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;

    /**
     * Points at the list used by the current tab; initSeleteBottomSize keeps it in step with the
     * pager.
     */
    public List<CashierSearchSeleteEntity> tempCartList = new ArrayList<>();

    Dialog mDialog;

    /**
     * Asks for confirmation, then empties tempCartList. Because that is normally the current tab's
     * list itself, the clear takes effect there.
     */
    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this,
                "提示", "是否确认清空？", v -> {
                    tempCartList.clear();

                    // On tab 6 only the bespeak fragment is reset. On other tabs tabs 0, 1, 2, 3
                    // and 5 are reset, and tab 4 is never told.
                    if (viewPager.getCurrentItem() == 6) {
                        shopCartBespeakList = tempCartList;
                        NewCashierSearchBespeakFragment.class.cast(mPagerAdapter.getItem(6)).setClearItem();
                    } else {
                        shopCartList = tempCartList;
                        NewCashierSearchCUseFragment.class.cast(mPagerAdapter.getItem(0)).setClearItem();
                        NewCashierSearchProductFragment.class.cast(mPagerAdapter.getItem(1)).setClearItem();
                        NewCashierSearchServeFragment.class.cast(mPagerAdapter.getItem(2)).setClearItem();
                        NewCashierSearchLivingFragment.class.cast(mPagerAdapter.getItem(3)).setClearItem();
                        NewCashierSearchFosterFragment.class.cast(mPagerAdapter.getItem(5)).setClearItem();
                    }
                    // Runs before the dismiss, so the label shows 0 as the dialog closes.
                    initSeleteBottomSize();
                    mDialog.dismiss();
                },
                "确定", "取消");
    }

    /**
     * Updates the count label and tempCartList for the current tab. For example, with three
     * entries in shopCartList and tab 1 selected, the label reads 3 and tempCartList becomes
     * shopCartList.
     */
    public void initSeleteBottomSize() {
        edit_type = CONFIRM_TYPE_NORMAL;
        if (viewPager.getCurrentItem() == 6) {
            if (shopCartBespeakList.size() > 0) {
                tvSeleteBottom.setText("已选择 " + shopCartBespeakList.size() + " 项");
            } else {
                tvSeleteBottom.setText("已选择 0 项");
            }
            edit_type = CONFIRM_TYPE_BESPEAK;
            // This assigns the same list object, not a copy, so changes made through tempCartList
            // change shopCartBespeakList.
            tempCartList = shopCartBespeakList;
        } else if (viewPager.getCurrentItem() == 4) {
            // On tab 4 the label always reads 0, and tempCartList keeps pointing at the previous
            // tab's list.
            tvSeleteBottom.setText("已选择 0 项");
        } else {
            if (shopCartList.size() > 0) {
                tvSeleteBottom.setText("已选择 " + shopCartList.size() + " 项");
            } else {
                tvSeleteBottom.setText("已选择 0 项");
            }
            tempCartList = shopCartList;
        }
    }

    /**
     * Called by the fragments when an item is toggled. Items are matched by pid alone, inside the
     * list chosen by type. An unknown pid is added whatever isSelete says. A known pid is removed
     * only when isSelete is false; when it is true, nothing changes. The label is updated in every
     * case.
     */
    public void setListData(String type, String pid, String name, String thumb, String catid,
                            String numbers, String member_price, String sell_price, boolean isSelete) {
        int currendIndex = -1;
        if (type.equals(TYPE_BESPEAK)) {
            for (int i = 0; i < shopCartBespeakList.size(); i++) {
                if (shopCartBespeakList.get(i).getPid().equals(pid)) {
                    currendIndex = i;
                    break;
                }
            }
            if (currendIndex == -1) {
                // Stores the arguments in a new entity; only type and pid are later used to route
                // and match it.
                shopCartBespeakList.add(new CashierSearchSeleteEntity(type, pid, name, thumb, catid, numbers, member_price, sell_price));
            } else if (!isSelete) {
                shopCartBespeakList.remove(currendIndex);
            }
        } else {
            for (int i = 0; i < shopCartList.size(); i++) {
                if (shopCartList.get(i).getPid().equals(pid)) {
                    currendIndex = i;
                    break;
                }
            }
            if (currendIndex == -1) {
                shopCartList.add(new CashierSearchSeleteEntity(type, pid, name, thumb, catid, numbers, member_price, sell_price));
            } else if (!isSelete) {
                shopCartList.remove(currendIndex);
            }
        }

        initSeleteBottomSize();
    }

    /**
     * Asks a fragment to reload. The argument is a tab index, not a TYPE_ code: "0" reloads the
     * CUse tab, "1" the product tab, "2" the service tab, and any other value does nothing.
     */
    public void setRefresh(String type) {
        if (type.equals("0")) {
            NewCashierSearchCUseFragment.class.cast(mPagerAdapter.getItem(0)).setRefreshData();
        } else if (type.equals("1")) {
            NewCashierSearchProductFragment.class.cast(mPagerAdapter.getItem(1)).setRefreshData();
        } else if (type.equals("2")) {
            NewCashierSearchServeFragment.class.cast(mPagerAdapter.getItem(2)).setRefreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code and result code pair passes RESULT_OK back and closes the
        // activity; all other results are ignored.
        if (requestCode == 1000 && resultCode == 200) {
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Pager adapter over a fixed fragment list. The activity casts its getItem results by index,
     * so the list order and the concrete fragment classes must stay as initFragments sets them.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, which instantiateItem keeps in step with the one the
            // pager actually shows.
            return list.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The FragmentManager may hand back an existing fragment for this position instead of
            // the one from the list. The list entry is replaced with it, so later getItem casts
            // reach the fragment on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            list.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Always 7 with the list built in initFragments.
            return list.size();
        }
    }

}
