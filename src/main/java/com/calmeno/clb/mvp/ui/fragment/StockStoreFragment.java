/*
 * The mall home page: a header banner above a two-column grid of hot-selling goods. initData sets
 * up the grid, the item taps and pull-to-refresh, then calls loadData. loadData sends two requests
 * through the presenter: the type 1 banner list, and page 1 of the hot-selling goods at 20 per
 * page. The presenter hands back raw JSON strings to showBannerList and showHotselllist, which
 * parse them with Gson and fill the banner and the grid. Tapping a product opens its detail page,
 * and the search box or search bar opens SearchActivity.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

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
import com.calmeno.clb.di.component.DaggerStockStoreComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHotsellEntity;
import com.calmeno.clb.mvp.presenter.StockStorePresenter;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.utils.AppUtils;
import com.youth.banner.Banner2;
import com.youth.banner.Banner3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The old mall home page: the header banner and the hot-selling goods of the mall home (banner_list
 * type 1, hotselllist); the search box opens SearchActivity and a product its detail page.
 */
public class StockStoreFragment extends BaseFragment<StockStorePresenter> implements NewStockStoreCatContract.View {

    Banner3 banner;
    RecyclerView topRecyclerview;
    RelativeLayout rlTop;
    ImageView ivLogo;
    ClearEditText searchEtInput;
    TextView tvDaili;
    ImageView ivCloseBg;
    Banner3 banner2;
    RecyclerView recyclerviewDangji;
    LinearLayout llDangji;
    Banner2 banner3;
    ViewPager viewpager;
    LinearLayout llParent;
    LinearLayout llXinpin;
    Banner2 banner4;
    RecyclerView recyclerviewJingxuan;
    LinearLayout llJingxuan;
    Banner2 banner5;
    RecyclerView recyclerviewRemai;
    RelativeLayout rlTop1;
    RelativeLayout rlSearch;
    Toolbar toolbar;
    AppBarLayout appbar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout rlCenter2;
    View viewBg;
    RelativeLayout rlBanner;
    TextView danpinMore;
    RecyclerView recyclerviewDanpin;
    LinearLayout llDanpin;

    /**
     * The grid's adapter. It is created in initData, so showHotselllist relies on initData having
     * run first.
     */
    private BaseQuickAdapter<NewStoreHotsellEntity, BaseViewHolder> mAdapter;

    public static StockStoreFragment newInstance() {
        return new StockStoreFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStockStoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_store, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Two goods per row.
        recyclerviewRemai.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerviewRemai.setAdapter(mAdapter = new BaseQuickAdapter<NewStoreHotsellEntity, BaseViewHolder>(R.layout.new_stock_store_hotsell_goods_item) {
            @Override
            protected void convert(BaseViewHolder helper, NewStoreHotsellEntity item) {
                ImageUrl.setImageURL(mContext, helper.getView(R.id.iv), item.getThumb(), 0);
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
                // The price is drawn in the colour given as the hex string.
                AppUtils.setPriceText3(mContext, item.getReal_price(), helper.getView(R.id.tv_price), "#FE3A22");
            }
        });
        // The tapped product is looked up by position. The detail page is started through the host
        // activity's startActivityForResult with request code 1, so its result goes to the
        // activity rather than to this fragment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).getId());
            intent.putExtra("type", mAdapter.getItem(position).getId());
            getActivity().startActivityForResult(intent, 1);
        });
        // Pull-to-refresh reruns both requests. The spinner is stopped only in showHotselllist, so
        // a banner reply alone does not end it.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    /**
     * Builds a fresh map for each request and passes it through AppUtils.getHashMapData before the
     * presenter sends it.
     */
    private void loadData() {
        HashMap<String, String> banners = new HashMap<>();
        banners.put("act", "banner_list");
        banners.put("type", "1");
        mPresenter.getBannerList(AppUtils.getHashMapData(banners));
        HashMap<String, String> goods = new HashMap<>();
        goods.put("act", "hotselllist");
        goods.put("p", "1");
        // Only page 1, with 20 goods, is requested; no further pages are loaded here.
        goods.put("rollpage", "20");
        mPresenter.getHotselllist(AppUtils.getHashMapData(goods));
    }

    /**
     * The search input and the search bar both open SearchActivity; any other view id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_et_input:
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    /**
     * The group with id "20" is the mall home's header banner.
     */
    @Override
    public void showBannerList(String data) {
        // Images are taken only from the children of the group whose id is "20", in their order.
        // Each child's thumb is turned into a full URL by ImageUrl.getImageUrs. For example,
        // groups with id 10 (2 children) and id 20 (3 children) give 3 images.
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            List<NewStoreBannerEntity.DataBean> groups = new Gson().fromJson(data, new TypeToken<ArrayList<NewStoreBannerEntity.DataBean>>() {
            }.getType());
            for (NewStoreBannerEntity.DataBean group : groups) {
                if ("20".equals(group.getId()) && group.getChild() != null) {
                    for (NewStoreBannerEntity.DataBean.ChildBean child : group.getChild()) {
                        images.add(ImageUrl.getImageUrs(child.getThumb()));
                    }
                }
            }
        }
        // When there are no images, the whole banner block is hidden and the banner is not
        // started. This happens with empty data, with no group "20", or with a group that has no
        // children.
        rlBanner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (!images.isEmpty()) {
            banner.setImages(images).setImageLoader(new GlideImageLoader2(0)).start();
        }
    }

    @Override
    public void showHotselllist(String data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Empty or null data gives an empty list, which clears the grid instead of keeping the old
        // goods.
        List<NewStoreHotsellEntity> goods = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewStoreHotsellEntity>>() {
        }.getType());
        mAdapter.setNewData(goods);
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

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar; launchActivity checks its intent
        // the same way.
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

    }
}
