/*
 * Shows one product's stock summary and a paged list of its stock movement records, with filters
 * for date range, in/out type and keyword. The product comes in as the serializable "data" extra
 * and fills the header views once. After that, every reload goes through getData, which builds a
 * request map and passes it to the presenter. The presenter answers through
 * showProductInventoryDetail with a JSON array, which replaces the rows for page 1 and appends
 * them for later pages. The fields indexs, nowNum and leixing_type are shared between the request
 * side, the reply side and the load-more listener.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommodityInventoryDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.model.NewInventoryDetailsBean;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.CommodityInventoryDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommodityInventoryDetailActivity extends BaseActivity<CommodityInventoryDetailPresenter> implements CommodityInventoryDetailContract.View {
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_chengbenjia)
    TextView tvChengbenjia;
    @BindView(R.id.tv_avg_price_total)
    TextView tvAvgPriceTotal;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;

    /**
     * Guards the refresh listener registration and the first autoRefresh, so they run only on the
     * first initRecyclerView call.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last reply. The load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page. getData overwrites it with the page being requested, so the reply
     * handler can tell a replace (page 1) from an append.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as "rollpage". A reply with fewer rows than this stops further loading.
     */
    private int pageNumber = 10;
    NewInventoryData newInventoryData;
    //多条件筛选
    private SeleteInventoryTypeButtomPopup2 popupView;
    /**
     * Type code chosen in the filter popup; empty means no type filter. Codes of 100 and above are
     * outbound codes shifted up by 100.
     */
    private String leixing_type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommodityInventoryDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commodity_inventory_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The extra must be present, because initGoodsInfo and getData read newInventoryData
        // directly.
        newInventoryData = (NewInventoryData) getIntent().getSerializableExtra("data");
        navTitle.setText("商品库存详情");
        navBack.setOnClickListener(v -> {
            finish();
        });
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the search box, keystroke by keystroke, reloads page 1 with the
                // current keyword.
                getData(1);
            }
        });
        // The header is filled before initRecyclerView, whose autoRefresh starts the first request
        // that reads newInventoryData.
        initGoodsInfo();
        initRecyclerView();
        //无成本价权限时隐藏成本价
        if (!NewPermission.checkAvgPrice(this)) {
            // Runs after initGoodsInfo, so these texts replace the cost values that method wrote.
            tvAvgPrice.setText(AppUtils.getAvgPricexx());
            tvAvgPriceTotal.setText("库存总成本：" + AppUtils.getAvgPricexx());
        }
    }

    /**
     * Builds the title as 【brand】name[spec]. For example, brand "A", name "B" and spec "500g" give
     * "【A】B[500g]". Either bracket part is left out when its value is empty.
     */
    private void initGoodsInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(newInventoryData.getBrand_name())) {
            stringBuffer.append("【" + newInventoryData.getBrand_name() + "】");
        }
        stringBuffer.append(newInventoryData.getName());
        if (!TextUtils.isEmpty(newInventoryData.getSpec())) {
            stringBuffer.append("[" + newInventoryData.getSpec() + "]");
        }
        tvName.setText(stringBuffer.toString());
        tvBarcode.setText(newInventoryData.getBarcode());
        if (!TextUtils.isEmpty(newInventoryData.getNumbers())) {
            // Quantities that parse as a float go through AppUtils.formatDouble before the unit
            // name is added. Other non-empty text is shown as received.
            if (AppUtils.isFloat(newInventoryData.getNumbers())) {
                tvNumbers.setText(AppUtils.formatDouble(Float.valueOf(newInventoryData.getNumbers())) + newInventoryData.getUnit_name());
            } else {
                tvNumbers.setText(newInventoryData.getNumbers() + newInventoryData.getUnit_name());
            }
        } else {
            tvNumbers.setText("无");
        }
        if (TextUtils.isEmpty(newInventoryData.getSpec())) {
            tvSpec.setText("无");
        } else {
            tvSpec.setText(newInventoryData.getSpec());
        }
        AppUtils.setPriceTextNoColorNo(this, newInventoryData.getAvg_price(), tvAvgPrice);
        ImageUrl.setImageURL4(this, iv, newInventoryData.getThumb(), 0);
        if (!TextUtils.isEmpty(newInventoryData.getAvg_price()) && !TextUtils.isEmpty(newInventoryData.getNumbers())) {
            // Total cost is average price times quantity, for example "2.5" × "4" = 10.0, then
            // formatted by setPriceTextNormal. Non-numeric text makes Double.valueOf throw.
            double totalAvgprice = (Double.valueOf(newInventoryData.getAvg_price()) * Double.valueOf(newInventoryData.getNumbers()));
            tvAvgPriceTotal.setText("库存总成本：" + AppUtils.setPriceTextNormal(String.valueOf(totalAvgprice)));
        }
        if (!TextUtils.isEmpty(newInventoryData.getSell_price()) && !TextUtils.isEmpty(newInventoryData.getNumbers())) {
            // Stock sale value uses the same formula with the sell price, for example "3" × "4" =
            // 12.0. The view is left unchanged if either value is empty.
            double tbprice = (Double.valueOf(newInventoryData.getSell_price()) * Double.valueOf(newInventoryData.getNumbers()));
            tvPriceTotal.setText("库存预售金额：" + AppUtils.setPriceTextNormal(String.valueOf(tbprice)));
        }
    }

    /**
     * Created in initRecyclerView. showProductInventoryDetail returns early while it is still
     * null.
     */
    NewInventoryDetailAdapter mAdapter;

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Closes the header after 300 ms whether or not the request has finished. The
                    // list itself is reloaded by getData(1).
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Triggers onRefresh, which sends the first page-1 request.
            refreshLayout.autoRefresh();
        }
        List<NewInventoryDetailsBean> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewInventoryDetailAdapter(mData));
        mAdapter.setType(0);
        // Shown by the adapter when it has no rows. A tap starts a refresh and also calls
        // getData(1) directly.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means nothing remains. With pageNumber 10, a last reply of 7 rows
            // ends loading, while 10 rows moves on to page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A delay of 0 still posts the request to the message queue, so it runs after the
                // adapter's callback returns, not inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
            }
        });
    }

    /**
     * The parameter is copied into the field first, so the reply handler sees which page was asked
     * for. Nothing is sent while no presenter is injected.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap map = new HashMap<>();
            map.put("act", "product_inventory_detail");
            // The page number and the page size are both sent as strings.
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("productid", newInventoryData.getId() + "");
            // Each date bound is sent only when its view has text, so one bound can be sent alone.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            // 类型 >= 100 为出库类型，其余为入库类型
            if (!TextUtils.isEmpty(leixing_type)) {
                // Examples: "103" sends stock_type=2 and type=3. "100" sends only stock_type=2. "5"
                // sends stock_type=1 and type=5. "0" sends only stock_type=1. Non-numeric text
                // makes Integer.valueOf throw.
                if (Integer.valueOf(leixing_type) >= 100) {
                    map.put("stock_type", "2");
                    if (!leixing_type.equals("100")) {
                        map.put("type", String.valueOf(Integer.valueOf(leixing_type) - 100));
                    }
                } else {
                    map.put("stock_type", "1");
                    if (!leixing_type.equals("0")) {
                        map.put("type", leixing_type);
                    }
                }
            }
            String searchKey = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(searchKey)) {
                map.put("keyword", searchKey); // 加入搜索关键字
            }
            // The map is passed through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getProductInventoryDetail(AppUtils.getHashMapData(map));
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProductInventoryDetail(String mData) {
        if (mAdapter == null) return;
        List<NewInventoryDetailsBean> list;
        if (TextUtils.isEmpty(mData)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + mData);
            Gson gson = new Gson();
            list = gson.fromJson(mData, new TypeToken<ArrayList<NewInventoryDetailsBean>>() {
            }.getType());
        }
        // Saved for the load-more listener's "is the last page full" check.
        nowNum = list.size();
        // indexs is the page getData last requested, so page 1 replaces the rows and any other
        // page appends.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Only a page of exactly pageNumber rows leaves load-more open. For example, 10
                // rows keep it open and 6 rows end it.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list); // 强制设置以重新走布局显示emptyview
            }
        } else {
            if (list.size() > 0) {
                // For a later page, loading is marked complete before the rows are appended. A
                // short page then ends loading; for example, 4 rows are appended and then loading
                // ends.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches the @OnClick handlers after the base onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_filtrate, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_breakup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The date view is passed to TimeUtils.showNewTime. The callback shows the clear
                // icon and reloads only once the other date is also set, so a half-filled range
                // does not refresh.
                TimeUtils.showNewTime(CommodityInventoryDetailActivity.this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            //刷新列表
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(CommodityInventoryDetailActivity.this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            //刷新列表
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clearing both dates and then refreshing reloads page 1 with no begin or end
                // bound.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                //刷新列表
                refreshLayout.autoRefresh();
                break;
            case R.id.tv_filtrate://多条件筛选
                showPartShadow(view);
                break;
            case R.id.tv_breakup:
                // Opens InventoryBreakupActivity, passing the same product under the "data" key.
                Intent intent =new Intent(CommodityInventoryDetailActivity.this,InventoryBreakupActivity.class);
                intent.putExtra("data",newInventoryData);
                startActivity(intent);
                break;
        }
    }

    //部分阴影弹窗
    private void showPartShadow(View view) {
        // If the popup is already showing, its selection is only reset to the current
        // leixing_type, with no second show.
        if (popupView != null && popupView.isShow()) {
            //普通筛选还原
            popupView.setDuf(leixing_type);
            return;
        }
        // Built once, anchored to the clicked view, and given the inbound and outbound type lists
        // from Constants. The same instance is reused on later clicks.
        if (popupView == null) {
            popupView = (SeleteInventoryTypeButtomPopup2) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                        }

                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(new SeleteInventoryTypeButtomPopup2(this, Constants.getPutStorageSaleType(), Constants.getOntStorageSaleType()));
        }
        popupView.show();
        // Registered again on every show. A selection stores the code and label, picks adapter
        // type 0 for codes of 100 and above and 1 below, then reloads page 1. Integer.valueOf
        // requires a numeric code.
        popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup2.CustomPartShadow() {
            @Override
            public void onCustomSelete(String type, String name) {
                leixing_type = type;
                tvFiltrate.setText(name);
                if (Integer.valueOf(leixing_type) >= 100) {
                    mAdapter.setType(0);
                } else {
                    mAdapter.setType(1);
                }
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        // Called after show so the popup marks the currently active type.
        popupView.setDuf(leixing_type);
    }
}
