/*
 * Shows a paged list of store coupons and lets the user collect one by tapping its button. A
 * pull-to-refresh or a tap on the empty view asks the presenter for page 1, and scrolling to the
 * end asks for the next page. Every request goes through getData, which records the page in
 * indexs. The presenter answers through showCouponRegion, which reads indexs to decide whether to
 * replace or append the list. A successful collect, reported to showCouponRegionCollect, reloads
 * page 1 so each coupon's state is redrawn.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreCouponAreaComponent;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.entity.CouponRegionEntity;
import com.calmeno.clb.mvp.presenter.StoreCouponAreaPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreCouponAreaActivity extends BaseActivity<StoreCouponAreaPresenter> implements StoreCouponAreaContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Assigned in initRecyclerView; while it is still null, showCouponRegion returns without
     * drawing anything.
     */
    CouponAdapter mAdapter;

    /**
     * Makes the refresh listener set-up and the first autoRefresh happen only once, even if
     * initRecyclerView runs again.
     */
    private boolean isFirstEnter=true;
    /**
     * Size of the most recent page response. The load-more listener stops paging when it is below
     * pageNumber, e.g. 7 after a page of 7 items.
     */
    private int nowNum=0;
    /**
     * Current page, starting at 1. getData sets it and the load-more listener increments it;
     * showCouponRegion treats 1 as a fresh list and any other value as an append.
     */
    private int indexs = 1;

    /**
     * Page size, sent as rollpage and compared with each response's size to detect the last page.
     */
    private int pageNumber=10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreCouponAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_coupon_area;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("优惠券专区");
        initRecyclerView();

    }

    /**
     * Wires the refresh layout, adapter, empty view and click handlers. autoRefresh is called
     * before mAdapter is assigned; any response that reaches showCouponRegion while mAdapter is
     * null is dropped by its null check.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // finishRefresh(300) closes the header after 300 ms whether or not the request
                    // has answered; the list itself changes only when showCouponRegion runs.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Starts the refresh animation, whose onRefresh callback requests page 1.
            refreshLayout.autoRefresh();
        }

            // Starting with an empty list lets the adapter show the empty view until data arrives.
            ArrayList<CouponRegionEntity> list=new ArrayList<>();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mAdapter=new CouponAdapter(list);
            recyclerview.setAdapter(mAdapter);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
            emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
            // Tapping the empty view restarts from page 1.
            emptyView.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
                getData(1);
            });
            mAdapter.setEmptyView(emptyView);
            // Runs when the list is scrolled to its end. With pageNumber 10, a last response of 10
            // items means more may exist, so page indexs+1 is requested; a last response of 6 ends
            // paging. loadMoreEnd(true) hides the footer instead of showing an end marker.
            mAdapter.setOnLoadMoreListener(() -> {
                if (nowNum< pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Posting defers the request to a later turn of the message loop instead of
                    // running it inside the adapter's load-more callback.
                    recyclerview.postDelayed(() -> getData(indexs), 0);
                }
            }, recyclerview);
            // Only the tv_goto button is handled. State "1" (limit reached) and "2" (none left)
            // show an error dialog; any other state sends a collect request for the coupon's id.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                CouponRegionEntity data = (CouponRegionEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_goto:
                        if (data.getState().equals("1")) {
                            DialogUtil.showFail("已达上限");
                        }else if (data.getState().equals("2")){
                            DialogUtil.showFail("已抢完");
                        }else {
                            getCouponRegionCollect(data.getId());
                        }

                        break;
                }
            });
        }

    /**
     * Stores the page in indexs before requesting, because showCouponRegion reads indexs when the
     * answer arrives. Sends act=coupon_region, p=page and rollpage=pageNumber, after passing the
     * map through AppUtils.getHashMapData. Nothing is sent while mPresenter is null.
     */
    private void getData(int i) {
        indexs = i;
        if (mPresenter!=null){
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "coupon_region");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            mPresenter.getCouponRegion(AppUtils.getHashMapData(params));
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
        // Preconditions.checkNotNull rejects a null message before the snackbar is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through StoreCouponAreaActivity_ViewBinding, which looks the
        // views up in the window's decor view.
        ButterKnife.bind(this);
    }


    /**
     * Parses result as a JSON array of CouponRegionEntity, and an empty or null string becomes an
     * empty list. Page 1 replaces the data and later pages append. A page shorter than pageNumber
     * ends paging. For example, page 1 with 10 items calls loadMoreComplete so more can load,
     * while page 2 with 3 items is appended and then ends paging.
     */
    @Override
    public void showCouponRegion(String result) {
        if (mAdapter==null)
            return;
        ArrayList<CouponRegionEntity> list;
        if (TextUtils.isEmpty(result)){
            list=new ArrayList<>();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:优惠券专区列表" + result);
            Gson gson = new Gson();
            list = gson.fromJson(result, new TypeToken<ArrayList<CouponRegionEntity>>() {
            }.getType());

        }

        // Recorded for the load-more listener's next decision.
        nowNum = list.size();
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
                // An empty first page clears the list, which lets the adapter show the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // loadMoreComplete takes the footer out of its loading state before the new items
                // are appended.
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
     * 领取优惠券
     * @param id 优惠券id
     */
    private void getCouponRegionCollect(String id) {
        // Sends act=coupon_region_collect with the coupon id. The answer comes back through
        // showCouponRegionCollect.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "coupon_region_collect");
            params.put("id", id);
            mPresenter.getCouponRegionCollect(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showCouponRegionCollect(String result) {
        // Any non-empty result counts as success, and an empty one shows nothing. Reloading page 1
        // redraws every coupon's state after a collect.
        if(!TextUtils.isEmpty(result)){
            UiUtils.alertShowCommon(this, "领取成功！");
            getData(1);
        }
    }

    /**
     * Binds one store_coupon_area_item per CouponRegionEntity. Clicks on tv_goto go to the
     * activity's item-child listener.
     */
    public class CouponAdapter extends BaseQuickAdapter<CouponRegionEntity, BaseViewHolder> {
        public CouponAdapter(List<CouponRegionEntity> list) {
            super(R.layout.store_coupon_area_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponRegionEntity item) {
            // Registering the child click is what lets setOnItemChildClickListener receive taps on
            // tv_goto.
            helper.addOnClickListener(R.id.tv_goto);
            TextView money_tv = helper.getView(R.id.tv_price);
            TextView guige_tv = helper.getView(R.id.tv_guige);
            TextView style_tv = helper.getView(R.id.tv_style);
            TextView menkan_tv = helper.getView(R.id.tv_menkan);
            TextView limit_tv = helper.getView(R.id.tv_limit);
            TextView time_tv = helper.getView(R.id.tv_time);
            TextView bt_tv = helper.getView(R.id.tv_goto);
            RelativeLayout main = helper.getView(R.id.main);

            style_tv.setText(item.getDiscribe());

            // The state sets the card background and the button. "1" and "2" grey out the card,
            // each with its own label, and any other value shows the active red button. The click
            // handler checks the same codes.
            if (item.getState().equals("1")){
                //已达上限
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                bt_tv.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                bt_tv.setTextColor(Color.parseColor("#626262"));
                bt_tv.setText("已达上限");
            }else if (item.getState().equals("2")){
                //已抢完
                main.setBackgroundResource(R.mipmap.coupon_bg_unusable);
                bt_tv.setBackgroundResource(R.drawable.shangcheng_button_bg10);
                bt_tv.setTextColor(Color.parseColor("#626262"));
                bt_tv.setText("已抢完");
            }else {
                //可领取
                main.setBackgroundResource(R.mipmap.coupon_bg_usable);
                bt_tv.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                bt_tv.setTextColor(Color.parseColor("#FE3A22"));
                bt_tv.setText("立即领取");
            }

            // Coupon type "1" is product-specific, "2" brand-specific, and any other value
            // supplier-specific.
            if (item.getCouptype().equals("1")) {
                guige_tv.setText("指定商品");
            } else if (item.getCouptype().equals("2")) {
                guige_tv.setText("指定品牌");
            } else {
                guige_tv.setText("指定供应商");
            }
            // Discount type "1" formats edu as an amount through AppUtils. Any other type treats
            // edu as a rate in tenths.
            if (item.getDiscounttype().equals("1")) {
                //满减-特殊处理
                AppUtils.setPriceYouHuiTextNoColor(mContext, item.getEdu(), money_tv);
            } else {
                //折扣-特殊处理
                float price = Float.parseFloat(item.getEdu());
                // Example: edu "85" parses to 85.0f and becomes 8.5f, so the text is "8.5 折". A
                // non-numeric edu makes Float.parseFloat throw NumberFormatException.
                price = price / 10.0f;
                String priceStr = price + " 折";
                SpannableString spannableString = new SpannableString(priceStr);
                // The span covers only the last character, the 折 unit, drawing it at 0.4 of the
                // normal size.
                spannableString.setSpan(new RelativeSizeSpan(0.4f), spannableString.length() - 1, spannableString.length(), 0);
                AppUtils.setTypeface(mContext, money_tv);
                money_tv.setText(spannableString);
            }

            // Expire type "1" means a fixed range between two numeric timestamps. The dates are shown
            // only when both timestamps are present. Any other type shows a day count that starts
            // when the coupon is collected.
            if (item.getExpiretype().equals("1")) {
                if (!TextUtils.isEmpty(item.getStarttime()) && !TextUtils.isEmpty(item.getExptime())) {
                    time_tv.setText("有效期:" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getStarttime())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(item.getExptime())));
                } else {
                    time_tv.setText("");
                }
            } else {
                time_tv.setText("领取后" + item.getDays() + "天内有效");
            }
            // The threshold unit follows discount type: "1" and "2" read usecondition as yuan, and
            // any other value reads it as an item count.
            if (item.getDiscounttype().equals("1")) {
                menkan_tv.setText("满" + item.getUsecondition() + "元可用");
            } else if (item.getDiscounttype().equals("2")) {
                menkan_tv.setText("满" + item.getUsecondition() + "元可用");
            } else {
                menkan_tv.setText("满" + item.getUsecondition() + "件可用");
            }

            // isjoin "1" marks a coupon that can be combined with promotions; any other value,
            // including an empty one, shows that it cannot.
            if (item.getIsjoin().equals("1")) {
                limit_tv.setText("可与活动同享");
            } else {
                limit_tv.setText("不可与活动同享");
            }
        }
    }
}
