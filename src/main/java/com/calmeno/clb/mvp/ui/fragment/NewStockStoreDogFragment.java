/*
 * A store screen showing a five-column category menu, a single advertising image and a paged
 * two-column grid of hot-selling goods. Loading is deferred: initData only registers with
 * EventBus, and the first sticky NewStockStoreHomeRefreshEvent for position 2 builds the lists and
 * issues the first requests. Requests go through the presenter as parameter maps, and the
 * presenter answers through showBannerList and showHotselllist with JSON strings that Gson parses
 * here. Paging state lives in indexs, nowNum and pageNumber, which getData, the load-more listener
 * and showHotselllist all read or write. Taps on menu items, goods and the ad open other
 * activities through intent extras, and some ad taps also record Umeng events.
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
import com.calmeno.clb.di.component.DaggerNewStockStoreDogComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHotsellEntity;
import com.calmeno.clb.mvp.model.entity.StoreTop;
import com.calmeno.clb.mvp.presenter.NewStockStoreDogPresenter;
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

public class NewStockStoreDogFragment extends BaseFragment<NewStockStoreDogPresenter> implements NewStockStoreDogContract.View {

    @BindView(R.id.iv_adv)
    SelectableRoundedImageView ivAdv;


    /**
     * Menu labels, matched by index with image i of the array resource image_id3 and with
     * sTitleID[i]; initRvMenu reads this array for every image, so the resource must not hold more
     * entries than this array and the order of all three must agree.
     */
    private static final String[] sTitlessss = {"干粮",
            "零食", "保健品", "玩具",
            "洗护", "进口",
            "湿粮",
            "窝垫", "日用", "服饰",};

    /**
     * Values passed as scatid when a menu item is tapped; the entry "进口" is not passed, it is the
     * marker the click handler checks to search with isinternal "2" instead.
     */
    private static final String[] sTitleID = {"17"
            , "19", "16", "10", "5",
            "进口", "18", "6","7","12"};

    MemuItemAdapter memuItemAdapter;
    GoodsAdapter mAdapter;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.recyclerView_memu)
    RecyclerView recyclerViewMemu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private static final String ARG_PARAM1 = "arg_param";
    private String mParam1;

    /**
     * Ensures the refresh listener is attached only once, even if initRvGoods runs again.
     */
    private boolean isFirstEnter = true;


    /**
     * Item count of the most recent goods response; the load-more listener compares it with
     * pageNumber to decide whether a further page can exist.
     */
    private int nowNum = 0;

    /**
     * Page number of the last goods request, starting at 1; getData overwrites it and
     * showHotselllist uses it to choose between replacing and appending.
     */
    private int indexs = 1;

    /**
     * Page size, sent as rollpage and compared against each response size.
     */
    private int pageNumber = 10;

    /**
     * True until the first position-2 home event has run init(); after that, events only reload
     * data.
     */
    boolean isFirst=true;

    /**
     * Set by every PageRefreshEvent whatever its position, and cleared when a later position-2
     * home event uses it to reload.
     */
    public boolean isRefresh = false;

    public static NewStockStoreDogFragment newInstance() {
        return new NewStockStoreDogFragment();
    }

    /**
     * Stores the argument under ARG_PARAM1; initData reads it back into mParam1.
     */
    public static NewStockStoreDogFragment newInstance(String param1) {
        NewStockStoreDogFragment fragment = new NewStockStoreDogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so that no events are delivered once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewStockStoreDogComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_stock_store_dog, container, false);
    }

    /**
     * Sticky, so an event posted before registration is still delivered; removing it ensures that
     * one post is handled only once. Worked case: a position-2 PageRefreshEvent arrives first, so
     * isFirst is still true and nothing loads, but isRefresh becomes true. The first position-2
     * home event then runs init() and leaves isRefresh true, so the next position-2 home event
     * reloads page 1 and the banner and clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewStockStoreHomeRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition()==2){
            if (isFirst){
                isFirst=false;
                init();
            }else {
                if(isRefresh){
                    isRefresh=false;
                    getData(1);
                    getBannerList();
                }
            }
        }
    }

    /**
     * Reloads at once only after init() has created the adapters; before that, only the isRefresh
     * flag records the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(PageRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        isRefresh=true;
        if (event.getPosition()==2){
            if(!isFirst){
                getData(1);
                getBannerList();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initData from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }

    }


    /**
     * Adapters are built before the requests go out so that the responses have somewhere to land;
     * showHotselllist returns early while mAdapter is null.
     */
    public void init() {
        initRvMenu();
        initRvGoods();
        getBannerList();
        getData(1);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    ArrayList<StoreTop> memuList = new ArrayList<>();

    public void initRvMenu() {
        // Clearing first keeps a repeated call from duplicating the menu entries.
        memuList.clear();
        //用数组资源，得到一个图集
        TypedArray typedArray = getActivity().getResources().obtainTypedArray(R.array.image_id3);
        int length = typedArray.length();
        for (int i = 0; i < length; i++) {//遍历图集，给控件控件设置图片
            StoreTop model = new StoreTop();
            // A slot that is not a resource yields id 0.
            model.setSrcId(typedArray.getResourceId(i, 0));
            model.setStrId(sTitlessss[i]);
            model.setIndexId(sTitleID[i]);
            memuList.add(model);
        }

        // The TypedArray must not be read after recycle, so every value is copied into memuList
        // first.
        typedArray.recycle();   //一个操作型的语句，它使TypedArray对象能够重新使用


        // Five columns, so ten entries fill two rows.
        recyclerViewMemu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerViewMemu.setHasFixedSize(true);
        recyclerViewMemu.setNestedScrollingEnabled(false);
        recyclerViewMemu.setAdapter(memuItemAdapter = new MemuItemAdapter(memuList));
        memuItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreTop item = (StoreTop) adapter.getItem(position);
                // The import entry searches with pettype "1" and isinternal "2" and no category;
                // every other entry passes its id as scatid with an empty isinternal.
                if (item.getIndexId().equals("进口")) {
                    startActivity_List("", "", "", "", "1", "2");
                } else {
                    startActivity_List("", "", item.getIndexId(), "", "1", "");
                }
            }
        });
    }


    public class MemuItemAdapter extends BaseQuickAdapter<StoreTop, BaseViewHolder> {

        public MemuItemAdapter(List<StoreTop> data) {
            super(R.layout.store_top_recyclerview_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreTop item) {
            //标题
            TextView title = helper.getView(R.id.grid_view_item_text);
            //图片
            ImageView imageView = helper.getView(R.id.grid_view_item_image);
            imageView.setImageResource(item.getSrcId());
            title.setText(item.getStrId());
        }
    }


    /**
     * Opens the search result screen with six string extras; callers pass empty strings for the
     * fields they do not use.
     */
    private void startActivity_List(String brandName, String brandId, String scatId, String bcatId, String petType, String isInternal) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandId);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", petType);
        intent.putExtra("isinternal", isInternal);
        getActivity().startActivity(intent);
    }

    /**
     * Same extras as startActivity_List plus three lists; the casts select the Serializable
     * overload of putExtra, so the list objects must be serializable at runtime. This method
     * starts the activity through the fragment rather than through getActivity().
     */
    private void startActivity_List_Multi(String brandName, String brandId, String scatId, String bcatId, String petType, String isInternal, List<AdChildBean> brandList,
                                          List<AdChildBean> bazaarList,
                                          List<AdChildBean> sanGoodCode) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandId);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", petType);
        intent.putExtra("isinternal", isInternal);
        intent.putExtra("brand_list", (Serializable) brandList);//品牌
        intent.putExtra("bcat_list", (Serializable) bazaarList);//分类
        intent.putExtra("pettype_list", (Serializable) sanGoodCode);//物种
        startActivity(intent);
    }

    /**
     * The adapter starts empty; rows arrive through showHotselllist.
     */
    public void initRvGoods() {
        List<NewStoreHotsellEntity> list = new ArrayList<>();
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewGoods.addItemDecoration(new RecyclerGridViewItemDecoration(-1, 6, 6));
        mAdapter = new GoodsAdapter(list);
        recyclerViewGoods.setAdapter(mAdapter);
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms, whether or not the requests below
                    // have answered.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                    getBannerList();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
        }
        // Empty view shown while the goods list has no rows; tapping it starts the header refresh
        // and requests page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Worked case: page 1 returned 10 items, so nowNum equals pageNumber and page 2 is
        // requested; had it returned 7, the list is marked ended and nothing is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request to a later main-thread message instead of issuing it
                // inside the load-more callback.
                recyclerViewGoods.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerViewGoods);
        // Only taps on the R.id.main child reach here, because convert registers that id; the
        // detail screen gets the goods id as both id and type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreHotsellEntity item = (NewStoreHotsellEntity) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", item.getId());
                    // Started through the activity with request code 1, so the result is delivered
                    // to the activity, not this fragment.
                    getActivity().startActivityForResult(intent, 1);
                    break;
            }
        });
    }

    /*
     * 获取banner 数据
     * */
    private void getBannerList() {
        // Skipped while the presenter has not been injected; the request asks for act banner_list
        // with type "3".
        if (mPresenter!=null){
            HashMap<String,String> params=new HashMap<>();
            params.put("act","banner_list");
            params.put("type","3");
            mPresenter.getBannerList(AppUtils.getHashMapData(params));
        }
    }

    private void getData(int indexs) {
        // The page is stored before the request so that showHotselllist, which runs later, knows
        // which page answered.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "hotselllist");
            map.put("pettype", "1");
            // Page number and page size are sent as strings.
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            mPresenter.getHotselllist(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBannerList(String bannerList) {
         // An empty response leaves the current ad and bannerEntity untouched.
         if(TextUtils.isEmpty(bannerList)){
             return;
         }
         // A fresh entity per response replaces the earlier ad data that onViewClicked reads.
         bannerEntity=new NewStoreBannerEntity();
         // Any exception from parsing or image loading is swallowed; bannerEntity then already
         // holds the new, possibly empty, entity while ivAdv keeps its earlier visibility.
         try {
             List<NewStoreBannerEntity.DataBean> dataBeans= new Gson().fromJson(bannerList, new TypeToken<ArrayList<NewStoreBannerEntity.DataBean>>() {
             }.getType());
             if(dataBeans!=null&&dataBeans.size()>0){
                 for (NewStoreBannerEntity.DataBean dataBean:dataBeans){
                     if(dataBean.getChild()!=null){
                         // Only groups with id "2" and a non-null child list are kept; if several
                         // match, the last one wins.
                         switch (dataBean.getId()) {
                             case "2": //横版广告
                                 bannerEntity.setDog_banner(dataBean.getChild());
                         }
                     }
                 }
             }
             // Only the first child of the kept group is shown; with none, the ad view is hidden.
             if(bannerEntity.getDog_banner()!=null&&bannerEntity.getDog_banner().size()>0){
                 ivAdv.setVisibility(View.VISIBLE);
                 ImageUrl.setImageURL(getContext(),ivAdv,bannerEntity.getDog_banner().get(0).getThumb(),0);
             }else {
                 ivAdv.setVisibility(View.GONE);
             }
         }catch (Exception e){

         }


    }
    @Override
    public void showHotselllist(String hotselllist) {
        // A response can arrive before initRvGoods has run; it is dropped in that case.
        if (mAdapter == null) {
            return;
        }
        List<NewStoreHotsellEntity> list = null;
        // An empty response is treated as an empty page so the paging state below still updates.
        if (TextUtils.isEmpty(hotselllist)) {
            list = new ArrayList<NewStoreHotsellEntity>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:狗用热卖" + hotselllist);
            list = new Gson().fromJson(hotselllist, new TypeToken<ArrayList<NewStoreHotsellEntity>>() {
            }.getType());
        }
        // Recorded before branching so the next load-more decision sees this page's size.
        nowNum = list.size();
        // Page 1 replaces all rows and later pages append. Worked case: page 1 with 10 rows leaves
        // load-more open, page 1 with 4 rows ends it, and page 3 with 0 rows ends it without
        // touching the data.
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
                // An empty first page still replaces the data, clearing the rows from an earlier
                // load.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // Completing before appending resets the load-more state, so a full page can
                // trigger the next one.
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
    public class GoodsAdapter extends BaseQuickAdapter<NewStoreHotsellEntity, BaseViewHolder> {

        public GoodsAdapter(List<NewStoreHotsellEntity> data) {
            super(R.layout.new_stock_store_hotsell_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreHotsellEntity item) {
            // Registers R.id.main so that setOnItemChildClickListener in initRvGoods receives the
            // tap.
            helper.addOnClickListener(R.id.main);
            ImageView imageView = helper.getView(R.id.iv);
            TextView title = helper.getView(R.id.tv_title);
            TextView price = helper.getView(R.id.tv_price);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            title.setText(item.getName());
            // Formats the price into the view, colored with the given hex value.
            AppUtils.setPriceText3(mContext,item.getReal_price(),price,"#FE3A22");
        }
    }


    /**
     * Null until the first non-empty banner response; onViewClicked checks this before use.
     */
    NewStoreBannerEntity bannerEntity=null;

    @OnClick(R.id.iv_adv)
    public void onViewClicked(View view) {
        //点击广告
        if (view.getId()==R.id.iv_adv){
           // Ignores taps until at least one ad child has been loaded.
           if(bannerEntity!=null&&bannerEntity.getDog_banner()!=null&&bannerEntity.getDog_banner().size()>0){
               startToActivity(bannerEntity.getDog_banner().get(0));
           }
        }

    }
    /**
     * Dispatches on the child's type string, and types not listed do nothing. Types 7, 8, 9, 10
     * and 13 log a banner-entry statistic with flag "1" before opening their area; types 16 to 19
     * pass activeid as the id extra; type 3 forwards brand, category and pet-type filters with
     * their lists.
     */
    public void startToActivity(NewStoreBannerEntity.DataBean.ChildBean childBean){
        switch (childBean.getType()) {
            case "2": //横版广告
                Intent horIntent = new Intent(getContext(), WebViewActivity.class);
                horIntent.putExtra("title", childBean.getName());
                horIntent.putExtra("url", childBean.getUrl());
                getActivity().startActivity(horIntent);
                break;
            case "3": //品牌详情
                startActivity_List_Multi(childBean.getBrandname(), childBean.getBrandid(), childBean.getScatid(), childBean.getBcatid(), childBean.getPettype(), "", childBean.getBrand_list(),
                        childBean.getBcat_list(),
                        childBean.getPettype_list());
                break;
            case "4": //商品详情
                startDetalProduct(childBean.getGoodsid());
                break;
            case "7": //新人专区
                setUmeng("7", "1");
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
                break;
            case "8": //新品专区
                setUmeng("8", "1");
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
                break;
            case "9": //特卖专区
                setUmeng("9", "1");
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
                break;
            case "10": //秒杀专区
                setUmeng("10", "1");
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
                break;
            case "13": //优惠卷商品
                setUmeng("13", "1");
                startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
                break;
            case "14": //代客采
                startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));
                break;
            case "17": //特卖详情
                Intent premIntent = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                premIntent.putExtra("id", childBean.getActiveid());
                startActivity(premIntent);
                break;
            case "18":  //新人详情
                Intent newInten = new Intent(getContext(), NewcomerAreaDetailActivity.class);
                newInten.putExtra("id", childBean.getActiveid());
                startActivity(newInten);
                break;
            case "19":  //新品详情
                Intent newIntent = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                newIntent.putExtra("id", childBean.getActiveid());
                startActivity(newIntent);
                break;
            case "16": //秒杀详情
                Intent seckillIntent = new Intent(getContext(), NewStoreSeckillProDetailActivity.class);
                seckillIntent.putExtra("id", childBean.getActiveid());
                startActivity(seckillIntent);
                break;

        }
    }

    /**
     * Same launch as a goods tap: the id is sent as both id and type, with request code 1 through
     * the activity.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, 1);
    }

    //友盟统计
    public void setUmeng(String type, String flag) {
        // An empty flag records a plain open count and flag "1" records a banner-specific entry;
        // any other flag records nothing. Type 13 has only the flag "1" branch, and types not
        // listed record nothing.
        if (type.equals("7")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开新人专区次数", "stock_store_new");
            } else {
                if (flag.equals("1")) {
                    setStatistics("进货狗用banner进入新人专区", "StockStore_Newcomer_banner_dog");
                }
            }
        } else if (type.equals("8")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开新品专区次数", "NewArrivalCome");
            } else {
                if (flag.equals("1")) {
                    setStatistics("进货狗用banner进入新品专区", "StockStore_NewArrivalCome_banner_dog");
                }
            }
        } else if (type.equals("9")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开特卖专区次数", "SpecialSaleCome");
            } else {
                if (flag.equals("1")) {
                    setStatistics("进货狗用banner进入特卖专区", "StockStore_SpecialSaleCome_banner_dog");
                }
            }
        } else if (type.equals("10")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开秒杀专区次数", "SeckillCome");
            } else {
                if (flag.equals("1")) {
                    setStatistics("进货狗用banner进入秒杀专区", "StockStore_SeckillCome_banner_dog");
                }
            }
        } else if (type.equals("13")) {
            if (flag.equals("1")) {
                setStatistics("进货狗用banner进入优惠券专区", "StockStore_Discount_banner_dog");
            }
        }
    }

    /**
     * Opens the promotion screen with brand and offer details as extras, then logs a banner
     * statistic only when banner is "1".
     */
    private void startBrand(String banner, String brandId, String brandName, String buy, String derate, String type, String endTime) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandId);
        intent.putExtra("name", brandName);
        intent.putExtra("buy", buy);
        intent.putExtra("derate", derate);
        intent.putExtra("type", type);
        intent.putExtra("endTime", endTime);
        startActivity(intent);
        //友盟统计
        if (banner.equals("1")) {
            setStatistics("进货狗用banner进入品牌促销", "StockStore_Brand_banner_dog");
        }
    }


    /**
     * Sends the event with shop, agent and real-name details plus the current time as attributes;
     * any exception while building the map or sending is swallowed, so a failed statistic does not
     * stop the caller.
     */
    public void setStatistics(String name, String eventName) {
        try {
            Map<String, String> map1 = new HashMap<>();
            map1.put("shopname", UserManage.getInstance().getUser().shopname);
            map1.put("agentname", UserManage.getInstance().getAgentName());
            map1.put("truename", UserManage.getInstance().getUser().truename);
            map1.put("type", name);
            map1.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(getContext(), eventName, map1);
        } catch (Exception e) {

        }
    }

}
