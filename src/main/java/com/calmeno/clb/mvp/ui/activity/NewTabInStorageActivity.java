/*
 * Lets a user pick inventory products from a paged, searchable server list into a local cart,
 * adjust each product's detail rows (quantity, unit price, subtotal) in a side drawer, and submit
 * the cart as one stock-in request. List requests go through the presenter via getData, where the
 * page index, search keyword and filter ids (set by the right-side filter popup) shape the
 * request. The presenter answers through showInventoryList, which replaces or appends rows and
 * re-marks rows already in the cart. shoppingCartList is the shared state: row taps in the main
 * list add or remove products, and InStorageListPopupAdapter edits detail rows and reports back
 * through OnCallback. The two summary methods recompute counts and sums from the cart. Submission
 * needs a non-empty cart and a chosen in_type, and a non-empty response clears the cart and
 * finishes with RESULT_OUT_STORAGE.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabInStorageComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewTabInStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabInStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手动入库
 */
public class NewTabInStorageActivity extends BaseActivity<NewTabInStoragePresenter> implements NewTabInStorageContract.View {

    double amount;

    //导航返回按钮
    @BindView(R.id.nav_back)
    TextView navBack;

    //入库类型
    @BindView(R.id.tv_type)
    TextView tvType;


    //搜索
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    //上方总共情况
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    //刷新加载
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Guards the one-time setup of the refresh listener and the automatic first refresh in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Main inventory list. Each row's selected flag is kept in step with whether a cart entry has
     * the same product id, through row taps, getisSelete, onDel and the reset after stock-in.
     */
    NewTabInStorageAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Row count of the most recently received page. Load-more asks for another page only when this
     * reached pageNumber.
     */
    private int nowNum = 0;
    /**
     * 1-based page index of the latest request. showInventoryList reads it to choose between
     * replacing and appending rows, so it must be set before the response arrives.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage. Any page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;


    ////////////////////////抽屉内部//////////////////////
    //抽屉内部
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.recyclerview_drawer)
    RecyclerView recyclerviewDrawer;
    @BindView(R.id.et_note)
    ClearEditText etNote;//备注

    @BindView(R.id.tv_clean)
    TextView tvClean;
    //抽屉上方汇总
    @BindView(R.id.tv_sum_number)
    TextView tvSumNumber;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;

    @BindView(R.id.tv_out)
    TextView tvOut;


    /**
     * Cart of chosen products, one entry per tapped product id, each holding one or more detail
     * rows. It drives the drawer list, both count labels, the money sum and the JSON sent on
     * stock-in.
     */
    public List<NewInStorageShopBean> shoppingCartList = new ArrayList<>();
    /**
     * Created the first time tv_confirm toggles the drawer, then reused with fresh data on every
     * later toggle.
     */
    InStorageListPopupAdapter inStorageListPopupAdapter;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    /**
     * Stock-in type id chosen from the tv_type picker. It stays empty until a choice is made, and
     * tv_out refuses to open the confirmation while it is empty.
     */
    String in_type = "";//入库类型
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which supplies mPresenter. Every request method below does nothing while mPresenter is
        // null.
        DaggerNewTabInStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back for the base class to inflate before initData runs.
        return R.layout.activity_new_tab_in_storage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back arrow only finishes the activity, without setting a result, unlike a successful
        // stock-in.
        navBack = findViewById(R.id.nav_back);
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Every change to the search box, including the programmatic setText calls in reset and
        // clear, reloads page 1 with the current keyword.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);

            }
        });

        // The list adapter is created here before any inventory response can be handled, since
        // showInventoryList returns early while mAdapter is null. Categories and brands are
        // fetched once per screen and kept for the filter popup.
        initRecyclerView();

        initDraLayout();
        getCategoryList();
        getBrandList();
    }

    /**
     * Sets up the drawer lock and the listener that keeps the drawer closed to swipes.
     */
    private void initDraLayout() {
        // Swiping cannot open the drawer; only tv_confirm opens it, and tv_confirm or a successful
        // stock-in closes it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置抽屉不能滑动
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Making the opened drawer view clickable stops taps on its empty areas from
                // falling through to the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Re-locks after every close so a later swipe still cannot reopen the drawer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Wires the pull-to-refresh, the main list adapter with its empty view and load-more paging,
     * and the row-tap handler that adds products to or removes them from the cart.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header animation is finished after 300 ms regardless of when the request
                    // answers; the list itself is replaced only when showInventoryList receives
                    // page 1.
                    refreshlayout.finishRefresh(300);
                    getData(1);

                }

                // Left empty because paging is driven by the adapter's own load-more listener
                // below, not by the refresh layout.
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }
            });
            // Triggers onRefresh above, which sends the first page-1 request when the screen
            // opens.
            refreshLayout.autoRefresh();
        }
        // Starts empty; rows come only from showInventoryList.
        ArrayList<NewInventoryData> tempList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabInStorageAdapter(tempList);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));
        // Shown by the adapter while its data is empty. Tapping it starts a refresh and also
        // requests page 1 directly.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With pageNumber 10, a last page of 7 rows leaves nowNum at 7, so paging ends at
                // once. A full page of 10 moves to the next page index and requests it.
                if (!(nowNum >= pageNumber)) {
                    mAdapter.loadMoreEnd(true);

                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // The request is posted rather than sent inline, so it runs on a later turn of
                    // the message loop even with a delay of 0.
                    recyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData(indexs);
                        }
                    }, 0);

                }

            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewInventoryData item = mAdapter.getItem(position);
                CheckBox checkBox = (CheckBox) adapter.getViewByPosition(recyclerview, position, R.id.checkBox);
                switch (view.getId()) {
                    case R.id.main:
                        // A tap on the row body flips the checkbox and copies the new state into
                        // the row's selected flag before the cart is updated to match.
                        checkBox.setChecked(!checkBox.isChecked());
                        item.setSelete(checkBox.isChecked());
                        if (!checkBox.isChecked()) {//点击代表false 不选
                            //取消选中
                            int deletePosition = -1;
                            // Unchecking removes the first cart entry with the same product id.
                            // Any detail rows already edited in the drawer for that product are
                            // dropped with it.
                            for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
                                if (shoppingCartList.get(i).getId().equals(item.getId())) {
                                    deletePosition = i;
                                    break;
                                }
                            }
                            if (shoppingCartList != null && deletePosition != -1) {//删除
                                shoppingCartList.remove(deletePosition);
                            }

                        } else {

                            // Checking creates a cart entry with one first detail row. The row has
                            // quantity 1 and unit price and subtotal both equal to the product's
                            // average price. Its minus flag is false, which shows the add-detail
                            // button. The timestamp tag is what the drawer's delete action matches
                            // rows by.
                            NewInStorageShopBean newInStorageShopBean = new NewInStorageShopBean();
                            newInStorageShopBean.setId(item.getId());
                            newInStorageShopBean.setName(item.getName());
                            newInStorageShopBean.setAvg_price(item.getAvg_price());
                            List<NewInStorageShopBean.DetailBean> detailBeans = new ArrayList<>();
                            NewInStorageShopBean.DetailBean detailBean = new NewInStorageShopBean.DetailBean();
                            detailBean.setNumbers("1");
                            detailBean.setPrice(item.getAvg_price());
                            detailBean.setId(item.getId());
                            detailBean.setTag(String.valueOf(System.currentTimeMillis()));
                            detailBean.setTotal(item.getAvg_price());
                            detailBean.setMinus(false);
                            detailBean.setStandard_purchase_price(item.getStandard_purchase_price());
                            detailBeans.add(detailBean);
                            newInStorageShopBean.setDetail(detailBeans);
                            shoppingCartList.add(newInStorageShopBean);
                        }
                        // Redraws the row's checkbox and refreshes the count and sum labels.
                        mAdapter.notifyItemChanged(position);
                        initSeleteBottomSize();
                        break;
                }
            }
        });
    }

    /**
     * Handles the screen's buttons: reset, drawer toggle, submit, clear, filter popup and type
     * picker.
     */
    @OnClick({R.id.tv_reset, R.id.tv_confirm, R.id.tv_shuaixuan, R.id.tv_out, R.id.tv_type, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the search text already reloads page 1 through the watcher. The filter ids
            // are cleared first, so both requests go out without filters.
            case R.id.tv_reset://重置查询数据
                pinpai_id = "";
                scatid = "";
                bcatid = "";
                clearSerach.setText("");
                getData(1);
                break;
            case R.id.tv_confirm:
                // Totals are recomputed and the drawer list is rebound to the current cart before
                // the toggle, so an opened drawer shows the latest selection.
                initSeleteBottomSize();

                initOutStorageListPopup();
//添加抽屉打开抽屉 关闭抽屉
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_out://入库操作弹窗
                // Both a non-empty cart and a chosen stock-in type are required before the
                // confirmation dialog appears. getStockIn itself checks neither.
                if (shoppingCartList != null) {
                    if (!(shoppingCartList.size() > 0)) {
                        DialogUtil.showFail("请选择商品");
                        return;
                    }
                    if (TextUtils.isEmpty(in_type)) {
                        DialogUtil.showFail("请选择入库类型");
                        return;
                    }
                    showRuKuDialog();
                } else {
                    DialogUtil.showFail("请选择商品");
                    return;
                }

                break;
            case R.id.tv_clean:
                // Clearing asks for confirmation first, and only when the cart has entries.
                if (shoppingCartList != null) {
                    if (!(shoppingCartList.size() > 0)) {
                        DialogUtil.showFail("无商品清空");
                        return;
                    }
                    showClearDialog();
                } else {
                    DialogUtil.showFail("无商品清空");
                    return;
                }

                break;
            //筛选
            case R.id.tv_shuaixuan:
                // A new popup is built on every tap, so its onCreate reads the category and brand
                // lists and the filter ids as they are at that moment.
                new XPopup.Builder(this).hasShadowBg(true)
                        .popupPosition(PopupPosition.Right) //右边
                        .asCustom(new ShuaiProXPopup(this))
                        .show();
                break;
            case R.id.tv_type:
                //下拉选择弹窗
                DialogUtil.showPadMultipleChoice(NewTabInStorageActivity.this, tvType, true, 1,
                        Constants.getManualInStorageType(), in_type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String id, String name) {
                                in_type = id;
                                tvType.setText(name);
                            }
                        }, 140, 0);
                break;

        }
    }

    /**
     * Recomputes the drawer and bottom summaries after drawer edits. Used by the OnCallback
     * handlers.
     */
    private void initTotalPrice() {
        // Sums the subtotal of every detail row and skips empty ones. For example, one product
        // with rows 10 and 5.5 plus another with 3 gives 18.5.
        double goodsPrice = 0.00;
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            for (int j = 0; j < shoppingCartList.get(i).getDetail().size(); j++) {
                String total = shoppingCartList.get(i).getDetail().get(j).getTotal();
                if (!TextUtils.isEmpty(total)) {
                    goodsPrice += Double.valueOf(total);
                }
            }
        }
        // Both labels show the number of cart products, not the number of detail rows or the
        // summed quantities; the example above shows 2.
        tvTotalNum.setText(shoppingCartList.size() + "");
        tvSumNumber.setText(shoppingCartList.size() + "");
        AppUtils.setPriceTextNoColorNo(this, goodsPrice + "", tvSumMoney);
    }

    /**
     * Runs on every drawer toggle. It rebinds the drawer list to the current cart and reattaches
     * the callback that turns drawer edits into new totals and main-list selection changes.
     */
    public void initOutStorageListPopup() {
        recyclerviewDrawer = findViewById(R.id.recyclerview_drawer);
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only while none exists, so repeated toggles do not stack
        // decorations.
        if (recyclerviewDrawer.getItemDecorationCount() == 0)
            recyclerviewDrawer.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));
        if (inStorageListPopupAdapter == null) {
            inStorageListPopupAdapter = new InStorageListPopupAdapter(shoppingCartList);
        }
        inStorageListPopupAdapter.setNewData(shoppingCartList);
        recyclerviewDrawer.setAdapter(inStorageListPopupAdapter);

        inStorageListPopupAdapter.setCallback(new InStorageListPopupAdapter.OnCallback() {
            @Override
            public void onAdd(List<NewInStorageShopBean> data, int position) {
                // onAdd is raised by every detail edit, not only by additions. The activity takes
                // the adapter's list as its cart and recomputes the totals.
                shoppingCartList = data;
                initTotalPrice();
                inStorageListPopupAdapter.notifyItemChanged(position);
            }

            @Override
            public void onDel(List<NewInStorageShopBean> data, NewInStorageShopBean bean, int position) {
                // Removing a whole product first clears the selected flag on the first loaded
                // main-list row with the same id, if one is loaded. It then drops the drawer row
                // and the cart entry matched by id.
                int deletePosition = -1;
                for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                    if (bean.getId().equals(mAdapter.getData().get(i).getId())) {
                        deletePosition = i;
                        break;
                    }
                }
                if (mAdapter != null && mAdapter.getData() != null && deletePosition != -1) {
                    mAdapter.getData().get(deletePosition).setSelete(false);
                    mAdapter.notifyItemChanged(deletePosition);
                }

                inStorageListPopupAdapter.remove(position);
                int number = -1;
                for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
                    if (shoppingCartList.get(i).getId().equals(bean.getId())) {
                        number = i;
                        break;
                    }
                }
                if (shoppingCartList != null && number != -1) {//删除
                    shoppingCartList.remove(number);
                }
                initTotalPrice();
            }
        });
    }
    /////////////////////////////////////////////////////////////////////

    /**
     * description : 初始化底部选中
     */
    private void initSeleteBottomSize() {
        // Performs the same computation as initTotalPrice. It is used after main-list taps, on
        // drawer toggle, and after a stock-in or clear.
        double goodsPrice = 0.00;
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            for (int j = 0; j < shoppingCartList.get(i).getDetail().size(); j++) {
                String total = shoppingCartList.get(i).getDetail().get(j).getTotal();
                if (!TextUtils.isEmpty(total)) {
                    goodsPrice += Double.valueOf(total);
                }
            }
        }
        tvTotalNum.setText(shoppingCartList.size() + "");
        tvSumNumber.setText(shoppingCartList.size() + "");
        AppUtils.setPriceTextNoColorNo(this, goodsPrice + "", tvSumMoney);
    }

    /**
     * Builds and sends one inventory_list request for the given page through the presenter.
     */
    private void getData(int indexs) {
        // The page is stored before sending, so showInventoryList can tell a first page from a
        // load-more page.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "inventory_list");
            param.put("p", this.indexs + "");
            param.put("rollpage", pageNumber + "");
            // A non-empty keyword is sent on its own. Brand and category filter ids are added only
            // when the search box is empty.
            String keyWord = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyWord)) {
                param.put("keyword", keyWord);
            } else {
                if (!TextUtils.isEmpty(pinpai_id)) {
                    param.put("brand_id", pinpai_id);
                }

                if (!TextUtils.isEmpty(bcatid))
                    param.put("bcatid", bcatid);
                if (!TextUtils.isEmpty(scatid))
                    param.put("scatid", scatid);

            }
            mPresenter.getInventoryList(AppUtils.getHashMapData(param));
        }

    }

    @Override
    public void showInventoryList(String s) {
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInventoryData> dataBeans;
        // An empty response is treated as an empty page, which ends paging.
        if (TextUtils.isEmpty(s)) {
            dataBeans = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + s);

            dataBeans = new Gson().fromJson(s, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        // Example with pageNumber 10: page 1 with 10 rows replaces the list and keeps load-more
        // open. Page 2 with 4 rows is appended and ends paging. nowNum of 4 then makes any further
        // load-more request end at once.
        nowNum = dataBeans.size();
        if (indexs == 1) {
            if (dataBeans.size() > 0) {
                Log.e("print", "showData: " + dataBeans.size());
                mAdapter.setNewData(dataBeans);
                if (dataBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(dataBeans);
            }

        } else {//加载更多
            if (dataBeans.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(dataBeans);
                if (dataBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Rows just loaded are marked selected when their id is already in the cart, so selections
        // survive refresh, search and paging.
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            getisSelete(shoppingCartList.get(i));
        }
    }

    //防止界面刷新后之前选好的东西没了
    private void getisSelete(NewInStorageShopBean newInStorageShopBean) {
        // Walks every loaded row, not only the newest page, and only ever sets the flag to true.
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
            if (mAdapter.getData().get(i).getId().equals(newInStorageShopBean.getId())) {
                mAdapter.getData().get(i).setSelete(true);

            }
        }
    }

    //分类列表信息
    ArrayList<NewPhoneCategoryManage> categoryManages;

    /**
     * Requests page 1 with a rollpage of 1000, so up to 1000 categories arrive in a single
     * response for the filter popup.
     */
    private void getCategoryList() {

        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "category_list");
            param.put("p", "1");
            param.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(param));

        }

    }

    //品牌列表
    ArrayList<NewPhoneBrandManage> brandManages;

    /**
     * Requests page 1 with a rollpage of 1000, so up to 1000 brands arrive in a single response
     * for the filter popup.
     */
    private void getBrandList() {

        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "brand_list");
            param.put("p", "1");
            param.put("rollpage", "1000");
            mPresenter.getBrandList(AppUtils.getHashMapData(param));

        }

    }

    //分类获取成功
    @Override
    public void showCategoryListData(String data) {
        // An empty response becomes an empty list, so the filter popup gives its category list no
        // adapter. The list is kept until the next response replaces it.
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());

        }

    }

    //品牌获取成功
    @Override
    public void showBrandListData(String data) {
        // An empty response becomes an empty list, so the popup's brand section gets no tags and
        // no toggle handlers.
        if (TextUtils.isEmpty(data)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());

        }

    }

    /**
     * The category id and its parent id are set together by the popup's category callback, and
     * both are sent only while the search box is empty.
     */
    private String scatid = "";//分类id
    private String bcatid = "";//分类父id
    /**
     * Brand id set from the popup's single-select tags, or empty for no brand filter.
     */
    private String pinpai_id = "";//品牌

    /**
     * description : 重置右侧筛选栏
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        // Pairs child i of the flow layout with tag i of the adapter's count and unchecks each
        // TagView one by one.
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
            }
        }
    }

    //创建右侧筛选弹窗
    private class ShuaiProXPopup extends DrawerPopupView {

        /**
         * Views of the popup's own layout. They are looked up in onCreate once the base class has
         * inflated getImplLayoutId.
         */
        RecyclerView tvRightRecyclerview;
        CheckBox cbRightPinpai;
        RelativeLayout rlPinpai;
        TagFlowLayout tagRightFlowlayoutPinpai;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightRecyclerview = findViewById(R.id.tv_right_recyclerview);
            cbRightPinpai = findViewById(R.id.cb_right_pinpai);
            rlPinpai = findViewById(R.id.rl_pinpai);
            tagRightFlowlayoutPinpai = findViewById(R.id.tv_right_flowlayout_pinpai);
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);

            // Wiring happens only after all the views above are found.
            initRightView();
        }

        @Override
        protected int getImplLayoutId() {
            // Layout inflated by the drawer popup base class for the popup body.
            return R.layout.pro_drawerpop_tab_outstorage_shaixuan;
        }

        public ShuaiProXPopup(Context context) {
            super(context);
        }

        /**
         * description 右侧筛选弹窗
         */
        private void initRightView() {
            // A one-column grid, so the category groups stack vertically.
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // categoryManages and brandManages are set only by showCategoryListData and
            // showBrandListData. Either is null until its response has arrived.
            if (categoryManages != null && categoryManages.size() > 0) {
                // The current scatid is passed in so that a previously chosen category shows as
                // selected when the popup reopens.
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatid, String scatid, String position) {
                        // The chosen ids are written to the activity at once. Only the confirm
                        // button sends a request, but closing the popup without confirming keeps
                        // the ids for later requests.
                        NewTabInStorageActivity.this.scatid = scatid;
                        NewTabInStorageActivity.this.bcatid = bcatid;
                    }
                });
            }

            //品牌
            ArrayList<String> titleStr = new ArrayList<>();
            if (brandManages != null && brandManages.size() > 0) {
                // Tapping the brand row toggles the checkbox, whose listener shows or hides the
                // brand tag list.
                rlPinpai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
                    }
                });
                cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tagRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                        } else {
                            tagRightFlowlayoutPinpai.setVisibility(View.GONE);
                        }
                    }
                });
                // Tag titles follow the order of brandManages, so a tag position is also an index
                // into brandManages inside conf1.
                for (int i = 0; i < brandManages.size(); i++) {
                    titleStr.add(brandManages.get(i).getName());
                }
                // Preselects the brand whose id equals pinpai_id. The index stays -1 when no brand
                // filter is set or that brand is no longer listed.
                int defaultIndex = -1;
                for (int i = 0; i < brandManages.size(); i++) {
                    if (brandManages.get(i).getId().equals(pinpai_id)) {
                        defaultIndex = i;
                        break;
                    }
                }
                conf1(tagRightFlowlayoutPinpai, titleStr, defaultIndex);

            }
            //右侧筛选确定
            tvConfirmEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first, then page 1 is reloaded with whatever filter
                    // ids are now set.
                    dismiss();
                    getData(1);
                }
            });
            //右侧筛选重置
            tvResetEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every category row currently bound. getViewByPosition gives null for
                    // rows not laid out, and the null check skips those.
                    RightCategoryManagesAdapter rightCategoryManagesAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                    for (int i = 0; rightCategoryManagesAdapter != null && i < rightCategoryManagesAdapter.getData().size(); i++) {
                        TagFlowLayout tagFlowLayout = (TagFlowLayout) rightCategoryManagesAdapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                        TagAdapter tagAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                        if (tagAdapter != null) {

                            tagAdapter.setSelectedList(new HashSet<Integer>());
                        }
                    }
                    setUnSelect(tagRightFlowlayoutPinpai);//重置右侧选择
                    // The ids are cleared without a reload; the list changes only after confirm or
                    // another request.
                    pinpai_id = "";
                    scatid = "";
                    bcatid = "";
                }
            });
        }
    }

    /**
     * Fills a flow layout with the brand titles and turns selection changes into pinpai_id.
     */
    private void conf1(TagFlowLayout mFlowLayout, ArrayList<String> lable, int defaultIndex) {
        // At most one brand can be selected at a time.
        mFlowLayout.setMaxSelectCount(1);//单选
        TagAdapter adapter = new TagAdapter<String>(lable) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(NewTabInStorageActivity.this).inflate(R.layout.new_flowlayout_item
                        , null, false);
                tv.setText(o);
                return tv;
            }

        };
        mFlowLayout.setAdapter(adapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {


                // With a single-select layout the set holds at most one position. For brands A and
                // B, tapping B gives {1} and pinpai_id becomes B's id. Deselecting gives an empty
                // set and an empty id.
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 品牌");
                if (objects.length > 0) {
                    Integer integer = (Integer) objects[0];
                    pinpai_id = brandManages.get(integer).getId();
                } else {
                    pinpai_id = "";
                    Log.e("print", "onSelected:品牌");
                }

            }
        });
        if (defaultIndex != -1) {
            // Marks the preselected brand only after the adapter is attached.
            adapter.setSelectedList(defaultIndex);

        }

    }

    //入库成功
    @Override
    public void showStockIn(String s) {
        Log.i("-----入库成功", s);
        // An empty response changes nothing: the cart keeps its entries and the screen stays open.
        if (TextUtils.isEmpty(s)) {
        } else {

            // On success every loaded row is unselected with its selected count reset to "0". The
            // cart is emptied, the drawer closed and the labels refreshed, but only when the cart
            // had entries.
            DialogUtil.showCompleted("入库成功");
            //重置去除之前选择提示

            if (shoppingCartList.size() > 0) {
                //刷新全部未选中状态
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelete(false);
                    mAdapter.getData().get(i).setSeletebNumbers("0");
                }
                shoppingCartList.clear();
                mAdapter.notifyDataSetChanged();
                inStorageListPopupAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawer(drawerContent);
                initSeleteBottomSize();
            }
            // The caller receives RESULT_OUT_STORAGE with an empty intent and the screen closes,
            // whether or not the cart had entries.
            Intent intent = new Intent();
            setResult(RESULT_OUT_STORAGE, intent);
            finish();
        }
    }

    private Dialog mDialog;

    /**
     * description : 入库方法
     */
    public void getStockIn() {
        // Sends act stock_in with the chosen type and the cart as json_str. The drawer's note is
        // added only when its field has text.
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "stock_in");
            if (!TextUtils.isEmpty(etNote.getText().toString()))
                param.put("note", etNote.getText().toString());
            param.put("type", in_type);
            param.put("json_str", toJson());

            mPresenter.getStockIn(AppUtils.getHashMapData(param));
        }

    }

    /**
     * Flattens the cart into one JSON object per detail row, not per product, so a product with
     * two detail rows gives two objects with the same id. Each object carries the row's quantity
     * and subtotal as strings plus an empty production_date, and the unit price is not sent. A row
     * whose put throws is logged and left out.
     */
    public String toJson() {
        JSONArray ja = new JSONArray();
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            NewInStorageShopBean newInStorageShopBean = shoppingCartList.get(i);
            for (int j = 0; j < newInStorageShopBean.getDetail().size(); j++) {
                JSONObject jb = new JSONObject();
                try {
                    jb.put("id", newInStorageShopBean.getDetail().get(j).getId());
                    jb.put("numbers", newInStorageShopBean.getDetail().get(j).getNumbers());
                    jb.put("total", newInStorageShopBean.getDetail().get(j).getTotal());
                    jb.put("production_date", "");
                    ja.put(jb);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String specificationJson = ja.toString();
        Log.i("----选中转换json=", specificationJson);
        return specificationJson;
    }

    /**
     * description : 购物车列表适配器
     */
    public static class InStorageListPopupAdapter extends BaseQuickAdapter<NewInStorageShopBean, BaseViewHolder> {
        /**
         * Set by the activity. Every handler below checks it for null before calling it.
         */
        OnCallback mOnCallback;
        /**
         * Reassigned each time a product row is bound.
         */
        SeleteItemAdapter seleteItemAdapter;
        /**
         * The list given to the constructor. Handlers read product rows from it by layout position
         * and pass it to OnCallback.
         */
        List<NewInStorageShopBean> mData;

        /**
         * Must be set before edits can update the activity's totals; edits still change the data
         * without it.
         */
        public void setCallback(OnCallback onCallback) {
            this.mOnCallback = onCallback;
        }

        /**
         * onAdd reports any change to a product's detail rows so totals can be recomputed. onDel
         * asks the activity to remove a whole product.
         */
        public interface OnCallback {
            void onAdd(List<NewInStorageShopBean> data, int position);

            void onDel(List<NewInStorageShopBean> data, NewInStorageShopBean bean, int position);
        }

        public InStorageListPopupAdapter(List<NewInStorageShopBean> data) {
            super(R.layout.newtab_in_storage_list_popup_item, data);
            mData = data;
        }

        /**
         * Binds one cart product: its name plus a nested list of its detail rows with a click
         * listener for all their buttons.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewInStorageShopBean item) {
            TextView tvNameDrawer = helper.getView(R.id.tv_name_drawer);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
            tvNameDrawer.setText(item.getName());
            // The nested adapter gets the product's own detail list, so getItem returns the same
            // DetailBean objects the cart holds. Edits below therefore change the cart directly.
            seleteItemAdapter = new SeleteItemAdapter(mData.get(helper.getLayoutPosition()).getDetail());
            for (int i = 0; i < item.getDetail().size(); i++) {
                NewInStorageShopBean.DetailBean detailBean = new NewInStorageShopBean.DetailBean();
                detailBean.setId(item.getDetail().get(i).getId());
                detailBean.setNumbers(item.getDetail().get(i).getNumbers());
                detailBean.setPrice(item.getDetail().get(i).getPrice());
                detailBean.setTotal(item.getDetail().get(i).getTotal());
                detailBean.setMinus(item.getDetail().get(i).isMinus());
                detailBean.setTag(String.valueOf(System.currentTimeMillis()));
                detailBean.setStandard_purchase_price(item.getDetail().get(i).getStandard_purchase_price());

            }
            recyclerview.setAdapter(seleteItemAdapter);

            // One listener per product row dispatches every child click of its detail rows by view
            // id.
            seleteItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    NewInStorageShopBean.DetailBean mDetailBean = (NewInStorageShopBean.DetailBean) adapter.getItem(position);

                    // Looked up by position and used for immediate text updates before the row is
                    // redrawn.
                    TextView tvNumber = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);
                    TextView tvSubtotal = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_subtotal);
                    switch (view.getId()) {

                        case R.id.tv_add://新增一条明细，按均价入库一件
                            // The new row is flagged minus, so it hides its own add button and is
                            // deleted on its own. It keeps the clicked row's product id and
                            // standard purchase price.
                            NewInStorageShopBean.DetailBean newDetailBean = new NewInStorageShopBean.DetailBean();
                            newDetailBean.setNumbers("1");
                            newDetailBean.setPrice(mData.get(helper.getLayoutPosition()).getAvg_price());
                            newDetailBean.setMinus(true);
                            newDetailBean.setTag(String.valueOf(System.currentTimeMillis()));
                            newDetailBean.setTotal(mData.get(helper.getLayoutPosition()).getAvg_price());
                            newDetailBean.setId(mDetailBean.getId());
                            newDetailBean.setStandard_purchase_price(mDetailBean.getStandard_purchase_price());
                            mData.get(helper.getLayoutPosition()).getDetail().add(newDetailBean);
                            seleteItemAdapter.notifyItemChanged(position);
                            if (mOnCallback != null)
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            break;

                        case R.id.tv_item_drop://减一
                            // Example: a count of "1.5" becomes 0.5 and is kept. A count of "1"
                            // would become 0, so the handler returns and nothing changes.
                            float v1 = Float.parseFloat(mDetailBean.getNumbers());
                            v1 -= 1;
                            if (v1 <= 0) return;
                            tvNumber.setText(AppUtils.formatDouble(v1));
                            mDetailBean.setNumbers(tvNumber.getText().toString());
                            // The subtotal is then the unit price times the new count, so the sum
                            // shown by the activity follows.
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                            seleteItemAdapter.notifyItemChanged(position);
                            if (mOnCallback != null)
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            break;
                        case R.id.tv_number://修改数量
                            DialogUtil.showNewCommonEditDialog(mContext, "入库数量", "请输入数量", "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View dialogView) {

                                            String content = ((NewClearEditText) dialogView).getText().toString();

                                            if (TextUtils.isEmpty(content)) {
                                                DialogUtil.showFail("请输入数量");
                                                return;
                                            } else {
                                                if (!AppUtils.isFloat(content)) {
                                                    DialogUtil.showFail("请输入正确格式");
                                                    return;
                                                }
                                                // Input is rounded to two decimals with Locale.US,
                                                // so the formatted text always uses a dot that
                                                // parseFloat accepts. For example, "3.456" becomes
                                                // 3.46. A rounded value of exactly 0 is ignored
                                                // without a message.
                                                float v = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(content)));
                                                if (v == 0) return;
                                                tvNumber.setText(AppUtils.formatDouble(v));
                                                mDetailBean.setNumbers(AppUtils.formatDouble(v));
                                                setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                                                seleteItemAdapter.notifyItemChanged(position);
                                                if (mOnCallback != null)
                                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                            }
                                        }
                                    }, "确定", "取消", "4");
                            break;
                        case R.id.tv_item_add://加一
                            // Example: "2.5" becomes 3.5. There is no upper limit.
                            float v = Float.parseFloat(mDetailBean.getNumbers());
                            v += 1.00;
                            tvNumber.setText(AppUtils.formatDouble(v));
                            mDetailBean.setNumbers(tvNumber.getText().toString());
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                            seleteItemAdapter.notifyItemChanged(position);
                            if (mOnCallback != null)
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            break;


                        case R.id.tv_subtotal://小计

                            // When NewPermission.checkAvgPrice returns false, a tap on the
                            // subtotal does nothing and no dialog opens.
                            boolean avgPrice = NewPermission.checkAvgPrice(mContext);
                            if (!avgPrice) {
                                return;
                            }

                            DialogUtil.showNewCommonEditDialog(mContext, "小计", "请输入小计", "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View dialogView) {
                                            String content = ((NewClearEditText) dialogView).getText().toString();

                                            if (TextUtils.isEmpty(content)) {
                                                DialogUtil.showFail("请输入小计");
                                                return;
                                            } else {
                                                if (!AppUtils.isFloat(content)) {
                                                    DialogUtil.showFail("请输入正确格式");
                                                    return;
                                                }

                                                // Here the subtotal is the input and the unit price
                                                // is derived from it. With a count of 4 and a
                                                // subtotal of 30, setPrice stores 7.5.
                                                String subtotal = String.format(Locale.US, "%.2f", Float.parseFloat(content));
                                                float v = Float.parseFloat(subtotal);
                                                mDetailBean.setTotal(AppUtils.formatDouble(v));
                                                setPrice(mDetailBean, mDetailBean.getTotal(), mDetailBean.getNumbers());
                                                tvSubtotal.setText(subtotal);
                                                seleteItemAdapter.notifyItemChanged(position);
                                                if (mOnCallback != null)
                                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());

                                            }
                                        }
                                    }, "确定", "取消", "4");

                            break;


                        case R.id.tv_price://入库价
                            // When NewPermission.checkAvgPrice returns false, a tap on the price
                            // does nothing and no dialog opens.
                            boolean avgPrice1 = NewPermission.checkAvgPrice(mContext);
                            if (!avgPrice1) {
                                return;
                            }
                            DialogUtil.showNewCommonEditDialog(mContext, "入库单价", "请输入入库单价", "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View dialogView) {
                                            String content = ((NewClearEditText) dialogView).getText().toString();

                                            if (TextUtils.isEmpty(content)) {
                                                DialogUtil.showFail("请输入入库单价");
                                                return;
                                            } else {
                                                if (!AppUtils.isFloat(content)) {
                                                    DialogUtil.showFail("请输入正确格式");
                                                    return;
                                                }
                                                // Entering a unit price recomputes the subtotal from
                                                // the current count. A price of 8 with a count of
                                                // 2.5 gives 20.0.
                                                float v = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(content)));
                                                mDetailBean.setPrice(AppUtils.formatDouble(v));
                                                setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                                                seleteItemAdapter.notifyItemChanged(position);
                                                if (mOnCallback != null)
                                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                            }
                                        }
                                    }, "确定", "取消", "4");

                            break;

                        case R.id.tv_delete://删除商品
                            // The row to delete is found by its timestamp tag within this
                            // product's detail list.
                            int deletePosition = -1;
                            for (int i = 0; mData.get(helper.getLayoutPosition()).getDetail() != null && i < mData.get(helper.getLayoutPosition()).getDetail().size(); i++) {
                                if (mData.get(helper.getLayoutPosition()).getDetail().get(i).getTag().equals(mDetailBean.getTag())) {
                                    deletePosition = i;
                                    break;
                                }
                            }
                            // A row added through tv_add (minus true) is simply removed, and the
                            // totals are recomputed.
                            if (mDetailBean.isMinus()) {
                                if (deletePosition != -1) {
                                    adapter.notifyItemRemoved(deletePosition);
                                    if (mData.get(helper.getLayoutPosition()).getDetail() != null)
                                        mData.get(helper.getLayoutPosition()).getDetail().remove(deletePosition);

                                }
                                if (mOnCallback != null)
                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            } else {
                                if (deletePosition != -1) {
                                    // When the first row is the product's only row, deleting it
                                    // removes the whole product through onDel. Otherwise the row
                                    // goes and the new first row is set to minus false, so it
                                    // shows the add button.
                                    if (mData.get(helper.getLayoutPosition()).getDetail().size() == 1) {
                                        adapter.notifyItemRemoved(deletePosition);
                                        if (mOnCallback != null)
                                            mOnCallback.onDel(mData, mData.get(helper.getLayoutPosition()), helper.getLayoutPosition());
                                    } else {
                                        //列表详情适配器删除
                                        mData.get(helper.getLayoutPosition()).getDetail().remove(deletePosition);
                                        mData.get(helper.getLayoutPosition()).getDetail().get(0).setMinus(false);
                                        //刷新所有 因为脱离不了tag标签
                                        seleteItemAdapter.notifyDataSetChanged();
                                        if (mOnCallback != null)
                                            mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                    }


                                }
                            }
                            break;
                    }
                }

            });
        }


        /**
         * Derives the unit price as subtotal divided by count. Double division does not throw, so
         * a zero count would store Infinity or NaN, and the drop and edit handlers reject a count
         * of zero.
         */
        public void setPrice(NewInStorageShopBean.DetailBean detailBean, String subtotal, String numbers) {
            //当subtotal 和 numbers 都存在时重新计算单价
            if (!TextUtils.isEmpty(subtotal) && !TextUtils.isEmpty(numbers)) {
                double subtotals = Double.valueOf(subtotal);
                double number = Double.valueOf(numbers);
                double price = subtotals / number;
                // The result is stored unrounded; 10 over 3 gives 3.3333333333333335.
                detailBean.setPrice(String.valueOf(price));
            }
        }

        //小计计算
        public void setSubtotal(NewInStorageShopBean.DetailBean detailBean, String price, String numbers) {
            // Does nothing when either string is empty. Otherwise the product is stored as Double
            // text, so "12.5" and "3" give "37.5".
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(numbers)) {
                double v = Double.valueOf(price) * Double.valueOf(numbers);
                detailBean.setTotal((v) + "");
            }
        }

        /**
         * Renders one detail row of a cart product. The click registrations in its convert feed
         * the listener attached by the outer convert.
         */
        public class SeleteItemAdapter extends BaseQuickAdapter<NewInStorageShopBean.DetailBean, BaseViewHolder> {
            public SeleteItemAdapter(List<NewInStorageShopBean.DetailBean> mData) {
                super(R.layout.newtab_in_storage_list_popup_item_item, mData);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewInStorageShopBean.DetailBean item) {
                //数量
                TextView tvNumber = helper.getView(R.id.tv_number);
                //新增明细，仅首条明细显示
                TextView tvAddDetail = helper.getView(R.id.tv_add);
                //入库单价
                TextView tvPrice = helper.getView(R.id.tv_price);
                //小计
                TextView tvSubtotal = helper.getView(R.id.tv_subtotal);
                //标准采购价
                TextView tvPurchasePrice = helper.getView(R.id.tv_purchase_price);


                // The count is shown as stored, while the subtotal falls back to "0.00" when
                // empty.
                tvNumber.setText(item.getNumbers());
                if (!TextUtils.isEmpty(item.getTotal())) {
                    tvSubtotal.setText(AppUtils.setPriceTextNormal(item.getTotal()));
                } else {
                    tvSubtotal.setText("0.00");
                }
                // An empty price leaves whatever text the recycled row view already had.
                if (!TextUtils.isEmpty(item.getPrice())) {
                    tvPrice.setText(AppUtils.setPriceTextNormal(item.getPrice()));
                }

                // Only a row with minus false shows the add-detail button; rows added through
                // tv_add hide it.
                if (item.isMinus()) {
                    tvAddDetail.setVisibility(View.GONE);
                } else {
                    tvAddDetail.setVisibility(View.VISIBLE);
                }
                // Each id must be registered here for the outer onItemChildClick to receive its
                // taps.
                helper.addOnClickListener(R.id.tv_add);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_number);
                helper.addOnClickListener(R.id.tv_subtotal);
                helper.addOnClickListener(R.id.tv_price);
                helper.addOnClickListener(R.id.tv_delete);

                if (!TextUtils.isEmpty(item.getStandard_purchase_price())) {
                    tvPurchasePrice.setText(AppUtils.setPriceTextNormal(item.getStandard_purchase_price()));
                }

                // When NewPermission.checkAvgPrice returns false, the three money fields are
                // overwritten with AppUtils.getAvgPricexx() after being filled. The subtotal and
                // price taps also return early in that case.
                if (!NewPermission.checkAvgPrice(mContext)) {
                    tvPurchasePrice.setText(AppUtils.getAvgPricexx());
                    tvSubtotal.setText(AppUtils.getAvgPricexx());
                    tvPrice.setText(AppUtils.getAvgPricexx());
                }

            }
        }

    }

    //入库dialog
    private void showRuKuDialog() {

        // The stock-in request is sent before the dialog is dismissed, and its result arrives
        // later through showStockIn.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认入库？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStockIn();
                mDialog.dismiss();
            }

        }, "确定", "取消");
    }

    //清空dialog
    private void showClearDialog() {
        // Confirming resets each loaded row's selected count to "0" and empties the cart and the
        // search box. The emptied search box reloads page 1 through the watcher.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (shoppingCartList.size() > 0) {
                    //刷新全部未选中状态
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSeletebNumbers("0");
                    }
                    shoppingCartList.clear();
                    clearSerach.setText("");
                    mAdapter.notifyDataSetChanged();
                    inStorageListPopupAdapter.notifyDataSetChanged();
                    initSeleteBottomSize();
                } else {
                    DialogUtil.showFail("无商品清空");
                }
                mDialog.dismiss();
            }

        }, "确定", "取消");
    }


    @Override
    protected void setScreenBgLight() {

    }

    /**
     * 返回码
     */
    private static final int RESULT_OUT_STORAGE = 2001;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before any launch is tried.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close the screen without setting a result.
        finish();
    }

}
