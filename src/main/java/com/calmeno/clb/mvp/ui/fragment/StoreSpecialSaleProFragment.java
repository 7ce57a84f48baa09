/*
 * Lists one tab of special-sale products page by page, and sends taps on a product either to its
 * detail screen or to the host activity's add-to-cart. initData reads the scatid argument, wires
 * pull-to-refresh, load-more, the empty view and item clicks, then requests page 1. getData
 * records the page in indexs and asks the presenter, whose answer arrives in
 * showSpecialSalesDetail. That callback replaces the list for page 1 and appends for later pages.
 * It compares the row count with pageNumber to decide whether more pages may exist.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreSpecialSaleProComponent;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewGoodsRegionDetailBean;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleProPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleDetailActivity;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 特卖专区商品列表: one tab (argument scatid, "" for all) of the special-sale zone, paged. A product
 * opens its detail; its cart button adds one through the zone screen.
 */
public class StoreSpecialSaleProFragment extends BaseFragment<StoreSpecialSaleProPresenter>
        implements StoreSpecialSaleProContract.View {

    /**
     * nowNum is the size of the last page received, and indexs is the 1-based page last requested.
     * pageNumber is the page size, sent as rollpage; load-more continues only while a page comes
     * back full.
     */
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;
    String mScatid = "";
    /**
     * Set from getActivity() by a cast, so this fragment must be hosted by
     * StoreSpecialSaleActivity.
     */
    StoreSpecialSaleActivity mActivity;
    ProAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSpecialSaleProComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_new_product_zone, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mActivity = (StoreSpecialSaleActivity) getActivity();
        mScatid = getArguments() == null ? "" : getArguments().getString("scatid", "");
        // The refresh layout's own load-more is off; paging is driven by the adapter's load-more
        // instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner closes after 300 ms whatever the request does, and page 1 is fetched
            // again, which replaces the list.
            layout.finishRefresh(300);
            getData(1);
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ProAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        // The empty view shows whenever the adapter has no rows, and tapping it retries page 1.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> getData(1));
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // If the last page had fewer rows than pageNumber, say 7 of 10, there is nothing more
            // to fetch. A full page of 10 asks for page indexs + 1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                // Posting moves the request out of the adapter's load-more callback onto a later
                // turn of the message loop.
                recyclerview.postDelayed(() -> getData(indexs + 1), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // One listener serves both child views registered in convert. The item's id goes
            // either into the extra "id" or to the cart call.
            NewGoodsRegionDetailBean bean = (NewGoodsRegionDetailBean) adapter.getItem(position);
            if (view1.getId() == R.id.main) {
                Intent intent = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            } else if (view1.getId() == R.id.tv_add_cart && mActivity != null) {
                mActivity.addShoppingCart(bean.getId());
            }
        });
        getData(1);
    }

    private void getData(int indexs) {
        // indexs is written before the request, so showSpecialSalesDetail can tell whether the
        // answer is page 1.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "special_sales_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // An empty scatid sends no scatid key at all, so the all tab asks without a category
            // filter.
            if (!TextUtils.isEmpty(mScatid)) {
                map.put("scatid", mScatid);
            }
            mPresenter.getSpecialSalesDetail(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showSpecialSalesDetail(String json) {
        // A result that arrives before initData has built the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewGoodsRegionDetailBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<NewGoodsRegionDetailBean>>() {
            }.getType());
        }
        // Empty json, or json that parses to null, counts as an empty page.
        if (list == null) {
            list = new ArrayList<>();
        }
        nowNum = list.size();
        if (indexs == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // loadMoreEnd(true) stops paging and hides the footer, while a full page leaves paging
        // open.
        if (list.size() < pageNumber) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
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

    class ProAdapter extends BaseQuickAdapter<NewGoodsRegionDetailBean, BaseViewHolder> {
        public ProAdapter(List<NewGoodsRegionDetailBean> list) {
            super(R.layout.store_special_sale_pro_item, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewGoodsRegionDetailBean bean) {
            // Registering both child ids is what sends their taps to the item-child listener set
            // in initData.
            helper.addOnClickListener(R.id.tv_add_cart);
            helper.addOnClickListener(R.id.main);
            ImageView iv = helper.getView(R.id.iv_product_img);
            TextView name = helper.getView(R.id.tv_tilte);
            TextView price = helper.getView(R.id.tv_price);
            TextView yprice = helper.getView(R.id.tv_price2);
            TextView ok = helper.getView(R.id.tv_jianyi);
            AppUtils.setPriceText(mContext, bean.getPrice(), price);
            ok.setText("零售价￥" + bean.getMarketprice());
            name.setText(bean.getName());
            ImageUrl.setImageURL(mContext, iv, bean.getThumb(), 0);
            // Visibility is set in both branches because holders are recycled. A row without
            // property_price must hide a strike-through price left by an earlier item.
            if (TextUtils.isEmpty(bean.getProperty_price())) {
                yprice.setVisibility(View.GONE);
            } else {
                yprice.setVisibility(View.VISIBLE);
                yprice.setText("￥" + bean.getProperty_price());
                // setFlags replaces all the paint's flags with strike-through plus anti-aliasing.
                yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            }
        }
    }
}
