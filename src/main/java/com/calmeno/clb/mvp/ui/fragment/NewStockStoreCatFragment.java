/*
 * Shows a store tab with a fixed grid of category shortcuts, one advertising banner and a paged
 * two-column list of hot-selling goods, and turns taps on them into launches of search, detail,
 * web and promotion screens. Setup is deferred: initData only registers for EventBus, and the
 * lists are built and first loaded when a sticky NewStockStoreHomeRefreshEvent for position 1
 * arrives. Requests go through the injected presenter, which calls back showBannerList and
 * showHotselllist with raw JSON that is parsed here with Gson. The fields indexs, nowNum and
 * pageNumber carry paging state between getData, the load-more listener and showHotselllist.
 * Banner taps dispatch on the banner's type string, and some of them also send analytics events.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreCatComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHotsellEntity;
import com.calmeno.clb.mvp.model.entity.StoreTop;
import com.calmeno.clb.mvp.presenter.NewStockStoreCatPresenter;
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
import com.calmeno.clb.mvp.ui.event.NewStockStoreHomeRefreshEvent;
import com.calmeno.clb.mvp.ui.event.PageRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.RecyclerGridViewItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view; showMessage and launchActivity forward to ArmsUtils, and the
 * loading and kill callbacks are left empty.
 */
public class NewStockStoreCatFragment extends BaseFragment<NewStockStoreCatPresenter> implements NewStockStoreCatContract.View {

    @BindView(R.id.iv_adv)
    SelectableRoundedImageView ivAdv;

    /**
     * Menu titles, matched by index to sTitleID and to the drawables in R.array.image_id3;
     * initRvMenu reads all three with the same index, so neither string array may be shorter than
     * that typed array.
     */
    private static final String[] sTitlessss = {"干粮", "零食", "保健品", "玩具", "洗护", "进口", "湿粮", "窝垫", "日用", "服饰"};

    /**
     * Category id sent as scatid for each menu entry; the one non-numeric value acts as a marker
     * that initRvMenu tests to open the list with the isinternal flag instead of a category.
     */
    private static final String[] sTitleID = {"17", "19", "16", "10", "5", "进口", "18", "6", "7", "12"};

    @BindView(R.id.recyclerView_memu)
    RecyclerView recyclerViewMemu;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    GoodsAdapter mAdapter;
    private String mParam1;
    /**
     * Guards initRvGoods so the refresh listener is attached only once even if the goods list is
     * rebuilt.
     */
    private boolean isFirstEnter = true;


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public static NewStockStoreCatFragment newInstance() {
        NewStockStoreCatFragment fragment = new NewStockStoreCatFragment();
        return fragment;
    }

    /**
     * Stores the argument under arg_param, which initData reads back into mParam1.
     */
    public static NewStockStoreCatFragment newInstance(String Param1) {
        NewStockStoreCatFragment fragment = new NewStockStoreCatFragment();
        Bundle args = new Bundle();
        args.putString("arg_param", Param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStockStoreCatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_stock_store_cat, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewStockStoreHomeRefreshEvent event) {
        // Removing the sticky event stops it from being replayed to this subscriber or others when
        // they register later.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 1) {

            // The first event for position 1 builds both lists and loads them; later ones reload
            // only when a PageRefreshEvent has set isRefresh since the last reload.
            if (isFirst) {
                isFirst = false;
                init();
            }else {
                if (isRefresh) {
                    getData(1);

                    getBannerList();
                    // Clearing the flag makes one PageRefreshEvent cause at most one reload
                    // through this path.
                    isRefresh = false;
                }
            }


        }
    }

    /**
     * True until the first position-1 home event has run init, so data is not requested before the
     * lists exist.
     */
    private boolean isFirst = true;

    public boolean isRefresh = false;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(PageRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        // Set even when the event is not for position 1, so the next home event for position 1
        // reloads the data.
        isRefresh = true;

        // Reloads at once only after init has run; before that, only the flag is kept.
        if (event.getPosition() == 1 && !isFirst) {
            getData(1);

            getBannerList();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString("arg_param");
        }
    }


    /**
     * Order matters: the adapters must exist before the requests whose callbacks fill them.
     */
    public void init() {
        initRvMenu();
        initRvGoods();

        getBannerList();
        getData(1);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Backing list for the menu adapter, refilled by initRvMenu.
     */
    ArrayList<StoreTop> memuList = new ArrayList<>();
    MemuItemAdapter memuItemAdapter;

    public void initRvMenu() {

        // Cleared first so calling this again does not duplicate the menu entries.
        memuList.clear();

        TypedArray imageId3 = getActivity().getResources()
                .obtainTypedArray(R.array.image_id3);
        final int size = imageId3.length();
        for (int i = 0; i < size; i++) {
            StoreTop mTag1 = new StoreTop();
            mTag1.setSrcId(imageId3.getResourceId(i, 0));
            mTag1.setStrId(sTitlessss[i]);
            mTag1.setIndexId(sTitleID[i]);
            memuList.add(mTag1);

        }
        // A TypedArray must be recycled after use; the resource ids were already copied into the
        // StoreTop items.
        imageId3.recycle();

        // Five columns, so ten entries make two full rows; nested scrolling is off so the grid
        // scrolls with its parent.
        recyclerViewMemu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerViewMemu.setHasFixedSize(true);
        recyclerViewMemu.setNestedScrollingEnabled(false);
        memuItemAdapter = new MemuItemAdapter(memuList);
        recyclerViewMemu.setAdapter(memuItemAdapter);

        memuItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreTop item = (StoreTop) adapter.getItem(position);

            // Example: tapping the sixth entry finds the marker id and sends isinternal "2" with
            // an empty scatid; tapping the first sends scatid "17" and an empty isinternal. Both
            // send pettype "2".
            if (item.getIndexId().equals("进口")) {
                startActivity_List("", "", "", "", "2", "2");
            } else {
                startActivity_List("", "", item.getIndexId(), "", "2", "");
            }

        });
    }

    /**
     * Opens the search result screen with six string extras; an empty string leaves that filter
     * unset.
     */
    private void startActivity_List(String name, String brandid, String scatId, String bcatId, String cxid, String isnewzone) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", name);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", cxid);
        intent.putExtra("isinternal", isnewzone);

        getActivity().startActivity(intent);
    }

    /**
     * Same extras as startActivity_List plus three lists; each list is cast to Serializable so
     * putExtra stores it as one value, which requires the runtime list type to implement
     * Serializable.
     */
    private void startActivity_List_Multi(String name, String brandid, String scatId, String bcatId, String cxid, String isnewzone, List<AdChildBean> brandList,
                                          List<AdChildBean> bcatList, List<AdChildBean> pettypeList) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", name);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", cxid);
        intent.putExtra("isinternal", isnewzone);
        intent.putExtra("brand_list", (Serializable) brandList);
        intent.putExtra("bcat_list", (Serializable) bcatList);
        intent.putExtra("pettype_list", (Serializable) pettypeList);
        startActivity(intent);
    }

    public void initRvGoods() {
        // Starts empty; showHotselllist later replaces or appends the data.
        List<NewStoreHotsellEntity> dataList = new ArrayList<>();
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewGoods.addItemDecoration(new RecyclerGridViewItemDecoration(-1, 6, 6));
        mAdapter = new GoodsAdapter(dataList);
        recyclerViewGoods.setAdapter(mAdapter);
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh animation ends after 300 ms regardless of when the requests
                    // finish.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                    getBannerList();
                }


                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
        }
        // Load-more is driven by the adapter's own listener below rather than by the refresh
        // layout.
        refreshLayout.setEnableAutoLoadMore(false);

        // Tapping the empty view retries the first page.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {

            // nowNum is the size of the last page received; a short page means the server has
            // nothing more, so loading stops. Example with pageNumber 10: a page of 10 moves
            // indexs from 1 to 2 and requests page 2; a page of 7 ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);

            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the request defers it until after the current adapter callback returns.
                recyclerViewGoods.postDelayed(() -> getData(indexs), 0);

            }
        }, recyclerViewGoods);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreHotsellEntity item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", item.getId());
                    // Started from the host activity with request code 1, so the result goes to
                    // the activity's onActivityResult, not this fragment's. The goods id is sent
                    // as both id and type.
                    getActivity().startActivityForResult(intent, 1);
                    break;

            }
        });
    }


    /**
     * Binds each StoreTop to its title text and drawable.
     */
    public class MemuItemAdapter extends BaseQuickAdapter<StoreTop, BaseViewHolder> {
        public MemuItemAdapter(@Nullable List<StoreTop> data) {
            super(R.layout.store_top_recyclerview_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreTop item) {

            TextView textView = helper.getView(R.id.grid_view_item_text);
            textView.setText(item.getStrId());

            ImageView imageView = helper.getView(R.id.grid_view_item_image);
            imageView.setImageResource(item.getSrcId());

        }
    }

    /**
     * Paging state: nowNum is the count of the latest response, indexs the page last requested
     * (1-based) and pageNumber the page size sent as rollpage.
     */
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;

    /**
     * Asks the presenter for banners; the reply arrives in showBannerList. Skipped when no
     * presenter was injected.
     */
    private void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "banner_list");
            params.put("type", "2");
            mPresenter.getBannerList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Records the requested page in indexs before sending it as p, so showHotselllist can tell a
     * first page (replace) from a later page (append).
     */
    private void getData(int i) {
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "hotselllist");
            params.put("pettype", "2");

            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            mPresenter.getHotselllist(AppUtils.getHashMapData(params));
        }
    }

    public class GoodsAdapter extends BaseQuickAdapter<NewStoreHotsellEntity, BaseViewHolder> {
        public GoodsAdapter(@Nullable List<NewStoreHotsellEntity> data) {
            super(R.layout.new_stock_store_hotsell_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreHotsellEntity item) {
            // Registers the whole item for the child-click listener set in initRvGoods.
            helper.addOnClickListener(R.id.main);
            ImageView iv = helper.getView(R.id.iv);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            tvName.setText(item.getName());
            AppUtils.setPriceText3(mContext, item.getReal_price(), tvPrice, "#FE3A22");
        }
    }

    /**
     * Kept so the banner click can reach the item that was displayed.
     */
    NewStoreBannerEntity bannerEntity = null;

    @Override
    public void showBannerList(String msg) {
        // An empty reply leaves the current banner and its visibility unchanged.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        bannerEntity = new NewStoreBannerEntity();
        try {
            Gson gson = new Gson();
            List<NewStoreBannerEntity.DataBean> remoteList = gson.fromJson(msg, new TypeToken<ArrayList<NewStoreBannerEntity.DataBean>>() {
            }.getType());
            if (remoteList != null && remoteList.size() > 0) {
                for (NewStoreBannerEntity.DataBean bean : remoteList) {
                    // Groups without children are skipped; only the group with id "1" feeds this
                    // page, and a later group with that id replaces an earlier one.
                    if (bean.getChild() == null) {
                        continue;
                    }
                    switch (bean.getId()) {
                        case "1":
                            bannerEntity.setCat_banner(bean.getChild());
                            break;
                    }
                }
            }

            // Only the first child is shown, and the same child is what onViewClicked opens.
            if (bannerEntity.getCat_banner() != null && bannerEntity.getCat_banner().size() > 0) {
                ivAdv.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv, bannerEntity.getCat_banner().get(0).getThumb(), 0);
            } else {
                ivAdv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any parse or display failure hides the banner rather than leaving an image for a
            // banner that could not be read.
            ivAdv.setVisibility(View.GONE);
            Log.e("print", "showBannerList: ", e);
        }
    }

    @Override
    public void showHotselllist(String msg) {
        // A reply that arrives before initRvGoods has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        List<NewStoreHotsellEntity> remoteList;
        if (TextUtils.isEmpty(msg)) {
            // An empty body is treated as an empty page so the paging rules below still run.
            remoteList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:猫用热卖" + msg);
            Gson gson = new Gson();
            remoteList = gson.fromJson(msg, new TypeToken<ArrayList<NewStoreHotsellEntity>>() {
            }.getType());
        }

        nowNum = remoteList.size();

        // Page 1 replaces the list; later pages append. loadMoreEnd(true) stops further loading
        // and hides the end footer, while loadMoreComplete lets the next scroll to the end request
        // another page.
        if (indexs == 1) {
            if (remoteList.size() > 0) {
                Log.e("print", "showData: " + remoteList.size());
                mAdapter.setNewData(remoteList);
                // Example: 10 items with pageNumber 10 may have more after them; 6 items is the
                // last page.
                if (remoteList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd(true);
                // Setting an empty list shows the empty view built in initRvGoods.
                mAdapter.setNewData(remoteList);
            }
        } else {
            if (remoteList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(remoteList);
                if (remoteList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @OnClick({R.id.iv_adv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_adv:
                // Ignores taps before a banner with children has been parsed.
                if (bannerEntity != null && bannerEntity.getCat_banner() != null && bannerEntity.getCat_banner().size() > 0) {
                    startToActivity(bannerEntity.getCat_banner().get(0));
                }
                break;
        }
    }

    public void startToActivity(NewStoreBannerEntity.DataBean.ChildBean bean) {
        // Dispatches on the banner type string; types not listed do nothing. Zone types 7 to 13
        // also log a banner-origin analytics event through setUmeng with from "1"; type 14 logs
        // nothing.
        switch (bean.getType()) {
            //链接
            case "2":
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("url", bean.getUrl());
                getActivity().startActivity(intent);
                break;
            //商品列表
            case "3":
                // Type 3 opens the search list with the banner's brand, category and pet-type
                // filters and their lists; isinternal is left empty.
                startActivity_List_Multi(bean.getBrandname(),
                        bean.getBrandid(), bean.getScatid(), bean.getBcatid(), bean.getPettype(), "",
                        bean.getBrand_list(),
                        bean.getBcat_list(),
                        bean.getPettype_list());
                break;
            //商品详情
            case "4":
                startDetalProduct(bean.getGoodsid());
                break;
            //新人专区
            case "7":
                setUmeng("7", "1");
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
                break;
            //新品专区
            case "8":
                setUmeng("8", "1");
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
                break;
            //特卖专区
            case "9":
                setUmeng("9", "1");
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
                break;
            //秒杀专区
            case "10":
                setUmeng("10", "1");
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
                break;
            //优惠券专区
            case "13":
                setUmeng("13", "1");
                startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
                break;
            //无忧代购
            case "14":
                startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));
                break;
            //秒杀活动id。
            case "16":
                // Activity types 16 to 19 pass the banner's activeid as id to the matching detail
                // screen.
                Intent intent6 = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                intent6.putExtra("id", bean.getActiveid());
                startActivity(intent6);
                break;
            //特卖活动id。
            case "17":
                Intent intent13 = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent13.putExtra("id", bean.getActiveid());
                startActivity(intent13);
                break;
            //新人专区活动详情id。
            case "18":
                Intent intent17 = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                intent17.putExtra("id", bean.getActiveid());
                startActivity(intent17);
                break;
            //新品专区活动详情id。
            case "19":
                Intent intent19 = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intent19.putExtra("id", bean.getActiveid());
                startActivity(intent19);
                break;
        }
    }

    /**
     * Opens the promotion screen with the given extras and logs a banner statistic only when type
     * is "1"; activityType, not type, is what goes into the type extra.
     */
    private void startBrand(String type, String brandid, String name, String buy, String derate, String activityType, String endTime) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", name);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", activityType);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
        if (type.equals("1")) {
            setStatistics("进货猫用banner进入品牌促销", "StockStore_Brand_banner_cat");
        }
    }

    /**
     * 启动商品详情
     */
    private void startDetalProduct(String id) {
        // Same launch as a goods tap: id and type both carry the goods id and the result goes to
        // the host activity.
        Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, 1);
    }


    /**
     * Maps a zone type and origin to an analytics label and event id. An empty from logs the
     * generic opening count for types 7 to 10; from "1" logs the banner-origin event; any other
     * combination logs nothing. For type 13 from must not be null.
     */
    public void setUmeng(String type, String from) {
        if (type.equals("7")) {
            if (TextUtils.isEmpty(from)) {
                setStatistics("打开新人专区次数", "stock_store_new");
            } else {
                if (from.equals("1")) {
                    setStatistics("进货猫用banner进入新人专区", "StockStore_Newcomer_banner_cat");
                }
            }
        } else if (type.equals("8")) {
            if (TextUtils.isEmpty(from)) {
                setStatistics("打开新品专区次数", "NewArrivalCome");
            } else {
                if (from.equals("1")) {
                    setStatistics("进货猫用banner进入新品专区", "StockStore_NewArrivalCome_banner_cat");
                }
            }
        } else if (type.equals("9")) {
            if (TextUtils.isEmpty(from)) {
                setStatistics("打开特卖专区次数", "SpecialSaleCome");
            } else {
                if (from.equals("1")) {
                    setStatistics("进货猫用banner进入特卖专区", "StockStore_SpecialSaleCome_banner_cat");
                }
            }
        } else if (type.equals("10")) {
            if (TextUtils.isEmpty(from)) {
                setStatistics("打开秒杀专区次数", "SeckillCome");
            } else {
                if (from.equals("1")) {
                    setStatistics("进货猫用banner进入秒杀专区", "StockStore_SeckillCome_banner_cat");
                }
            }
        } else if (type.equals("13")) {
            if (from.equals("1")) {
                setStatistics("进货猫用banner进入优惠券专区", "StockStore_Discount_banner_cat");
            }
        }

    }


    /**
     * Sends a MobclickAgent event tagged with the shopname, agent name and truename from
     * UserManage, the given label and the current time.
     */
    public void setStatistics(String type, String umengId) {
        // Any exception while reading the user or sending the event is caught and dropped, so a
        // failed statistic does not block the navigation that called it.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("agentname", UserManage.getInstance().getAgentName());
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", type);
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(getContext(), umengId, map);
        } catch (Exception e) {

        }
    }
}
