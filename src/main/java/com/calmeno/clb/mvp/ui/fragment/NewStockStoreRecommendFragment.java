/*
 * Builds and runs the recommend tab of the stock-store home screen: a header banner, a menu row,
 * promo images, single-item and brand promotions, district sections, platform activities and a
 * paged goods grid filtered by bottom tabs. Each section has a private getter that sends an "act"
 * request through the injected presenter, and a matching show callback that parses the JSON string
 * with Gson and fills that section's adapter. init() must run before any show callback, because
 * the callbacks write into adapters it creates; the isFirst flag makes sure it runs only once,
 * whether initData or a sticky refresh event gets there first. The bottom-tab id in type_tab, the
 * page index indexs and the last page size nowNum are shared by tab clicks, load-more and the list
 * callbacks. Clicks go through startToActivity, which maps a banner item's type string to a target
 * screen, and many of them also log an analytics event with setStatistics.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreRecommendComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.NewStoreActIndexEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreBottomDistrictBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreBrandEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreDistrictIndexEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHomeBrandEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHomeGoodsEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreRecGoodsEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreTablayoutEntity;
import com.calmeno.clb.mvp.model.entity.PingtaiActEntity;
import com.calmeno.clb.mvp.model.entity.SeckillBean;
import com.calmeno.clb.mvp.model.entity.StoreProActTypeShowEntity;
import com.calmeno.clb.mvp.presenter.NewStockStoreRecommendPresenter;
import com.calmeno.clb.mvp.ui.activity.DanpinPromotionActivity;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreActZhuanQuActivity;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillProDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaDetailActivity;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.activity.StoreCouponAreaActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleDetailActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.adapter.NewRecommendZhuanQuAdapter;
import com.calmeno.clb.mvp.ui.adapter.PingtaiActAdapter;
import com.calmeno.clb.mvp.ui.event.NewStockStoreHomeRefreshEvent;
import com.calmeno.clb.mvp.ui.event.PageRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.RecyclerGridViewItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class NewStockStoreRecommendFragment extends BaseFragment<NewStockStoreRecommendPresenter> implements NewStockStoreRecommendContract.View {

    /**
     * Views bound by ButterKnife. They can only be used after the layout is inflated and bound, so
     * every init and show method depends on initView having run first.
     */
    @BindView(R.id.recyclerView_memu)
    RecyclerView recyclerViewMemu;
    @BindView(R.id.recyclerView_danpin)
    RecyclerView recyclerViewDanpin;
    @BindView(R.id.recyclerView_brand)
    RecyclerView recyclerViewBrand;
    @BindView(R.id.recyclerview_AB)
    RecyclerView recyclerViewAB;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_tablayout)
    RecyclerView recyclerViewTablayout;
    @BindView(R.id.recyclerView_zhuanqu)
    RecyclerView recyclerViewZhuanqu;
    @BindView(R.id.banner)
    Banner3 banner;
    @BindView(R.id.iv_adv_C)
    SelectableRoundedImageView ivAdvC;
    @BindView(R.id.iv_adv_D)
    SelectableRoundedImageView ivAdvD;
    @BindView(R.id.iv_adv_E)
    SelectableRoundedImageView ivAdvE;
    @BindView(R.id.iv_adv_F)
    SelectableRoundedImageView ivAdvF;
    @BindView(R.id.recyclerview_pingtai_act)
    RecyclerView recyclerviewPingtaiAct;
    @BindView(R.id.layout_danpin)
    RelativeLayout layoutDanpin;
    @BindView(R.id.layout_brand)
    RelativeLayout layoutBrand;

    /**
     * Adapters are created in initRecyclerView and its helpers; show callbacks check some of them
     * for null because data can arrive before init().
     */
    SuperValueAdapter superValueAdapter;
    MemuItemAdapter memuItemAdapter;
    DanpinAdapter danpinAdapter;
    BrandAdapter brandAdapter;
    AdvItemAdapter advItemAdapter;
    GoodsAdapter mAdapter;
    TabAdapter tabAdapter;
    FeaturedBrandAdapter featuredBrandAdapter;
    NewSeckillAdapter seckillAdapter;
    NewRecommendZhuanQuAdapter zhuanQuAdapter;
    PingtaiActAdapter pingtaiActAdapter;
    private Dialog loadingDialog;
    /**
     * Set to false the first time initRvGoods runs, so the refresh listener is attached only once
     * even if initRvGoods is called again.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last goods page received. The load-more listener compares it with pageNumber to
     * decide whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page index of the goods list. getData overwrites it, and the load-more listener
     * increments it before asking for the next page.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage". A page with exactly this many rows allows more loading; any
     * other size ends paging.
     */
    private int pageNumber = 10;
    // 当前选中的底部专区id
    String type_tab = "";
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Set to false by whichever of initData or the home refresh event runs init() first, so the
     * other one does not build the views a second time.
     */
    private boolean isFirst = true;//判断是否是第一次加载
    /**
     * Set by every PageRefreshEvent and cleared by the next home refresh event at position 0,
     * which then reloads all sections.
     */
    private boolean isRefresh = false;//判断是否刷新过页面  用于其他页面刷新重置页面数据用
    /**
     * Copy of the "arg_param" argument, read in initData; the rest of this fragment does not read
     * it.
     */
    private String mParam1;

    /**
     * Handler on the thread that creates the fragment, used only to post and cancel the
     * loading-dialog timeout.
     */
    private Handler mHandler = new Handler();

    /**
     * Timeout task that showLoading schedules; it closes the loading dialog if nothing dismissed
     * it first.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    List<NewStoreBannerEntity.DataBean.ChildBean> superList = new ArrayList<>();
    int oldScrollY = 0;
    private RecyclerView.OnScrollListener goodsScrollListener;

    /**
     * Creates the fragment with no arguments, so mParam1 stays null.
     */
    public static NewStockStoreRecommendFragment newInstance() {
        NewStockStoreRecommendFragment fragment = new NewStockStoreRecommendFragment();
        return fragment;
    }

    /**
     * Stores param1 under "arg_param"; initData copies it into mParam1.
     */
    public static NewStockStoreRecommendFragment newInstance(String param1) {
        NewStockStoreRecommendFragment fragment = new NewStockStoreRecommendFragment();
        Bundle args = new Bundle();
        args.putString("arg_param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects the presenter
     * used by every getter below.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStockStoreRecommendComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates the layout without attaching it to container; the host attaches the returned view.
     */
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_stock_store_recommend, container, false);
    }

    /**
     * Handles a sticky home refresh event on the main thread. Removing it first stops it from
     * being delivered again later. Only position 0 is handled: the first time it builds everything
     * through init(), later it reloads all sections only when a PageRefreshEvent has set
     * isRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewStockStoreHomeRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            if (isFirst) {
                isFirst = false;
                init();
            } else if (isRefresh) {
                isRefresh = false;
                getBannerList();
                getSeckillBanner();
                getHomeBrand();
                getHomeGoods();
                getDistrictIndex();
                getBottomDistrictBanner();
                getActivityIndex();
            }
        }
    }

    /**
     * Always marks the page as needing a refresh, even when the position is not 0. At position 0,
     * once init() has run, it reloads every section at once; before that init() will load them
     * anyway.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(PageRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        isRefresh = true;
        if (event.getPosition() == 0) {
            if (!isFirst) {
                getBannerList();
                getSeckillBanner();
                getHomeBrand();
                getHomeGoods();
                getDistrictIndex();
                getBottomDistrictBanner();
                getActivityIndex();
            }
        }
    }

    /**
     * Registers for EventBus only if not already registered, since registering the same subscriber
     * twice throws. It then runs init() unless a sticky event already did.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString("arg_param");
        }
        if (isFirst) {
            isFirst = false;
            init();
        }
    }

    /**
     * Builds all lists and adapters first, then fires the seven section requests so each callback
     * finds its adapter ready. The requests are independent, so their callbacks may arrive in any
     * order.
     */
    public void init() {
        initRecyclerView();
        initRvGoods();
        getBannerList();
        getSeckillBanner();
        getHomeBrand();
        getHomeGoods();
        getDistrictIndex();
        getBottomDistrictBanner();
        getActivityIndex();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Dismisses the dialog and cancels the pending 20 s timeout. Exceptions, such as dismissing
     * after the window is gone, are printed and ignored.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timeout task so it cannot run on a destroyed fragment, dismisses and drops the
     * dialog, then unregisters from EventBus so no more sticky events arrive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the dialog lazily on the first call: a 60 dp by 60 dp animated GIF in a cancelable
     * dialog that also closes on an outside touch. Later calls reuse it and only show it if it is
     * hidden.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any earlier close with one 20000 ms later, so the dialog never
            // stays up longer than 20 s after the last show.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same work as hideLoading; it is the body of the timeout task.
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

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting it through the framework helper.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Card adapter for banner children. Row 0 shows its image container only when the item has a
     * non-empty id; every other row always shows it.
     */
    public class SuperValueAdapter extends BaseQuickAdapter<NewStoreBannerEntity.DataBean.ChildBean, BaseViewHolder> {

        public SuperValueAdapter(@Nullable List<NewStoreBannerEntity.DataBean.ChildBean> data) {
            super(R.layout.new_stock_store_super_value_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBannerEntity.DataBean.ChildBean item) {
            ImageView imageView = helper.getView(R.id.iv);
            RelativeLayout rl_iv = helper.getView(R.id.rl_iv);
            rl_iv.setVisibility(View.GONE);
            // The container is hidden first, so a recycled row cannot keep the visibility of the
            // item it showed before.
            if (helper.getLayoutPosition() == 0){
                if (!TextUtils.isEmpty(item.getId())){
                    rl_iv.setVisibility(View.VISIBLE);
                }else {
                    rl_iv.setVisibility(View.GONE);
                }
            }else {
                rl_iv.setVisibility(View.VISIBLE);
            }
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
        }
    }

    /**
     * Menu cell showing a banner child's name and thumbnail; clicks are set in initRvClick.
     */
    public class MemuItemAdapter extends BaseQuickAdapter<NewStoreBannerEntity.DataBean.ChildBean, BaseViewHolder> {

        public MemuItemAdapter(@Nullable List<NewStoreBannerEntity.DataBean.ChildBean> data) {
            super(R.layout.new_stock_store_memu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBannerEntity.DataBean.ChildBean item) {
            ImageView imageView = helper.getView(R.id.iv);
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.getName());
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
        }
    }

    /**
     * Single-item promotion cell. Its subtitle comes from the item's type, buy and derate values
     * through Constants.getStoreProActTypeHomeList.
     */
    public class DanpinAdapter extends BaseQuickAdapter<NewStoreHomeGoodsEntity, BaseViewHolder> {

        public DanpinAdapter(@Nullable List<NewStoreHomeGoodsEntity> data) {
            super(R.layout.new_stock_store_danpin_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreHomeGoodsEntity item) {
            ImageView imageView = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            TextView tv_title = helper.getView(R.id.tv_name);
            TextView tv_content = helper.getView(R.id.tv_huodong);
            tv_title.setText(item.getName());
            tv_content.setText(Constants.getStoreProActTypeHomeList(item.getType(), item.getBuy(), item.getDerate()));
        }
    }

    /**
     * Brand promotion cell, laid out like DanpinAdapter, with the same subtitle rule applied to
     * the brand's type, buy and derate.
     */
    public class BrandAdapter extends BaseQuickAdapter<NewStoreHomeBrandEntity, BaseViewHolder> {

        public BrandAdapter(@Nullable List<NewStoreHomeBrandEntity> data) {
            super(R.layout.new_stock_store_brand_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreHomeBrandEntity item) {
            ImageView imageView = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            TextView tv_title = helper.getView(R.id.tv_name);
            TextView tv_content = helper.getView(R.id.tv_huodong);
            tv_title.setText(item.getName());
            tv_content.setText(Constants.getStoreProActTypeHomeList(item.getType(), item.getBuy(), item.getDerate()));
        }
    }

    /**
     * Promo image cell for banner groups 21 and 22. The image is registered as a child click view,
     * so initRvClick's child listener handles taps rather than an item listener.
     */
    public class AdvItemAdapter extends BaseQuickAdapter<NewStoreBannerEntity.DataBean.ChildBean, BaseViewHolder> {

        public AdvItemAdapter(@Nullable List<NewStoreBannerEntity.DataBean.ChildBean> data) {
            super(R.layout.new_stock_adv_ab_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBannerEntity.DataBean.ChildBean item) {
            SelectableRoundedImageView imageView = helper.getView(R.id.iv_adv);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            helper.addOnClickListener(R.id.iv_adv);
        }
    }

    /**
     * Shows only the brand's special thumbnail.
     */
    public class FeaturedBrandAdapter extends BaseQuickAdapter<NewStoreBrandEntity, BaseViewHolder> {

        public FeaturedBrandAdapter(@Nullable List<NewStoreBrandEntity> data) {
            super(R.layout.new_stock_store_featured_brand_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBrandEntity item) {
            ImageView imageView = helper.getView(R.id.iv);
            ImageUrl.setImageURL(mContext, imageView, item.getSpecialthumb(), 0);
        }
    }

    /**
     * Seckill cell with the current price in red through AppUtils.setPriceText3 and the reference
     * price struck through.
     */
    public class NewSeckillAdapter extends BaseQuickAdapter<SeckillBean, BaseViewHolder> {

        public NewSeckillAdapter(@Nullable List<SeckillBean> data) {
            super(R.layout.stock_store_seckill_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeckillBean item) {
            ImageView imageView = helper.getView(R.id.iv);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_price2 = helper.getView(R.id.tv_price2);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            AppUtils.setPriceText3(mContext, item.getPrice(), tv_price, "#FE3A22");
            helper.setText(R.id.tv_price2, item.getProperty_price() + "");
            tv_price2.setText("¥" + item.getProperty_price());
            // The second setFlags call replaces the first, leaving strike-through with
            // anti-aliasing as the final paint flags.
            tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


    /**
     * Once the app bar is fully collapsed (|offset| at least the total scroll range), hooks a
     * scroll listener onto the goods list that reports its scroll distance to the parent fragment.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // The listener is created once and kept in a field. Removing it before adding it
                // keeps one copy attached, because this callback fires on every offset change
                // while collapsed.
                if (goodsScrollListener == null) goodsScrollListener = new RecyclerView.OnScrollListener() {
                    int mmRvScrollY = 0; //总滑动距离

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Running sum of dy since this listener was created, passed to the parent's
                        // title bar. The cast requires the parent to be a
                        // NewStockStoreHomeFragment, or it throws ClassCastException.
                        mmRvScrollY = mmRvScrollY + dy;
                        ((NewStockStoreHomeFragment) getParentFragment()).setTitleLayoutScroll(mmRvScrollY);
                    }
                };
                recyclerViewGoods.removeOnScrollListener(goodsScrollListener);
                recyclerViewGoods.addOnScrollListener(goodsScrollListener);
            }
        }
    };

    /**
     * Goods grid cell with name, thumbnail, real price in red and a flow layout of activity tags.
     * Tapping the root view opens the product detail for the item id.
     */
    public class GoodsAdapter extends BaseQuickAdapter<NewStoreRecGoodsEntity, BaseViewHolder> {

        /**
         * Working list reused by every bound row; convert clears and refills it before building
         * that row's tag adapter.
         */
        ArrayList<StoreProActTypeShowEntity> propertyString = new ArrayList<>();
        TagAdapter adapterGoodsAct;

        public GoodsAdapter(@Nullable List<NewStoreRecGoodsEntity> data) {
            super(R.layout.new_stock_store_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreRecGoodsEntity item) {
            ImageView iv = helper.getView(R.id.iv);
            TagFlowLayout flowlayout = helper.getView(R.id.flowlayout);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_price = helper.getView(R.id.tv_price);
            tv_name.setText(item.getName());
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            AppUtils.setPriceText3(mContext, item.getReal_price(), tv_price, "#FE3A22");
            // The list is cleared first, so the first loop pass (the last activity) is always
            // added and the size check then breaks. Each row therefore shows at most one tag, e.g.
            // activities [A, B, C] give only C.
            propertyString.clear();
            if (item.getActivity_list() != null) {
                for (int i = item.getActivity_list().size() - 1; i >= 0; i--) {
                    String range = item.getActivity_list().get(i).getRange();
                    String type = item.getActivity_list().get(i).getType();
                    String buy = item.getActivity_list().get(i).getBuy();
                    String derate = item.getActivity_list().get(i).getDerate();
                    if (!isHas(propertyString, range, type)) {
                        propertyString.add(new StoreProActTypeShowEntity(range, Constants.getStoreProActTypeHomeList(type, buy, derate), type));
                    }
                    if (propertyString.size() == 1) {
                        break;
                    }
                }
            }
            // A new TagAdapter is set on every bind, so a recycled flow layout redraws with this
            // item's tags.
            adapterGoodsAct = new TagAdapter<StoreProActTypeShowEntity>(propertyString) {

                @Override
                public View getView(FlowLayout parent, int position, StoreProActTypeShowEntity s) {

                    TextView tv = (TextView) LayoutInflater.from(NewStockStoreRecommendFragment.this.getContext()).inflate(R.layout.flowlayout_item13,
                            flowlayout, false);
                    tv.setText(s.getName());
                    return tv;
                }

            };
            flowlayout.setAdapter(adapterGoodsAct);
            helper.getView(R.id.main).setOnClickListener(v -> startDetalProduct(item.getId()));
        }

        /**
         * Returns true if any entry already has both this range and this type; both are compared
         * with equals, so a null stored range or type would throw.
         */
        public boolean isHas(ArrayList<StoreProActTypeShowEntity> list, String range, String type) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRange().equals(range) && list.get(i).getType().equals(type)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Attaches the collapse listener each time the fragment resumes; onStop and onDestroyView
     * detach it.
     */
    @Override
    public void onResume() {
        super.onResume();
        appbar.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // appbar is checked for null because the ButterKnife bindings may already be gone at this
        // point.
        if (null != appbar) {
            appbar.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != appbar) {
            appbar.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    /**
     * Creates each section's RecyclerView with an empty list and its adapter; the show callbacks
     * later swap in the data and may change the layout manager.
     */
    public void initRecyclerView() {
        ArrayList<NewStoreBannerEntity.DataBean.ChildBean> memuList = new ArrayList<>();
        recyclerViewMemu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewMemu.setHasFixedSize(true);
        memuItemAdapter = new MemuItemAdapter(memuList);
        recyclerViewMemu.setAdapter(memuItemAdapter);
        ArrayList<NewStoreHomeGoodsEntity> danpinList = new ArrayList<>();
        // The list was just created empty, so this picks the one-row horizontal grid;
        // showHomeGoods repeats the same check with real data.
        if (danpinList.size() > 7) {
            recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
        } else {
            recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        }
        danpinAdapter = new DanpinAdapter(danpinList);
        recyclerViewDanpin.setAdapter(danpinAdapter);
        ArrayList<NewStoreHomeBrandEntity> brandList = new ArrayList<>();
        // Same size rules as showHomeGoods. On this empty list they give the vertical three-column
        // grid.
        if (brandList.size() > 3 && brandList.size() < 6) {
            recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        } else if (brandList.size() > 6) {
            recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
        } else {
            recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        brandAdapter = new BrandAdapter(brandList);
        recyclerViewBrand.setAdapter(brandAdapter);

        ArrayList<NewStoreBannerEntity.DataBean.ChildBean> AathBList = new ArrayList<>();
        // Promo images for groups 21 and 22 sit in a two-column grid, one per group.
        recyclerViewAB.setLayoutManager(new GridLayoutManager(getContext(), 2));
        advItemAdapter = new AdvItemAdapter(AathBList);
        recyclerViewAB.setAdapter(advItemAdapter);

        //初始化Seckill
        initLimitSeckill();
        initBottomTab();
        initRvGoods();
        initZhuanqu();
        initRvClick();
    }

    public void initLimitSeckill() {
    }

    /**
     * Resets the selected tab so the next tab list selects its first entry. tabList is the field
     * filled in place by showBottomDistrictBanner, so the adapter and the callback share one list.
     */
    public void initBottomTab() {
        type_tab = "";
        recyclerViewTablayout.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tabAdapter = new TabAdapter(tabList);
        recyclerViewTablayout.setAdapter(tabAdapter);
    }

    /**
     * District sections stack vertically; showDistrictIndex supplies the data.
     */
    public void initZhuanqu() {
        ArrayList<NewStoreDistrictIndexEntity> zhuanquList = new ArrayList<>();
        recyclerViewZhuanqu.setLayoutManager(new LinearLayoutManager(getContext()));
        zhuanQuAdapter = new NewRecommendZhuanQuAdapter(zhuanquList);
        recyclerViewZhuanqu.setAdapter(zhuanQuAdapter);
    }

    /**
     * Rebuilds the goods grid with a new empty GoodsAdapter, so any goods shown before are
     * dropped.
     */
    public void initRvGoods() {
        ArrayList<NewStoreRecGoodsEntity> list = new ArrayList<>();
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The spacing decoration is added only once, because decorations would pile up each time
        // this method runs again.
        if (recyclerViewGoods.getItemDecorationCount() == 0) {
            recyclerViewGoods.addItemDecoration(new RecyclerGridViewItemDecoration(-1,6,6));//设置item 的间距
        }
        mAdapter = new GoodsAdapter(list);
        recyclerViewGoods.setAdapter(mAdapter);
        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull-to-refresh closes its header after 300 ms and reloads all seven sections at
            // once; the goods list reloads through the tab callback, not directly here.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getBannerList();
                    getSeckillBanner();
                    getHomeBrand();
                    getHomeGoods();
                    getDistrictIndex();
                    getBottomDistrictBanner();
                    getActivityIndex();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
            });
        }
        // Empty-state view for the goods grid. A tap starts the refresh animation, which reloads
        // every section, and also asks for page 1 of the current tab.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Load-more rule: a last page smaller than pageNumber ends paging. Otherwise the index
        // goes up and the next page is requested. Example: page 1 returns 10 rows, so a scroll to
        // the end asks for p=2; if that returns 4 rows, paging ends.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // getData runs from a zero-delay post rather than inside the load-more callback
                // itself.
                recyclerViewGoods.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }

        }, recyclerViewGoods);
    }

    /**
     * Bottom tab cell with a title, subtitle and a divider. Both texts are selected when the entry
     * is checked, so the layout can style the current tab.
     */
    public class TabAdapter extends BaseQuickAdapter<NewStoreTablayoutEntity, BaseViewHolder> {

        public TabAdapter(@Nullable List<NewStoreTablayoutEntity> data) {
            super(R.layout.new_stock_store_tab_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreTablayoutEntity item) {
            View line = helper.getView(R.id.line);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_text = helper.getView(R.id.tv_text);
            // Hides the divider after the last tab. It compares against the tabList field, which
            // is the same list the adapter shows.
            if (helper.getLayoutPosition() == tabList.size() - 1) {
                line.setVisibility(View.GONE);

            } else {
                line.setVisibility(View.VISIBLE);
            }
            tv_title.setText(item.getTitle());
            tv_text.setText(item.getSub());
            if (item.isCheck()) {
                tv_title.setSelected(true);
                tv_text.setSelected(true);
            } else {
                tv_title.setSelected(false);
                tv_text.setSelected(false);
            }
        }
    }

    /**
     * Turns each header child's thumb into a full URL, rounds the banner corners on Lollipop and
     * later, and autoplays every 4000 ms. A click opens the matching child through
     * startToActivity.
     */
    public void initBanner(final List<NewStoreBannerEntity.DataBean.ChildBean> headerList) {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < headerList.size(); i++) {
            list.add(ImageUrl.getImageUrs(headerList.get(i).getThumb()));
        }
        banner.setIndicatorGravity(4);
        // Outline clipping with a 10 px corner radius needs API 21, so older devices show square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
                }
            });
            banner.setClipToOutline(true);
        }
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader2(3))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The click position indexes headerList, the same list the image URLs were
                        // built from, so the two stay in step.
                        if (headerList != null && headerList.size() > 0) {
                            NewStoreBannerEntity.DataBean.ChildBean headerBean = headerList.get(position);
                            if (headerBean != null) {
                                startToActivity(headerBean);
                            }
                        }
                    }
                })
                .setDelayTime(4000)
                .start();
    }

    /**
     * Adds the click handlers; it must run after every adapter is created in initRecyclerView.
     */
    public void initRvClick() {
        memuItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreBannerEntity.DataBean.ChildBean item = (NewStoreBannerEntity.DataBean.ChildBean) adapter.getItem(position);
            startToActivity(item);
        });
        // A single-item click opens the detail screen for its goods id and logs the single-item
        // promotion event.
        danpinAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreHomeGoodsEntity item = (NewStoreHomeGoodsEntity) adapter.getItem(position);
            startDetalProduct(item.getGoodsid());
            setStatistics("进货首页单品促销点击", "StockStore_danpin_click");
        });
        // A brand click opens the search result screen filtered by that brand id, with every other
        // filter empty.
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreHomeBrandEntity item = (NewStoreHomeBrandEntity) adapter.getItem(position);
            startActivity_List(item.getName(), item.getBrandid(), "", "", "", "");
            setStatistics("进货首页品牌促销点击", "StockStore_brand_click");
        });

        // A tab click clears every tab's check, checks the clicked one, stores its id in type_tab
        // and reloads page 1 of the goods grid for that district.
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreTablayoutEntity item = (NewStoreTablayoutEntity) adapter.getItem(position);
            //清除其他标签的选中状态
            for (int i = 0; tabAdapter != null && tabAdapter.getData() != null && i < tabAdapter.getData().size(); i++) {
                tabAdapter.getData().get(i).setCheck(false);
            }
            item.setCheck(true);
            type_tab = item.getId();
            tabAdapter.notifyDataSetChanged();
            getData(1);
        });

        // Only the "more" text in a district section opens the district screen, passing the
        // district id.
        zhuanQuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreDistrictIndexEntity item = (NewStoreDistrictIndexEntity) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.tv_more) {
                Intent intent = new Intent(getContext(), NewStockStoreActZhuanQuActivity.class);
                intent.putExtra("id", item.getDistrict_id());
                startActivity(intent);
            }
        });

        // The promo image child view opens the item through the same type mapping the banner uses.
        advItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreBannerEntity.DataBean.ChildBean item = (NewStoreBannerEntity.DataBean.ChildBean) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.iv_adv) {
                startToActivity(item);
            }
        });
    }


    /**
     * 获取品牌列表
     */
    private void getBrandList() {
        // Every getter skips the request while mPresenter is null, so nothing is sent before
        // injection.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "brand_list");
            params.put("agentid", UserManage.getInstance().getAgentId());
            // Requests page 1 with 6 rows per page.
            params.put("p", "1");
            params.put("rollpage", "6");
            mPresenter.getBrandList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取首页各种图的信息
     */
    private void getBannerList() {
        // Asks for all banner groups. showBannerList sorts the reply by group id.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "banner_list");
            params.put("type", "1");
            params.put("version", "1");
            mPresenter.getBannerList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取秒杀专区图的信息
     */
    private void getSeckillBanner() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "home_seckill");
            mPresenter.getSeckillBanner(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取品牌信息
     */
    private void getHomeBrand() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "home_brand");
            mPresenter.getHomeBrand(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取单品信息
     */
    private void getHomeGoods() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "home_goods");
            mPresenter.getHomeGoods(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取专区信息
     */
    private void getDistrictIndex() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "district_index");
            mPresenter.getDistrictIndex(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取底部专区标签
     */
    private void getBottomDistrictBanner() {
        // Asks for up to 20 bottom tabs on one page; showBottomDistrictBanner builds the tab row
        // from them.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "bottom_district_banner");
            params.put("p", "1");
            params.put("rollpage", "20");
            mPresenter.getBottomDistrictBanner(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 获取活动信息
     */
    private void getActivityIndex() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "activity_index");
            mPresenter.getActivityIndex(AppUtils.getHashMapData(params));
        }
    }


    /**
     * 获取品牌列表
     *
     * @param result
     */
    @Override
    public void showBrandList(String result) {
    }

    /**
     * 获取处理后的首页的各种图片信息
     */
    NewStoreBannerEntity bannerEntity = null;

    /**
     * 超值推荐模块A、B位的广告
     */
    ArrayList<NewStoreBannerEntity.DataBean.ChildBean> advList = new ArrayList<>();

    /**
     * Parses the banner group list and sends each group to its section by id; groups with no
     * children are skipped. Only the header banner, the menu row and the promo images are drawn
     * here, while the other groups are just stored in bannerEntity. An exception anywhere stops
     * the rest and is printed, keeping whatever was already applied.
     */
    @Override
    public void showBannerList(String result) {
        if (TextUtils.isEmpty(result)) return;
        bannerEntity = new NewStoreBannerEntity();
        // Clears advList and hides the C to F images before parsing, so a reply that lacks a group
        // does not leave the previous image on screen.
        setInvisibleAdv();
        try {
            List<NewStoreBannerEntity.DataBean> tempList = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreBannerEntity.DataBean>>() {
            }.getType());
            LogUtils.i("print", "showMobileSalesStatement:首页各种图：" + result);
            if (tempList != null && tempList.size() > 0) {
                for (NewStoreBannerEntity.DataBean item : tempList) {
                    if (item.getChild() != null && item.getChild().size() > 0) {
                        switch (item.getId()) {
                            case "1":
                                bannerEntity.setCat_banner(item.getChild());
                                break;
                            case "2":
                                bannerEntity.setDog_banner(item.getChild());
                                break;
                            case "3":
                                bannerEntity.setRec_region(item.getChild());
                                break;
                            case "8":
                                bannerEntity.setRec_activity_top(item.getChild());
                                break;
                            case "10":
                                bannerEntity.setRec_seckill_banner(item.getChild());
                                break;
                            case "12":
                                bannerEntity.setRec_activity_bottom(item.getChild());
                                break;
                            case "13":
                                bannerEntity.setRec_goods_discount_bottom(item.getChild());
                                break;
                            case "14":
                                bannerEntity.setRec_brand_discount_bottom(item.getChild());
                                break;
                            case "20":
                                bannerEntity.setRec_header(item.getChild());
                                break;
                            // Groups 21 and 22 add their first child each to advList, giving the
                            // two cells of the promo grid.
                            case "21":
                            case "22":
                                advList.add(item.getChild().get(0));
                                break;
                            // Ids 23 to 26 fill the fixed C to F images with their first child.
                            // Groups with an empty child list are skipped above.
                            case "23":
                                ivAdvC.setVisibility(View.VISIBLE);
                                ImageUrl.setImageURL(getContext(), ivAdvC, item.getChild().get(0).getThumb(), 0);
                                ivAdvC.setOnClickListener(v -> {
                                    startToActivity(item.getChild().get(0));
                                });
                                break;
                            case "24":
                                ivAdvD.setVisibility(View.VISIBLE);
                                ImageUrl.setImageURL(getContext(), ivAdvD, item.getChild().get(0).getThumb(), 0);
                                ivAdvD.setOnClickListener(v -> {
                                    startToActivity(item.getChild().get(0));
                                });
                                break;
                            case "25":
                                ivAdvE.setVisibility(View.VISIBLE);
                                ImageUrl.setImageURL(getContext(), ivAdvE, item.getChild().get(0).getThumb(), 0);
                                ivAdvE.setOnClickListener(v -> {
                                    startToActivity(item.getChild().get(0));
                                });
                                break;
                            case "26":
                                ivAdvF.setVisibility(View.VISIBLE);
                                ImageUrl.setImageURL(getContext(), ivAdvF, item.getChild().get(0).getThumb(), 0);
                                ivAdvF.setOnClickListener(v -> {
                                    startToActivity(item.getChild().get(0));
                                });
                                break;
                        }
                    }
                }
            }
            // Runs after the loop even when no group matched, which replaces the grid with the
            // empty list.
            advItemAdapter.setNewData(advList);
            //显示header
            if (bannerEntity.getRec_header() != null && bannerEntity.getRec_header().size() > 0) {
                initBanner(bannerEntity.getRec_header());
            }
            //显示二级菜单
            if (bannerEntity.getRec_region() != null && bannerEntity.getRec_region().size() > 0) {
                // The span count equals the number of menu items, so all of them fit in one row;
                // e.g. 5 items give 5 columns.
                recyclerViewMemu.setLayoutManager(new GridLayoutManager(getContext(), bannerEntity.getRec_region().size()));
                memuItemAdapter.setNewData(bannerEntity.getRec_region());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the promo section: empties advList and hides the four fixed images until a reply
     * shows them again.
     */
    public void setInvisibleAdv() {
        advList.clear();
        ivAdvC.setVisibility(View.GONE);
        ivAdvD.setVisibility(View.GONE);
        ivAdvE.setVisibility(View.GONE);
        ivAdvF.setVisibility(View.GONE);
    }

    List<SeckillBean> seckillEntity = null;

    @Override
    public void showSeckillBanner(String result) {

    }

    /**
     * 根据专区ID的获取商品列表
     *
     * @param i
     */
    private void getData(int i) {
        // indexs is set before the request, so the list callback can tell a first page (replace)
        // from a later page (append).
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "bottom_district_list");
            if (TextUtils.isEmpty(type_tab)) {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
            } else {
                params.put("id", type_tab);
                params.put("p", indexs + "");
                params.put("rollpage", pageNumber + "");
                showLoading();
                mPresenter.getBottomDistrictList(AppUtils.getHashMapData(params));
            }
        }
    }

    /**
     * 推荐商品列表
     *
     * @param s
     */
    @Override
    public void showProductList(String s) {
        // Pages through the same goods grid as showBottomDistrictList, using the same rules.
        if (mAdapter == null) return;
        ArrayList<NewStoreRecGoodsEntity> list;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();

        } else {
            LogUtils.i("print", "showMobileSalesStatement:推荐商品列表" + s);
            list = new Gson().fromJson(s, new TypeToken<ArrayList<NewStoreRecGoodsEntity>>() {
            }.getType());
        }
        // nowNum feeds the load-more check. An empty or blank reply counts as zero rows and ends
        // paging.
        nowNum = list.size();//记录当前条数
        // Page 1 replaces the grid. Exactly pageNumber rows leave loading open; any other count
        // ends it. Later pages append and end paging when shorter than pageNumber.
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

        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * 首页品牌信息
     *
     * @param result
     */
    @Override
    public void showHomeBrand(String result) {
        // Parses the brand list (a blank reply gives an empty list) and chooses the layout by
        // count. 4 or 5 brands give one horizontal row, 7 or more give two horizontal rows, and 0
        // to 3 or exactly 6 give a three-column grid. The section is hidden when there are no
        // brands.
        if (brandAdapter == null) return;
        ArrayList<NewStoreHomeBrandEntity> brandList = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            LogUtils.i("print", "showMobileSalesStatement:品牌促销" + result);
            brandList = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreHomeBrandEntity>>() {
            }.getType());
        }
        if (brandList.size() > 3 && brandList.size() < 6) {
            recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        } else if (brandList.size() > 6) {
            recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
        } else {
            recyclerViewBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        if (brandList.size() > 0) {
            layoutBrand.setVisibility(View.VISIBLE);
        } else {
            layoutBrand.setVisibility(View.GONE);
        }
        brandAdapter.setNewData(brandList);
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * 首页单品信息
     *
     * @param result
     */
    @Override
    public void showHomeGoods(String result) {
        // Parses the single-item list. More than 7 items give two horizontal rows, otherwise one.
        // An empty reply hides the section and keeps the adapter's old data, because setNewData
        // runs only when the list is non-empty.
        if (brandAdapter == null) return;
        ArrayList<NewStoreHomeGoodsEntity> danpinList = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            LogUtils.i("print", "showMobileSalesStatement:品牌促销" + result);
            danpinList = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreHomeGoodsEntity>>() {
            }.getType());
        }
        if (danpinList.size() > 7) {
            recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
        } else {
            recyclerViewDanpin.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        }
        if (danpinList.size() > 0) {
            danpinAdapter.setNewData(danpinList);
            layoutDanpin.setVisibility(View.VISIBLE);
        } else {
            layoutDanpin.setVisibility(View.GONE);
        }
    }

    /**
     * 首页展示专区信息
     *
     * @param result
     */
    @Override
    public void showDistrictIndex(String result) {
        // A parse failure is ignored and leaves an empty list, so the district section simply
        // shows nothing.
        if (zhuanQuAdapter == null) return;
        ArrayList<NewStoreDistrictIndexEntity> districtIndexList = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            LogUtils.i("print", "showMobileSalesStatement:首页专区栏目" + result);
            try {
                districtIndexList = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreDistrictIndexEntity>>() {
                }.getType());
            } catch (Exception ex) {

            }
        }
        ArrayList<NewStoreDistrictIndexEntity> zhuanquList = new ArrayList<>();
        zhuanquList.clear();
        // Only districts with at least one goods entry are kept, so sections with no products are
        // not shown.
        for (int i = 0; i < districtIndexList.size(); i++) {
            if (districtIndexList.get(i).getGoods() != null && districtIndexList.get(i).getGoods().size() > 0) {
                zhuanquList.add(districtIndexList.get(i));
            }
        }
        zhuanQuAdapter.setNewData(zhuanquList);
    }

    // 底部专区标签
    ArrayList<NewStoreTablayoutEntity> tabList = new ArrayList<>();

    /**
     * 展示底部专区标签
     *
     * @param result
     */
    @Override
    public void showBottomDistrictBanner(String result) {
        // Rebuilds the tab row in place. The tab whose id equals type_tab is checked; with no tab
        // selected, the first one is checked. If type_tab names a tab that no longer exists, no
        // entry is checked during the loop and the fallback below selects the first.
        ArrayList<NewStoreBottomDistrictBannerEntity> tabList1 = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            LogUtils.i("print", "showMobileSalesStatement:底部专区导航栏" + result);
            tabList1 = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreBottomDistrictBannerEntity>>() {
            }.getType());
        }
        tabList.clear();
        String id = "";
        for (int i = 0; i < tabList1.size(); i++) {
            if (TextUtils.isEmpty(type_tab)) {
                if (i == 0) {
                    tabList.add(new NewStoreTablayoutEntity(tabList1.get(i).getName(), tabList1.get(i).getId(), tabList1.get(i).getTips(), true));
                    id = tabList1.get(i).getId();
                } else {
                    tabList.add(new NewStoreTablayoutEntity(tabList1.get(i).getName(), tabList1.get(i).getId(), tabList1.get(i).getTips(), false));
                }
            } else {
                if (type_tab.equals(tabList1.get(i).getId())) {
                    tabList.add(new NewStoreTablayoutEntity(tabList1.get(i).getName(), tabList1.get(i).getId(), tabList1.get(i).getTips(), true));
                    id = tabList1.get(i).getId();
                } else {
                    tabList.add(new NewStoreTablayoutEntity(tabList1.get(i).getName(), tabList1.get(i).getId(), tabList1.get(i).getTips(), false));
                }
            }

        }
        // The adapter already shows the tabList field, so this mainly tells it the contents
        // changed.
        tabAdapter.setNewData(tabList);
        tabAdapter.notifyDataSetChanged();
        // With at least one tab, type_tab is set to the chosen id (falling back to the first tab)
        // and page 1 of its goods is requested. With no tabs, type_tab keeps its old value and the
        // goods grid is not reloaded.
        if (tabList1.size() > 0) {
            if (TextUtils.isEmpty(id)) {
                tabList.get(0).setCheck(true);
                type_tab = tabList.get(0).getId();
            } else {
                type_tab = id;
            }
            getData(1);
        }
    }

    /**
     * 获取底部专区商品列表
     *
     * @param result
     */

    @Override
    public void showBottomDistrictList(String result) {
        // Fills the goods grid for the selected tab. Page 1 replaces the data and later pages
        // append. A page with fewer rows than pageNumber, or none at all, ends load-more.
        if (mAdapter == null) return;
        ArrayList<NewStoreRecGoodsEntity> list;
        if (TextUtils.isEmpty(result)) {
            list = new ArrayList<>();

        } else {
            LogUtils.i("print", "showMobileSalesStatement:底部专区列表" + result);
            list = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreRecGoodsEntity>>() {
            }.getType());
        }
        nowNum = list.size();//记录当前条数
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

        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * 获取首页平台活动和活动商品信息
     *
     * @param result
     */
    @Override
    public void showActivityIndex(String result) {
        // Groups activities by type: "1" new products, "2" special sale, "3" seckill; other types
        // are ignored. The grouped lists go into one PingtaiActEntity with a layout type, and a
        // new adapter is set on every call. An empty reply leaves no entity, so the section is
        // empty.
        ArrayList<NewStoreActIndexEntity> list;
        ArrayList<PingtaiActEntity> list1 = new ArrayList<>();
        if (TextUtils.isEmpty(result)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:首页活动商品" + result);
            list = new Gson().fromJson(result, new TypeToken<ArrayList<NewStoreActIndexEntity>>() {
            }.getType());
        }
        ArrayList<NewStoreActIndexEntity> xinpinList = new ArrayList<>();
        ArrayList<NewStoreActIndexEntity> temaiList = new ArrayList<>();
        ArrayList<NewStoreActIndexEntity> miaoshaList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            PingtaiActEntity bean;
            for (int i = 0; i < list.size(); i++) {
                switch (list.get(i).getType()) {
                    case "1":
                        xinpinList.add(list.get(i));
                        break;
                    case "2":
                        temaiList.add(list.get(i));
                        break;
                    case "3":
                        miaoshaList.add(list.get(i));
                        break;
                }
            }
            bean = new PingtaiActEntity();
            bean.setXinpinList(xinpinList);
            bean.setTemaiList(temaiList);
            bean.setMiaoshaList(miaoshaList);
            // 1：三类活动都有  3：只有一类  2：其他组合
            if (xinpinList.size() > 0 && temaiList.size() > 0 && miaoshaList.size() > 0) {
                bean.setType(1);
            } else if (xinpinList.size() > 0 && temaiList.size() == 0 && miaoshaList.size() == 0) {
                bean.setType(3);
            } else if (temaiList.size() > 0 && xinpinList.size() == 0 && miaoshaList.size() == 0) {
                bean.setType(3);
            } else if (miaoshaList.size() > 0 && xinpinList.size() == 0 && temaiList.size() == 0) {
                bean.setType(3);
            } else {
                bean.setType(2);
            }
            list1.add(bean);
        }
        recyclerviewPingtaiAct.setLayoutManager(new LinearLayoutManager(getContext()));
        pingtaiActAdapter = new PingtaiActAdapter(list1);
        recyclerviewPingtaiAct.setAdapter(pingtaiActAdapter);
    }

    /**
     * 获取平台活动图
     *
     * @param result
     */
    @Override
    public void showActivityBanner(String result) {

    }


    /**
     * Only the single-item "more" link is bound here. It opens the full single-item promotion list
     * and logs the same event as an item click.
     */
    @OnClick(R.id.tv_danpin_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_danpin_more:
                startActivity(new Intent(getContext(), DanpinPromotionActivity.class));
                setStatistics("进货首页单品促销点击", "StockStore_danpin_click");
                break;
        }
    }

    /**
     * Routes a banner child by its type string: "2" opens a web page with its url and name, "3"
     * the filtered search with the multi-select lists, "4" a product detail, and the rest fixed
     * area screens or activity details with activeid as "id". Area screens 7 to 13 also log a
     * banner-entry event through setUmeng. Types not listed do nothing.
     */
    public void startToActivity(NewStoreBannerEntity.DataBean.ChildBean item) {
        switch (item.getType()) {
            case "2"://2网页
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", item.getName());
                intent.putExtra("url", item.getUrl());
                getActivity().startActivity(intent);
                return;
            case "3"://3品牌列表
                startActivity_List_Multi(item.getBrandname(), item.getBrandid(), item.getScatid(), item.getBcatid(),
                        item.getPettype(), "", item.getBrand_list(), item.getBcat_list(), item.getPettype_list());
                return;
            case "4"://4商品详情
                startDetalProduct(item.getGoodsid());
                return;
            case "7"://7落地页新人专区
                setUmeng("7", "1");
                Intent intent1 = new Intent(getContext(), NewcomerAreaActivity.class);
                startActivity(intent1);
                return;
            case "8"://8落地页新品专区
                setUmeng("8", "1");
                Intent intent2 = new Intent(getContext(), NewStoreNewProductZoneActivity.class);
                startActivity(intent2);
                return;
            case "9"://9落地页特卖专区
                setUmeng("9", "1");
                Intent intent3 = new Intent(getContext(), StoreSpecialSaleActivity.class);
                startActivity(intent3);
                return;
            case "10"://10秒杀专区
                setUmeng("10", "1");
                Intent intent4 = new Intent(getContext(), StoreSeckillActivity.class);
                startActivity(intent4);
                return;
            case "13"://13优惠券专区
                setUmeng("13", "1");
                Intent intent7 = new Intent(getContext(), StoreCouponAreaActivity.class);
                startActivity(intent7);
                return;
            case "14"://一键代发
                Intent intent8 = new Intent(getContext(), OneKeyBehalfActivity.class);
                startActivity(intent8);
                return;
            case "16"://秒杀活动
                Intent intent6 = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                intent6.putExtra("id", item.getActiveid());
                startActivity(intent6);
                return;
            case "17"://特卖活动
                Intent intent9 = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent9.putExtra("id", item.getActiveid());
                startActivity(intent9);
                return;
            case "18"://新人活动
                Intent intent10 = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                intent10.putExtra("id", item.getActiveid());
                startActivity(intent10);
                return;
            case "19"://新品活动
                Intent intent11 = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intent11.putExtra("id", item.getActiveid());
                startActivity(intent11);
                return;
            case "20"://专区活动
                Intent intent12 = new Intent(getContext(), NewStockStoreActZhuanQuActivity.class);
                intent12.putExtra("id", item.getActiveid());
                startActivity(intent12);
                return;
        }
    }

    /**
     * Opens the search result screen with a single brand, category and pet-type filter passed as
     * plain string extras.
     */
    private void startActivity_List(String brandName, String brandId, String scatId, String bcatId, String pettype, String isinternal) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandId);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        getActivity().startActivity(intent);
    }

    /**
     * Like startActivity_List, but also passes the three filter lists as Serializable extras; the
     * cast requires each list object to be Serializable at runtime.
     */
    private void startActivity_List_Multi(String brandName, String brandId, String scatId, String bcatId,
                                          String pettype, String isinternal, List<AdChildBean> brand_list,
                                          List<AdChildBean> bcat_list, List<AdChildBean> pettype_list) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandId);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        intent.putExtra("brand_list", (Serializable) brand_list);
        intent.putExtra("bcat_list", (Serializable) bcat_list);
        intent.putExtra("pettype_list", (Serializable) pettype_list);
        startActivity(intent);
    }

    /**
     * Puts the same id under both "id" and "type". Starting through the activity with request code
     * 1 sends the result to the host activity's onActivityResult, not to this fragment's.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Opens the brand promotion screen with the given promotion values and logs the banner event
     * only when label is "1"; label must not be null.
     */
    private void startBrand(String label, String brandid, String name, String buy, String derate, String type, String endtime, String agentid) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", name);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", type);
        intent.putExtra("endTime", endtime);
        intent.putExtra("agentid", agentid);
        startActivity(intent);
        if (label.equals("1")) {
            setStatistics("进货推荐banner进入品牌促销", "StockStore_Brand_banner");
        }
    }

    /**
     * Picks the analytics event for an area screen. An empty bannerType counts a direct open and
     * "1" counts a banner entry. Type "13" logs only the banner case, and other types log nothing.
     */
    public void setUmeng(String type, String bannerType) {
        if (type.equals("7")) {//新人专区
            if (TextUtils.isEmpty(bannerType)) {
                setStatistics("打开新人专区次数", "stock_store_new");
            } else if (bannerType.equals("1")) {//banner点击
                setStatistics("进货推荐banner进入新人专区", "StockStore_Newcomer_banner");
            }
        } else if (type.equals("8")) {//新品专区
            if (TextUtils.isEmpty(bannerType)) {
                setStatistics("打开新品专区次数", "NewArrivalCome");
            } else if (bannerType.equals("1")) {//banner点击
                setStatistics("进货推荐banner进入新品专区", "StockStore_NewArrivalCome_banner");
            }
        } else if (type.equals("9")) {//特卖专区
            if (TextUtils.isEmpty(bannerType)) {
                setStatistics("打开特卖专区次数", "SpecialSaleCome");
            } else if (bannerType.equals("1")) {//banner点击
                setStatistics("进货推荐banner进入特卖专区", "StockStore_SpecialSaleCome_banner");
            }
        } else if (type.equals("10")) {//秒杀专区
            if (TextUtils.isEmpty(bannerType)) {
                setStatistics("打开秒杀专区次数", "SeckillCome");
            } else if (bannerType.equals("1")) {//banner点击
                setStatistics("进货推荐banner进入秒杀专区", "StockStore_SeckillCome_banner");
            }
        } else if (type.equals("13")) {//优惠券专区
            if (bannerType.equals("1")) {//banner点击
                setStatistics("进货推荐banner进入优惠券专区", "StockStore_Discount_banner");
            }
        }
    }

    /**
     * Logs the seckill click first, then opens the seckill screen with the activity id.
     */
    public void startSeckill(String id) {
        setStatistics("进货推荐秒杀活动点击", "StockStore_SeckillCome_click");
        startActivity(new Intent(getContext(), StoreSeckillActivity.class).putExtra("id", id));
    }

    /**
     * Sends an analytics event with the shop, agent and user names, the caller's label and the
     * current time as attributes. Any exception, such as a missing current user, is swallowed, so
     * statistics can never break the click that triggered them.
     */
    public void setStatistics(String type, String id) {
        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("agentname", UserManage.getInstance().getAgentName());
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", type);
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(getContext(), id, map);
        } catch (Exception ex) {
        }

    }

    private void getActivityBanner() {
    }
}
