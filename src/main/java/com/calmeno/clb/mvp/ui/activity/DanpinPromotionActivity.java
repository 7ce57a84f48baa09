/*
 * Shows promoted products page by page and lets one be added to the mall cart. getData stores the
 * requested page in pageindex before asking the presenter, so showData knows whether to replace
 * the list (page 1, on start or pull-to-refresh) or append to it (load-more). Adding to the cart
 * is a chain: the row button asks for the product's detail, showStoreBuyData picks a spec and adds
 * one unit, and showStockStoreProduct then calls getCartsp, whose reply updates the badge in
 * showCartsp. The badge is also refreshed on each onResume.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerDanpinPromotionComponent;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.DanpinPromotionPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.DanpinPromotionAdapter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 单品促销: the promoted products, paged. A product opens its detail; its cart button adds one of its
 * first spec to the mall cart, and the badge shows the cart's count.
 */
public class DanpinPromotionActivity extends BaseActivity<DanpinPromotionPresenter> implements DanpinPromotionContract.View {

    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview_remai)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private int pageindex = 1;
    /**
     * The page size, also used in showData, where a page shorter than this ends load-more.
     */
    private int pageNumber = 10;
    private DanpinPromotionAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDanpinPromotionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_danpin_promotion; //这是view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("单品促销");
        navBack.setOnClickListener(v -> finish());
        ivGuowu.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DanpinPromotionAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).getId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the iv_delete child starts the add-to-cart chain, by first fetching the
            // product's detail.
            if (view.getId() == R.id.iv_delete) {
                mPresenter.getGoodsdetail(mAdapter.getItem(position).getId());
            }
        });
        // Load-more asks for the page after the last one requested, and getData then records it in
        // pageindex.
        mAdapter.setOnLoadMoreListener(() -> getData(pageindex + 1), mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(() -> getData(1));
        getData(1);
    }

    private void getData(int p) {
        pageindex = p;
        mPresenter.getData(p, pageNumber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getCartsp();
        }
    }

    @Override
    public void showData(ArrayList<DanpinPromotion> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Example with pageNumber 10: page 1 returns 10 rows, which replace the list and allow
        // more loading; page 2 returns 4 rows, which are appended, and since 4 < 10 load-more
        // ends.
        if (pageindex == 1) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (data.size() < pageNumber) {
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 加入购物车: one of the product's first spec (its first sub-spec when it has them), or of the
     * product itself when it has no spec.
     */
    @Override
    public void showStoreBuyData(Goodsdetail data) {
        if (data == null || data.getId() == null) {
            DialogUtil.showFail("商品信息有误");
            return;
        }
        String propertyId = "";
        // Example: when the first spec has children, the first child's id is used; when it has
        // none, its own id is used; when the product has no specs, propertyId stays "".
        if (data.getProperty() != null && data.getProperty().size() > 0) {
            Goodsdetail.PropertyBean property = data.getProperty().get(0);
            propertyId = property.getChild() != null && property.getChild().size() > 0
                    ? property.getChild().get(0).getId() : property.getId();
        }
        // The quantity is always one unit, passed as a string.
        mPresenter.addStockStoreProduct(data.getId(), propertyId, "1");
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct data) {
        // A reply without numbers neither refreshes the badge nor shows the toast.
        if (data.getNumbers() != null) {
            mPresenter.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }

    @Override
    public void showCartsp(StockStoreProduct data) {
        // The badge keeps its last text when the reply has no numbers.
        if (data.getNumbers() != null) {
            tvCarNumbers.setText(data.getNumbers());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner; showLoading does nothing, so the spinner only appears
        // from the swipe gesture.
        mSwipeRefreshLayout.setRefreshing(false);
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
