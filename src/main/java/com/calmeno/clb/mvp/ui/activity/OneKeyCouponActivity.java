/*
 * Shows the user's coupons as a paged list, returns a chosen coupon when opened with the "gwc"
 * extra set, and redeems a typed coupon code. initData wires the clicks, pull-to-refresh and
 * load-more, then asks for page 1. getData records the page in indexs and calls the presenter,
 * which answers through renderCouponListResult. That method reads the same indexs to choose
 * between replacing the list and appending to it. A successful redemption reported to
 * renderGetCodeResult reloads page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyCouponComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.presenter.OneKeyCouponPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreDiscountAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

public class OneKeyCouponActivity extends BaseActivity<OneKeyCouponPresenter> implements OneKeyCouponContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter with this activity as its view; getData checks it for null
        // before any request.
        DaggerOneKeyCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> {
                    finish();
                }
        );
        navTitle.setText("优惠券");
        navRight.setText("券码兑换");
        navRight.setVisibility(View.VISIBLE);

        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        navRight.setOnClickListener(view -> {
                    showCodeDialog();
                }
        );

        // Read before the adapter is built, because the adapter takes gwc at construction and
        // every list request passes it to the presenter.
        gwc = getIntent().getBooleanExtra("gwc", false);

        Log.e("print", "initData: 购物车 -- - - -- -- - ？" + gwc);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the empty jhtjBeanArrayList; a non-empty first page later replaces
        // that field with the returned list.
        mAdapter = new StoreDiscountAdapter(jhtjBeanArrayList, gwc);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page 1.
        emptyView.setOnClickListener(view -> {
            indexs = 1;
            getData(indexs);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon jhtjBean = (Coupon) adapter.getItem(position);
            // Only the tv_goto child opens the detail screen, passing the tapped coupon as the
            // "data" extra.
            if (view.getId() == R.id.tv_goto) {
                Log.e("print", "initData: 去详情");
                Intent intent = new Intent(this, BindStoreDiscountActivity.class);
                intent.putExtra("data", jhtjBean);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Coupon jhtjBean = (Coupon) adapter.getItem(position);
            // 判断是购物车优惠券选择入口 还是 领取优惠券入口。
            if (gwc) {
                // 判断优惠券是否可选
                if (jhtjBean.getCan_selected().equals("1")) {
                    // In selection mode, only a coupon whose can_selected value is exactly "1" is
                    // returned to the caller; any other value shows an alert and keeps the screen
                    // open.
                    finishResultOK(jhtjBean);
                } else {
                    UiUtils.alertShowCommon(this, "优惠劵不可用");
                }

            } else {
                // exptime is compared in seconds, so the millisecond clock is divided by 1000
                // first. For example, exptime 1700 and a clock of 1,700,500 ms give 1700 < 1700,
                // which is false, so the coupon is not yet expired. An empty exptime skips the
                // check, and in this mode the tap does nothing else.
                if (!TextUtils.isEmpty(jhtjBean.getExptime()) && (Long.parseLong(jhtjBean.getExptime()) < (System.currentTimeMillis() / 1000))) {
                    UiUtils.alertShowCommon(this, "优惠券已到期");
                }
            }

        });


        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 500 ms whatever the request's timing; getData(1) resets
                // indexs so the answer replaces the list.
                refreshLayout.finishRefresh(500);
                getData(1);
            }
        });


        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            // A list shorter than pageNumber means the last page was already loaded, so paging
            // stops. With 10 items, indexs goes from 1 to 2 and page 2 is requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                // Posting queues the request on the view's thread so it runs after this load-more
                // callback returns.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        getData(1);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_key_coupon;
    }

    StoreDiscountAdapter mAdapter;
    private View emptyView;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * 是否从购物车进入，以及分页状态和优惠券列表
     */
    boolean gwc = false;
    /**
     * Page last requested, starting at 1; renderCouponListResult uses it to decide between replace
     * and append.
     */
    private int indexs = 1;
    /**
     * Page size sent with every request; a reply holding exactly this many items means another
     * page may follow.
     */
    private int pageNumber = 10;
    /**
     * Coupons behind the adapter; its size is checked against pageNumber before each load-more.
     */
    ArrayList<Coupon> jhtjBeanArrayList = new ArrayList<>();


    private void getData(int index) {
        this.indexs = index;
        // Without an injected presenter no request is made, so no result callback follows.
        if (mPresenter != null) {
            mPresenter.getCouponList(UserManage.getInstance().getUser().token, index, pageNumber, gwc);
        }
    }


    @Override
    public void renderCouponListResult(ArrayList<Coupon> useDiscountBeanArrayList) {
        if (indexs == 1) {
            // A first page replaces all rows. With 10 items load-more stays open; with 7 it is the
            // last page, so loadMoreEnd stops further requests.
            if (useDiscountBeanArrayList.size() > 0) {
                Log.e("print", "showData: " + useDiscountBeanArrayList.size());
                jhtjBeanArrayList = useDiscountBeanArrayList;
                mAdapter.setNewData(useDiscountBeanArrayList);
                if (useDiscountBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging, shows the inflated empty view and clears the
                // rows.
                mAdapter.loadMoreEnd();
                mAdapter.setEmptyView(emptyView);
                mAdapter.setNewData(useDiscountBeanArrayList);
            }
        } else {
            if (useDiscountBeanArrayList.size() > 0) {
                // A later page first ends the running load-more, then appends its items; a short
                // page also ends paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(useDiscountBeanArrayList);
                if (useDiscountBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // An empty later page ends paging, and indexs keeps that page's number.
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 返回一个结果数据对象
     *
     * @param jhtjBean 选中的优惠券
     */
    private void finishResultOK(Coupon jhtjBean) {
        Intent it = new Intent();
        // The caller receives the chosen coupon under the "coupon" extra together with RESULT_OK.
        it.putExtra("coupon", jhtjBean);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    public void renderGetCodeResult(boolean success) {
        // Failure shows nothing here; success reloads from page 1 so the redeemed coupon appears.
        if(success){
            UiUtils.alertShowCommon(this, "领取成功！");
            getData(1);
        }
    }


    public void showCodeDialog() {
        DialogUtil.showNewCommonEditDialog(this,
                "优惠券编码",
                "请输入优惠券编码",
                "",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the view passed to this listener to be the dialog's
                        // NewClearEditText.
                        String code = ((NewClearEditText) v).getText().toString();
                        // An empty code is refused locally with an alert and sends no request.
                        if(!TextUtils.isEmpty(code)){
                            mPresenter.getCode(UserManage.getInstance().getUser().getToken(),code);
                        }else{
                            UiUtils.alertShowCommon(OneKeyCouponActivity.this, "请输入优惠劵编码");
                        }
                    }
                },
                "确定",
                "取消",
                "2"
        );
    }
}
