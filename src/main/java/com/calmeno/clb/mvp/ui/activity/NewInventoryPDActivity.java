/*
 * Shows a paged, filterable list of stock-count orders along with the total profit or loss for
 * them. initData sets the default date range, the search watcher and the list. The refresh
 * layout's auto refresh then calls getData(1), which builds the request map from the search text,
 * the two dates and state_id and hands it to the presenter. The presenter answers through
 * showStockOrderList, which decodes the Base64 JSON page. It then either replaces or appends
 * adapter rows, depending on the page number getData last stored in indexs. onResume covers the
 * screen with an access overlay when the version or permission checks fail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewInventoryPDComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDBean;
import com.calmeno.clb.mvp.presenter.NewInventoryPDPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryPDAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewInventoryPDActivity extends BaseActivity<NewInventoryPDPresenter> implements NewInventoryPDContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Guards initRecyclerView so the refresh listener and the first auto refresh are set up only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page number of the latest request, starting at 1; getData sets it and showStockOrderList
     * reads it to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Rows asked for per page, sent as rollpage; a page shorter than this is taken as the last
     * one.
     */
    private int pageNumber = 10;

    /**
     * Request code for the add screen; onActivityResult refreshes only when that screen returns
     * with this code and result 200.
     */
    private int REQUEST_CODE = 1;
    /**
     * Filter popup, built on the first filter click and reused afterwards.
     */
    private SeleteInventoryTypeButtomPopup popupView;
    /**
     * Order state chosen in the filter popup; "0" means no state parameter is sent at all.
     */
    String state_id = "0";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewInventoryPDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so the overlay follows the current version and permissions each
        // time the user returns. The version check takes the values "3" and "5"; only when it
        // passes is access "218" checked.
        if (!NewPermission.checkVersionAuthority2(this, new String[]{"3", "5"})) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            // The empty listener makes the overlay consume taps, so the list and buttons under it
            // cannot be reached.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
            if (!NewPermission.checkAccess2(this, "218")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            } else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_inventory_p_d;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("盘点管理");
        navBack.setOnClickListener(view -> finish());


        // The play icon on the title opens the guide video for this screen.
        navTitle.setCompoundDrawables(null, null, AppUtils.setBounds(getResources().getDrawable(R.mipmap.icon_play)), null);
        navTitle.setCompoundDrawablePadding(10);
        navTitle.setOnClickListener(view -> {
            startActivity(new Intent(NewInventoryPDActivity.this, PhoneGuideVideoActivity.class)
                    .putExtra("type", "盘点管理"));
        });

        // May show the highlight guide, at most once per user phone.
        isGuide();

        // The end date defaults to today and the start date to a -7 day offset, so the first
        // request is already limited to that range.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));

        ivQingchu.setVisibility(View.VISIBLE);
        // Every text change reloads page 1, so the list follows the search box on each keystroke
        // rather than on submit.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //更新数据
                getData(1);
            }
        });
        initRecyclerView();
    }

    /**
     * Sets up pull-to-refresh, the adapter, the empty view, paging and row clicks. The refresh
     * listener is attached only on the first call; autoRefresh then fires onRefresh, which issues
     * the first request.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    //更新数据
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty; rows come only from showStockOrderList.
        ArrayList<NewInventoryPDBean> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewInventoryPDAdapter(data);
        recyclerview.setAdapter(mAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view both starts the refresh animation and requests page 1 directly.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(view);
        // Runs when the list is scrolled to its end. With pageNumber 10, a full first page leaves
        // nowNum at 10, so indexs becomes 2 and page 2 is requested. If that page holds 4 rows,
        // nowNum is 4 and the next call ends paging.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request to a later turn of the message loop instead of
                // running it inside the adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {

        });

        // Only the row's main view is handled; access "93" must pass before the detail screen
        // opens with the row bean as the "data" extra.
        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            NewInventoryPDBean adapterInfo = (NewInventoryPDBean) baseQuickAdapter.getItem(position);
            switch (view1.getId()) {
                case R.id.main:
                    if (!NewPermission.checkAccess(this, "93")) {
                        return;
                    }
                    Intent intent = new Intent(this, NewInventoryPDDetailsActivity.class);
                    intent.putExtra("data", adapterInfo);
                    startActivity(intent);
                    break;
            }
        });

    }


    /**
     * Stores index in indexs before the call, because showStockOrderList reads it to know which
     * page came back. Does nothing when no presenter has been injected. Empty search text and
     * empty dates are left out, so after both dates are cleared the map holds only act, p,
     * rollpage and possibly keyword and state.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap map = new HashMap();
            map.put("act", "stock_order_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }

            if (!state_id.equals("0")) {
                map.put("state", state_id);
            }
            // The map passes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getStockOrderList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Created in initRecyclerView; showStockOrderList returns early while it is still null.
     */
    NewInventoryPDAdapter mAdapter;

    @Override
    public void showStockOrderList(ReceiveData.BaseResponse response) {

        if (mAdapter == null) {
            return;
        }
        String data = "";
        if (response.result.equals("0")) {
            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                data = new String(Base64.decode(response.data, Base64.DEFAULT));
            }

            // An empty profit is shown as ¥0.00 rather than as a bare currency sign.
            if (TextUtils.isEmpty(response.extend_field.getProfit())) {
                tvTotal.setText("共计盈亏金额：¥0.00");
            } else {
                tvTotal.setText("共计盈亏金额：¥" + response.extend_field.getProfit());
            }
            // When checkAvgPrice fails, the amount is replaced with AppUtils.getAvgPricexx(),
            // overriding the text just set.
            if (!NewPermission.checkAvgPrice(this)) {
                tvTotal.setText("共计盈亏金额：" + AppUtils.getAvgPricexx());
            }

        }

        List nList;
        if (TextUtils.isEmpty(data)) {
            nList = new ArrayList<NewInventoryPDBean>();
        } else {
            nList = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryPDBean>>() {
            }.getType());
        }
        // Recorded for the load-more listener's next decision.
        nowNum = nList.size();

        // Page 1 replaces the whole list; later pages append to it.
        if (indexs == 1) {
            //刷新
            if (nList.size() > 0) {
                Log.e("print", "showData: " + nList.size());
                mAdapter.setNewData(nList);
                // A first page shorter than pageNumber, for example 7 of 10, ends paging at once.
                if (nList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                //没有数据
                mAdapter.loadMoreEnd(true);
                // Setting an empty list lets the adapter show the empty view.
                mAdapter.setNewData(nList);
            }
        } else {
            //加载更多
            if (nList.size() > 0) {
                // Marks this load as finished and appends the rows; a short page also ends paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(nList);
                if (nList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                //没有更多
                mAdapter.loadMoreEnd(true);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_filtrate, R.id.iv_add, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        // One handler serves the two date fields, the clear icon, the add button and the filter
        // label.
        switch (view.getId()) {
            case R.id.tv_start_time:
                // After a start date is picked, the list reloads only if an end date is also set;
                // the end date field mirrors this.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            // Clearing empties both dates, so the refresh's getData sends no begin or end. The
            // clear icon is then hidden until a date is picked again.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);

                break;
            case R.id.iv_add:
                // Access "91" is required to add an order.
                if (!NewPermission.checkAccess(this, "91")) {
                    return;
                }
                // Pads open NewTabAddPdActivity and phones open NewAddInventoryPDActivity; both
                // come back through onActivityResult with REQUEST_CODE.
                startActivityForResult(new Intent(this, AppUtils.isPad(this) ? NewTabAddPdActivity.class : NewAddInventoryPDActivity.class), REQUEST_CODE);
                break;
            case R.id.tv_filtrate:
                showPartShadow(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 200 from the add screen triggers a refresh so that the new order is listed.
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }


    /**
     * Opens the state filter popup under the filter label. A popup that is already showing only
     * gets state_id passed to setDuf and is not shown again. Otherwise the shared popup is shown;
     * on first use it is built from the Constants.getPDState() entries with a height of at most
     * 400. It is then given a selection callback and passed state_id.
     */
    private void showPartShadow(View vInfo) {
        int[] location = new int[2];
        vInfo.getLocationOnScreen(location);

        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(state_id);
            return;
        }
        if (popupView == null) {
            popupView =
                    (SeleteInventoryTypeButtomPopup) new XPopup.Builder(this)
                            .atView(vInfo)
                            .maxHeight(400)
                            .isRequestFocus(false)
                            .asCustom(new SeleteInventoryTypeButtomPopup(this, Constants.getPDState()));
        }

        popupView.show();
        // The callback is set again on every show. A selection stores its id in state_id, puts its
        // name on the label and refreshes, which reloads page 1 with the new state.
        popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String business_cid, String business_name) {
                state_id = business_cid;
                tvFiltrate.setText(business_name);
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        popupView.setDuf(state_id);

    }

    //是否第一次进入页面
    public void isGuide() {

        // Looks for the entry whose phone matches the user's phone. If that entry's pdgl flag is
        // false, the flag is set and saved before the guide is shown, so the guide appears once
        // per phone. The loop stops at the first match; with no match, or a null list, nothing is
        // shown.
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> list = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < list.size(); i++) {
                GuideUserEntity guideUserEntity = list.get(i);
                if (!TextUtils.isEmpty(guideUserEntity.getPhone()) && guideUserEntity.getPhone().equals(UserManage.getInstance().getUserPhone())) {

                    if (!guideUserEntity.isPdgl()) {
                        guideUserEntity.setPdgl(true);
                        UserManage.getInstance().saveGuideUserList(list);
                        showGuide();
                    }
                    break;
                }
            }
        } else {
            return;
        }
    }


    private void showGuide() {

        // Highlights a band at the top of the screen running from 5 dp to 70 dp right of the
        // horizontal center, 60 dp tall. For example, on a screen 1080 px wide at density 3,
        // center is 540 and the band runs from x 555 to 750 with a height of 180. It can only be
        // dismissed through tv_kown.
        int height = AppUtils.dip2px(NewInventoryPDActivity.this, 60);
        int center = ScreenUtils.getScreenWidth(NewInventoryPDActivity.this) / 2;
        int x1 = center + AppUtils.dip2px(NewInventoryPDActivity.this, 5);
        int x2 = center + AppUtils.dip2px(NewInventoryPDActivity.this, 70);
        NewbieGuide.with(NewInventoryPDActivity.this)
                .setLabel("guide_pdgl")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(x1, 0, x2, height), HighLight.Shape.CIRCLE)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_shangpinguanli, R.id.tv_kown)
                )
                .show();

    }


}
