/*
 * Lists the user's coupons ten per page and offers a redeem-by-code dialog from the title bar's
 * right button. Started with the boolean extra "gwc" set, it acts as a picker: tapping a coupon
 * whose can_selected is "1" returns it under "coupon" with RESULT_OK and closes. Otherwise a tap
 * only warns about an expired coupon, and the tv_goto button opens BindStoreDiscountActivity with
 * the coupon as "data". Page requests go through getData, which stores the page in indexs, and
 * renderCouponListResult reads indexs to replace or append the list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreDiscountComponent;
import com.calmeno.clb.di.module.StoreDiscountModule;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreDiscountAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 优惠券
 */
@SuppressLint("NonConstantResourceId")
public class StoreDiscountActivity extends BaseActivity<StoreDiscountPresenter> implements StoreDiscountContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    StoreDiscountAdapter mAdapter;
    private View emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Picker mode, read from the "gwc" extra in initData. It changes what an item tap does and is
     * also passed to the adapter.
     */
    boolean inCart = false;
    /**
     * Current page, starting at 1. renderCouponListResult treats 1 as a fresh list and any other
     * value as an append.
     */
    private int indexs = 1;//分页索引
    private int pageNumber = 10;//每页条数
    /**
     * Starts empty and is replaced only when page 1 returns items. The load-more listener compares
     * its size with pageNumber.
     */
    ArrayList<Coupon> jhtjBeanArrayList = new ArrayList<>();
    private String from = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that receives this activity, then injects this
        // activity's dependencies.
        DaggerStoreDiscountComponent
                .builder()
                .appComponent(appComponent)
                .storeDiscountModule(new StoreDiscountModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_discount;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        navBack.setOnClickListener(v -> finish());
        navTitle.setText("优惠券");
        navRight.setText("券码兑换");
        navRight.setVisibility(View.VISIBLE);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navRight.setOnClickListener(v -> {
            //弹窗
            showCodeDialog();
        });

        // Defaults to false when the extra is absent, which gives normal browsing mode.
        inCart = getIntent().getBooleanExtra("gwc", false);
        Log.e("print", "initData: 购物车 -- - - -- -- - ？" + inCart);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreDiscountAdapter(jhtjBeanArrayList, inCart);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view resets to page 1 and requests it directly, without the refresh
        // animation.
        emptyView.setOnClickListener(v -> {
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon data = (Coupon) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_goto://查看详情
                    Log.e("print", "initData: 去详情");
                    Intent intent = new Intent(StoreDiscountActivity.this, BindStoreDiscountActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                    break;
            }
        });

        // In picker mode, only coupons with can_selected "1" are returned; others show an
        // "unavailable" alert. Outside picker mode, exptime is read as seconds. For example, with
        // the clock at 2,000,000 ms (2000 s), an exptime of "1999" triggers the expired alert. An
        // empty exptime or a later one does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Coupon item = (Coupon) adapter.getItem(position);
            if (inCart) {
                //购物车
                if (item.getCan_selected().equals("1")) {
                    finishResultOK(item);
                } else {
                    UiUtils.alertShowCommon(this, "优惠劵不可用");
                }
            } else {
                if (!TextUtils.isEmpty(item.getExptime()) && Long.parseLong(item.getExptime()) < System.currentTimeMillis() / 1000) {
                    UiUtils.alertShowCommon(this, "优惠券已到期");
                }
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header after 500 ms, independent of when the list data arrives.
                refreshLayout.finishRefresh(500);
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Starts the refresh animation, whose onRefresh callback requests page 1.
        refreshLayout.autoRefresh();

        mRecyclerView.setAdapter(mAdapter);
        // The size check uses jhtjBeanArrayList. For example, a first page of 10 leads to a
        // request for page 2, while a first page of 4 calls loadMoreEnd(), which with no argument
        // leaves the end footer visible.
        mAdapter.setOnLoadMoreListener(() -> {

                    if (jhtjBeanArrayList.size() < pageNumber) {
                        mAdapter.loadMoreEnd();
                    } else {
                        Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                        indexs++;

                        mRecyclerView.postDelayed(() -> getData(indexs), 0);
                    }
                }
                , mRecyclerView);
    }

    /**
     * The parameter shadows the field, so this.indexs is needed to record the page that
     * renderCouponListResult will read. Sends act=coupon_list with p and rollpage, and nothing
     * while mPresenter is null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "coupon_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            mPresenter.getCouponList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * The caller receives the chosen coupon in the "coupon" extra of the result intent.
     */
    private void finishResultOK(Coupon coupon) {
        Intent intent = new Intent();
        intent.putExtra("coupon", coupon);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only rejects a null message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only rejects a null intent; nothing is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * couponArrayList must not be null because its size is read at once. Page 1 replaces the data
     * and later pages append. For example, page 1 with 10 items calls loadMoreComplete, and page 2
     * with 3 items is appended and then calls loadMoreEnd().
     */
    @Override
    public void renderCouponListResult(ArrayList<Coupon> couponArrayList) {

        if (indexs == 1) {
            if (couponArrayList.size() > 0) {
                Log.e("print", "showData: " + couponArrayList.size());
                // Kept so the load-more listener can see how many items the first page returned.
                jhtjBeanArrayList = couponArrayList;
                mAdapter.setNewData(couponArrayList);
                if (couponArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the list, which lets the adapter show
                // the empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(couponArrayList);
            }
        } else {
            if (couponArrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(couponArrayList);
                if (couponArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {


    }

    @Override
    public void renderGetCodeResult(boolean isSuccess) {
        // On success, page 1 is reloaded so the redeemed coupon appears in the list; a failure
        // shows nothing here.
        if (isSuccess) {
            DialogUtil.showCompleted("领取成功！");
            getData(1);
        }
    }


    /**
     * 弹出优惠券编码输入框
     */
    public void showCodeDialog() {
        // The listener casts v to NewClearEditText and reads its text as the code. An empty code
        // shows a prompt and sends nothing. Otherwise act=getcouponbycode is sent through the
        // presenter, and the answer arrives in renderGetCodeResult.
        DialogUtil.showNewCommonEditDialog(this, "优惠券编码", "请输入优惠券编码", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = ((NewClearEditText) v).getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", "getcouponbycode");
                    params.put("code", code);
                    mPresenter.getCode(AppUtils.getHashMapData(params));
                } else {
                    UiUtils.alertShowCommon(StoreDiscountActivity.this, "请输入优惠劵编码");
                    return;
                }

            }
        }, "确定", "取消", "2");

    }

    private void showGetCoupon() {

    }

}
