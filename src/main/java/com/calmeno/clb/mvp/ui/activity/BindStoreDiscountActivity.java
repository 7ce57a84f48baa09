/*
 * Shows one coupon's terms from the Serializable "data" extra and, below them, a paged list of the
 * products it applies to, fetched through the presenter by coupon id. getData records the
 * requested page in indexs before the request, and showData reads it to choose between replacing
 * the list (page 1) and appending. A page shorter than pageNumber ends load-more. The first load
 * and swipe refresh request page 1; the adapter's load-more requests indexs + 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBindStoreDiscountComponent;
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.presenter.BindStoreDiscountPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

/**
 * 优惠券详情: the coupon passed as extra "data" and, page by page, the products it applies to; a
 * product opens its detail, the cart icon the cart.
 */
public class BindStoreDiscountActivity extends BaseActivity<BindStoreDiscountPresenter> implements BindStoreDiscountContract.View {
    ImageView navBack;
    TextView navTitle;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivGuowu;
    TextView tvCarNumbers;
    TextView tvPrice;
    TextView tvType;
    TextView tvName;
    TextView tvMenkan;
    TextView tvLimit;
    TextView tvTime;
    TextView tvGoto;

    private Coupon coupon;
    private int indexs = 1;
    private final int pageNumber = 20;
    private BaseQuickAdapter<BindStoreDiscount.ListsBean, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindStoreDiscountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_store_discount;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("优惠券详情");
        navBack.setOnClickListener(v -> finish());
        coupon = (Coupon) getIntent().getSerializableExtra("data");
        if (coupon != null) {
            tvName.setText(coupon.getDiscribe());
            tvType.setText(coupon.getAgentname());
            tvMenkan.setText("满" + coupon.getUsecondition() + "可用");
            // Discount type "1" formats edu as a price. Any other type treats edu as a rate in
            // tenths, so "85" shows 8.5 折.
            if ("1".equals(coupon.getDiscounttype())) {
                AppUtils.setPriceYouHuiTextNoColor(this, coupon.getEdu(), tvPrice);
            } else if (!TextUtils.isEmpty(coupon.getEdu())) {
                tvPrice.setText(Float.parseFloat(coupon.getEdu()) / 10 + " 折");
            }
            if (!TextUtils.isEmpty(coupon.getStarttime()) && !TextUtils.isEmpty(coupon.getExptime())) {
                // Start and end are parsed as long values and formatted by
                // TimeUtils.getTimeStrDate2. The line is set only when both are present.
                tvTime.setText("有效期:" + TimeUtils.getTimeStrDate2(Long.parseLong(coupon.getStarttime())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(coupon.getExptime())));
            }
        }
        tvGoto.setText("去使用");
        ivGuowu.setOnClickListener(v -> startActivity(new Intent(this, ShoppingCartAActivity.class)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row reuses the seckill product layout with its buy button hidden. The price goes
        // through AppUtils.setPriceText, and the market price is prefixed with 零售价￥.
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<BindStoreDiscount.ListsBean, BaseViewHolder>(R.layout.store_seckill_pro_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BindStoreDiscount.ListsBean item) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_product_img), item.getThumb(), 0);
                helper.setText(R.id.tv_tilte, item.getGoodsname());
                AppUtils.setPriceText(mContext, item.getPrice(), helper.getView(R.id.tv_price));
                helper.setText(R.id.tv_jianyi, "零售价￥" + item.getMarketprice());
                helper.setVisible(R.id.tv_go_buy, false);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BindStoreDiscount.ListsBean item = mAdapter.getItem(position);
            // The product's id is the only extra the detail screen receives.
            startActivity(new Intent(this, NewStockStoreCommodityDetailActivity.class).putExtra("id", item.getId()));
        });
        // Load-more asks for the page after the last one requested. Since getData sets indexs
        // first, showData sees that page number.
        mAdapter.setOnLoadMoreListener(() -> getData(indexs + 1), mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once, and the reload then runs without a visible indicator
            // because showLoading is empty.
            mSwipeRefreshLayout.setRefreshing(false);
            getData(1);
        });
        getData(1);
    }

    private void getData(int page) {
        indexs = page;
        // Without a presenter or a coupon no request is made, but indexs has already changed.
        if (mPresenter != null && coupon != null) {
            mPresenter.getData(page, pageNumber, coupon.getId());
        }
    }

    @Override
    public void showData(BindStoreDiscount data) {
        // A null list becomes empty, so a blank page still clears the list or ends load-more.
        ArrayList<BindStoreDiscount.ListsBean> list = data.getLists() == null ? new ArrayList<>() : new ArrayList<>(data.getLists());
        if (indexs == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // With pageNumber 20, a full page of 20 keeps load-more open, while 0 to 19 items end it.
        // loadMoreEnd(true) also hides the end footer.
        if (list.size() < pageNumber) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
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
        finish();
    }
}
