/*
 * Runs a manual stock-out screen. A paged inventory list is fetched through the presenter,
 * filtered by a search keyword or by category and brand ids picked in a right-side filter popup.
 * Tapping a row's add control adds one unit to that product in a shared cart list, and a locked
 * side drawer lists the cart for editing count, unit price or subtotal. Each edit is written back
 * to the matching inventory row and to the bottom summary. Submitting sends the chosen out type,
 * an optional note and the cart as a JSON array, and a non-empty success response finishes the
 * screen with result code 2001.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.calmeno.clb.di.component.DaggerNewTabOutStorageComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewTabOutStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabOutStorageAdapter;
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
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新手动出库
 */
public class NewTabOutStorageActivity<P extends NewTabOutStoragePresenter> extends BaseActivity<P> implements NewTabOutStorageContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Inventory list adapter. It serves the page-by-page load-more flow, and the cart drawer
     * writes selected counts back into its items by matching product id.
     */
    NewTabOutStorageAdapter mAdapter;
    /**
     * 是否第一次进入
     */
    private boolean isFirstEnter = true;
    /**
     * Its refresh header reloads page 1; paging is handled by mAdapter's load-more, not by this
     * layout.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 当前页数据量
     */
    private int nowNum = 0;
    /**
     * 第几页
     */
    private int indexs = 1;
    /**
     * 显示多少条
     */
    private int pageNumber = 10;

    /**
     * Holds the most recent confirm dialog so that dialog's own click handler can dismiss it.
     */
    private Dialog mDialog;
    //抽屉
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.et_note)
    ClearEditText etNote;
    @BindView(R.id.recyclerview_drawer)
    RecyclerView recyclerviewDrawer;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.nav_back)
    TextView navBack;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_shuaixuan)
    TextView tvShuaixuan;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_sum_number)
    TextView tvSumNumber;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Submits the cart, but only after the cart and the out type pass the checks in onViewClicked.
     */
    @BindView(R.id.tv_out)
    TextView tvOut;
    //出库类型
    String out_type = "";
    //数组处理
    List<NewOutStorageShopBean> shoppingCartList;
    /**
     * Sum of every cart entry's total, rebuilt from zero on each initSeleteBottomSize call.
     */
    double amount;
    /**
     * Recreated each time the drawer is opened through tv_confirm. It stays null until that first
     * happens, which is why the reset paths check it before notifying.
     */
    OutStorageListPopupAdapter outStorageListPopupAdapter;
    /**
     * 分类
     */
    @Nullable
    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * 品牌
     */
    @Nullable
    ArrayList<NewPhoneBrandManage> brandManages;
    /**
     * Filter ids for the small category, big category and brand; an empty string means no filter.
     * The popup writes them as the user selects and the reset paths clear them; getData sends them
     * only when the search box is empty.
     */
    private String scatid = "";
    private String bcatid = "";
    private String pinpai_id = "";

    /**
     * Builds the Dagger component for this screen, which injects mPresenter. The data-loading
     * methods skip their requests while mPresenter is null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabOutStorageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Wires the views before any request is made. initRecyclerView starts the first page load
     * through autoRefresh. The category and brand lists are fetched once here, and the filter
     * popup can only show options once their responses have arrived.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack = findViewById(R.id.nav_back);
        // The back control only closes this screen; no result is set on this path.
        navBack.setOnClickListener(view -> {
            NewTabOutStorageActivity.this.finish();
        });
        // Any text change, including the setText("") calls in the reset and clear paths, reloads
        // page 1 with the current keyword.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                getData(1);
            }
        });
        initRecyclerView();
        initDraLayout();
        getCategoryList();
        getBrandList();
    }

    /**
     * The drawer is locked closed so a swipe cannot open it. tv_confirm opens it programmatically,
     * which the lock mode does not block.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Makes the open drawer consume touches so they do not reach the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Re-applies the closed lock after every close so swiping stays disabled.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * The isFirstEnter guard registers the refresh listener and triggers autoRefresh only once.
     * The adapter, divider and load-more setup below run on every call, and initData is the only
     * caller.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Collapses the header after 300 ms whether or not the request has answered.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }
        // Starts empty; rows arrive through showInventoryList.
        List<NewInventoryData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabOutStorageAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));
        //设置空布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the refresh header and requests page 1 again.
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        // nowNum is the row count of the last response. A short page means there is nothing more:
        // with pageNumber 10, a last response of 7 rows gives 7 < 10 and ends loading, while 10
        // rows moves indexs to the next page and fetches it.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with no delay defers the request until after the adapter's load-more
                // callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);

                }, 0);
            }
        }, recyclerview);
        // Only the ll_add child click is handled. It adds one unit to the row's selected count,
        // for example "2" to "3", then updates or creates the cart entry with the same id and
        // refreshes the bottom summary.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_add:
                    // The row's selected count must be a numeric string, or Float.parseFloat
                    // throws.
                    float v1 = Float.parseFloat(item.getSeletebNumbers());
                    item.setSeletebNumbers(AppUtils.formatDouble(v1 + 1));
                    if (shoppingCartList != null) {
                        int num = -1;
                        // Linear search by id, so a product appears in the cart at most once; num
                        // stays -1 when it is not there yet.
                        for (int i = 0; i < shoppingCartList.size(); i++) {
                            if (shoppingCartList.get(i).getId().equals(item.getId())) {
                                Log.e("print", "initRecyclerView: 存在相同的数据" + item.getName());
                                num = i;
                                break;
                            }
                        }
                        if (shoppingCartList != null) {
                            Log.e("print", "initRecyclerView: " + num);
                            if (num != -1) {
                                // An existing entry keeps its own price, which may have been
                                // edited in the drawer; only the count and the total = price ×
                                // count are updated.
                                shoppingCartList.get(num).setNumbers(item.getSeletebNumbers());
                                shoppingCartList.get(num).setName(item.getName());
                                shoppingCartList.get(num).setId(item.getId());
                                shoppingCartList.get(num).setTotal(countTotalPrice(shoppingCartList.get(num).getPrice(), item.getSeletebNumbers()));
                            } else {
                                // A new entry takes its total from avg_price × count and derives
                                // its unit price back from that total. For example, avg_price
                                // "12.5" with count "1" gives total "12.50" and price "12.50".
                                NewOutStorageShopBean shopping = new NewOutStorageShopBean();
                                shopping.setId(item.getId());
                                shopping.setNumbers(item.getSeletebNumbers());
                                shopping.setName(item.getName());
                                shopping.setTotal(countTotalPrice(item.getAvg_price(), item.getSeletebNumbers()));
                                shopping.setPrice(setItemPrice(shopping.getTotal(), item.getSeletebNumbers()));
                                shoppingCartList.add(shopping);
                            }
                        }
                    } else {
                        // The cart list is created lazily on the first add, which is why other
                        // paths treat a null cart as empty.
                        shoppingCartList = new ArrayList<>();
                        NewOutStorageShopBean shopping = new NewOutStorageShopBean();
                        shopping.setId(item.getId());
                        shopping.setNumbers(item.getSeletebNumbers());
                        shopping.setName(item.getName());
                        shopping.setTotal(countTotalPrice(item.getAvg_price(), item.getSeletebNumbers()));
                        shopping.setPrice(setItemPrice(shopping.getTotal(), item.getSeletebNumbers()));
                        shoppingCartList.add(shopping);
                    }
                    DialogUtil.showCompleted("添加成功");
                    initSeleteBottomSize();
                    break;
            }
        });
    }

    /**
     * Handles the toolbar and bottom-bar buttons, all of which act on the shared cart, the filter
     * ids and out_type.
     */
    @OnClick({R.id.tv_shuaixuan, R.id.tv_clean, R.id.tv_confirm, R.id.tv_out, R.id.tv_reset, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing the text already triggers a reload through the watcher; the explicit
            // getData(1) runs after the filter ids are emptied, so the last request carries no
            // filters.
            case R.id.tv_reset:
                clearSerach.setText("");
                pinpai_id = "";
                scatid = "";
                bcatid = "";
                getData(1);
                break;
            // A new popup is built on each open, so it always reflects the current category and
            // brand ids.
            case R.id.tv_shuaixuan:
                new XPopup.Builder(NewTabOutStorageActivity.this)
                        .hasShadowBg(true)// 有无背景
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(this))
                        .show();
                break;
            // The clear confirmation is only offered when the cart exists and has at least one
            // entry.
            case R.id.tv_clean:
                if (shoppingCartList == null) {
                    DialogUtil.showFail("无商品清空");
                    return;
                } else if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                showClearDialog();

                break;
            // Rebuilds the drawer list from the current cart before toggling, so the drawer shows
            // rows added since it was last opened.
            case R.id.tv_confirm:
                initSeleteBottomSize();
                initOutStorageListPopup();
                //打开或关闭抽屉
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            // Submission needs a non-empty cart and a chosen out type, and then an explicit
            // confirmation in showRuKuDialog.
            case R.id.tv_out:
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(out_type)) {
                    DialogUtil.showFail("请选择出库类型");
                    return;
                }
                showRuKuDialog();
                break;
            // Single-choice picker over the manual out-storage types; the current out_type is
            // passed so it appears preselected, and the chosen id is kept for getStockOut.
            case R.id.tv_type:
                DialogUtil.showPadMultipleChoice(this, tvType, true, 1, Constants.getManualOutStorageType(), out_type,
                        0.1F, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String selectedId, String selectedText) {
                                out_type = selectedId;
                                tvType.setText(selectedText);
                            }
                        }, 140, 0);
                break;
        }
    }

    //出库
    public void initOutStorageListPopup() {
        // Prepares the drawer's cart list and its row editing. Each edit updates the cart entry,
        // mirrors the count into the inventory row with the same id and refreshes the bottom
        // summary.
        recyclerviewDrawer = findViewById(R.id.recyclerview_drawer);
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The same RecyclerView is reused across opens, so the divider is added only once instead
        // of stacking on each call.
        if (recyclerviewDrawer.getItemDecorationCount() == 0) {
            recyclerviewDrawer.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));
        }
        // BaseQuickAdapter keeps the given list as its data, so remove(position) below also
        // removes the entry from shoppingCartList.
        outStorageListPopupAdapter = new OutStorageListPopupAdapter(shoppingCartList);
        recyclerviewDrawer.setAdapter(outStorageListPopupAdapter);
        // The row's views are looked up by position so the edit dialogs can write into them
        // directly; num is the matching index in the inventory list, or -1.
        outStorageListPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOutStorageShopBean item = (NewOutStorageShopBean) adapter.getItem(position);
            TextView tvNumberText = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, R.id.tv_number);
            TextView tvTotal = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, R.id.tv_total);
            TextView tvPResultRice = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, R.id.tv_price);
            int num = -1;
            switch (view.getId()) {
                //加号
                case R.id.tv_item_add:
                    float v = Float.parseFloat(item.getNumbers());
                    tvNumberText.setText(AppUtils.formatDouble(v + 1));
                    item.setNumbers(tvNumberText.getText().toString());
                    // Finds the inventory row with the same id. If the product is not on the
                    // loaded pages (after a new search, for example), only the cart entry changes.
                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                        if (item.getId().equals(mAdapter.getData().get(i).getId())) {
                            num = i;
                            break;
                        }
                    }
                    if (mAdapter != null && mAdapter.getData() != null && num != -1) {
                        mAdapter.getData().get(num).setSeletebNumbers(tvNumberText.getText().toString());
                        mAdapter.notifyItemChanged(num);
                    }
                    item.setTotal(countTotalPrice(item.getPrice(), item.getNumbers()));
                    outStorageListPopupAdapter.notifyItemChanged(position);

                    initSeleteBottomSize();
                    break;
                //减号
                case R.id.tv_item_drop:
                    float v1 = Float.parseFloat(item.getNumbers());
                    float value = v1 - 1;
                    if (value <= 0) {
                        return;
                    }
                    tvNumberText.setText(AppUtils.formatDouble(value));
                    item.setNumbers(tvNumberText.getText().toString());
                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                        if (item.getId().equals(mAdapter.getData().get(i).getId())) {
                            num = i;
                            break;
                        }
                    }
                    if (mAdapter != null && mAdapter.getData() != null && num != -1) {
                        mAdapter.getData().get(num).setSeletebNumbers(tvNumberText.getText().toString());
                        mAdapter.notifyItemChanged(num);
                    }
                    item.setTotal(countTotalPrice(item.getPrice(), item.getNumbers()));
                    if (tvNumberText.getText().toString().equals("0")) {
                        outStorageListPopupAdapter.remove(position);
                    } else {
                        outStorageListPopupAdapter.notifyItemChanged(position);
                    }
                    initSeleteBottomSize();
                    break;
                //数字
                case R.id.tv_number:
                    DialogUtil.showNewCommonEditDialog(this, "出库数量", "请输入数量",
                            "", new DialogUtil.NewSingleEditListener() {
                                @Override
                                public void onSingleEdit(@NonNull String editContent) {
                                    tvNumberText.setText(editContent);
                                    int num = -1;
                                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                        if (item.getId().equals(mAdapter.getData().get(i).getId())) {
                                            num = i;
                                            break;
                                        }
                                    }
                                    if (mAdapter != null && mAdapter.getData() != null && num != -1) {
                                        mAdapter.getData().get(num).setSeletebNumbers(tvNumberText.getText().toString());
                                        mAdapter.notifyItemChanged(num);
                                    }
                                    item.setNumbers(tvNumberText.getText().toString());
                                    item.setTotal(countTotalPrice(item.getPrice(), item.getNumbers()));
                                    outStorageListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");
                    break;
                //删除
                case R.id.tv_delete:
                    tvNumberText.setText("0");
                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                        if (item.getId().equals(mAdapter.getData().get(i).getId())) {
                            num = i;
                            break;
                        }
                    }
                    if (mAdapter != null && mAdapter.getData() != null && num != -1) {
                        mAdapter.getData().get(num).setSeletebNumbers(tvNumberText.getText().toString());
                        mAdapter.notifyItemChanged(num);
                    }
                    outStorageListPopupAdapter.remove(position);
                    initSeleteBottomSize();
                    break;
                //小计
                case R.id.tv_total:
                    if (!NewPermission.checkAvgPrice(this)) {
                        return;
                    }
                    DialogUtil.showNewCommonEditDialog(this, "出库小计", "请输入小计",
                            "", new DialogUtil.NewSingleEditListener() {
                                @Override
                                public void onSingleEdit(@NonNull String editContent) {
                                    float newNumber = Float.parseFloat(item.getNumbers());
                                    float newSubTotal = Float.parseFloat(editContent);
                                    item.setPrice(setItemPrice(editContent, item.getNumbers()));
                                    item.setTotal(editContent);
                                    tvTotal.setText(AppUtils.formatDouble(newSubTotal));
                                    int numberPo = -1;
                                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                        if (item.getId().equals(mAdapter.getData().get(i).getId())) {
                                            numberPo = i;
                                            break;
                                        }
                                    }
                                    if (mAdapter != null && mAdapter.getData() != null && numberPo != -1) {
                                        // newNumber is a float, so the inventory row receives text
                                        // such as "4.0" rather than "4".
                                        mAdapter.getData().get(numberPo).setSeletebNumbers(newNumber + "");
                                        mAdapter.notifyItemChanged(numberPo);
                                    }
                                    outStorageListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");
                    break;
                //单价
                case R.id.tv_price:
                    if (!NewPermission.checkAvgPrice(this)) {
                        return;
                    }
                    DialogUtil.showNewCommonEditDialog(this, "出库单价", "请输入出库单价",
                            "", new DialogUtil.NewSingleEditListener() {
                                @Override
                                public void onSingleEdit(@NonNull String editContent) {
                                    tvPResultRice.setText(editContent);
                                    float totalNewPrice = Float.parseFloat(editContent);
                                    float newNumber = Float.parseFloat(item.getNumbers());
                                    item.setPrice(editContent);
                                    item.setTotal(totalNewPrice * newNumber + "");
                                    int numberPo = -1;
                                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                        if (item.getId().equals(mAdapter.getData().get(i).getId())) {
                                            numberPo = i;
                                            break;
                                        }
                                    }
                                    if (mAdapter != null && mAdapter.getData() != null && numberPo != -1) {
                                        mAdapter.getData().get(numberPo).setSeletebNumbers(newNumber + "");
                                        mAdapter.notifyItemChanged(numberPo);
                                    }
                                    outStorageListPopupAdapter.notifyItemChanged(position);
                                    initSeleteBottomSize();
                                }
                            }, "确定", "取消", "4");
                    break;
            }
        });
    }

    /**
     * 单价
     */
    public String setItemPrice(String bigTotal, String number) {
        // Unit price = total / count, rounded to two decimals. For example "30" and "4" give 7.5
        // and then "7.50". Either argument empty yields "0.00", and the quotient passes through
        // float, which limits precision.
        String textResultRice = TextUtils.isEmpty(bigTotal) || TextUtils.isEmpty(number) ? "0.00" :
                String.format("%.2f", Float.parseFloat(String.valueOf((Double.valueOf(bigTotal).doubleValue()) / (Double.valueOf(number).doubleValue()))));
        return textResultRice;
    }

    /**
     * 小计
     */
    public String countTotalPrice(String price, String number) {

        // Subtotal = price × count, rounded to two decimals. For example "12.5" and "3" give 37.5
        // and then "37.50". Either argument empty yields "0.00".
        String textResult = TextUtils.isEmpty(price) || TextUtils.isEmpty(number) ? "0.00" :
                String.format("%.2f", Float.parseFloat(String.valueOf((Double.valueOf(price).doubleValue()) * (Double.valueOf(number).doubleValue()))));

        return textResult;
    }

    //设置合计金额数量
    final void initSeleteBottomSize() {
        // Both count labels show the number of distinct cart entries, not the summed quantity.
        // Each entry's total must parse as a double for the money sum.
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            amount = 0;
            for (int i = 0; i < shoppingCartList.size(); i++) {
                amount = amount + Double.parseDouble(shoppingCartList.get(i).getTotal());
            }
            tvTotalNum.setText(shoppingCartList.size() + "");
            tvSumNumber.setText(shoppingCartList.size() + "");
            tvSumMoney.setText(AppUtils.setPriceTextNormal(amount + ""));

        } else {
            tvTotalNum.setText("0");
            tvSumNumber.setText("0");
            tvSumMoney.setText("0.00");
        }
        // Without the avg-price permission the money label is overwritten with the masked text
        // from AppUtils.getAvgPricexx().
        if (!NewPermission.checkAvgPrice(this)) {
            tvSumMoney.setText(AppUtils.getAvgPricexx());
        }
    }

    private void getData(int index) {
        // Records the requested page first, so showInventoryList can tell a replace (page 1) from
        // an append.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String trim = clearSerach.getText().toString();
            // A non-empty keyword takes precedence: brand and category ids are sent only when the
            // search box is empty.
            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);
            } else {
                if (!TextUtils.isEmpty(pinpai_id)) {
                    map.put("brand_id", pinpai_id);
                }
                if (!TextUtils.isEmpty(bcatid)) {
                    map.put("bcatid", bcatid);
                }
                if (!TextUtils.isEmpty(scatid)) {
                    map.put("scatid", scatid);
                }
            }
            // The request map goes through AppUtils.getHashMapData before reaching the presenter.
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * 设置列表数据
     */
    @Override
    public void showInventoryList(@NonNull String s) {
        // Parses the JSON row array, with an empty string treated as no rows. Page 1 replaces the
        // list and later pages append. A full page of pageNumber rows leaves load-more open; any
        // shorter page ends it.
        if (mAdapter == null) {
            return;
        }
        List<NewInventoryData> newDataList;
        if (TextUtils.isEmpty(s)) {
            newDataList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + s);
            Gson gson = new Gson();
            newDataList = gson.fromJson(s, new TypeToken<List<NewInventoryData>>() {
            }.getType());
        }
        // Saved for the load-more check in initRecyclerView.
        nowNum = newDataList.size();
        // For example, 10 rows on page 1 call loadMoreComplete so scrolling can fetch page 2,
        // while 6 rows call loadMoreEnd.
        if (indexs == 1) {
            if (newDataList.size() > 0) {
                Log.e("print", "showData: " + newDataList.size());
                mAdapter.setNewData(newDataList);
                if (newDataList.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newDataList);
            }
        } else {
            if (newDataList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newDataList);
                if (newDataList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /***
     * 出库
     */
    @Override
    public void showStockOut(@NonNull String s) {
        // An empty response is ignored and the screen stays open. Any other response resets the
        // inventory counts, clears the cart, closes the drawer and finishes with result code 2001.
        Log.i("------出库成功", s);
        if (TextUtils.isEmpty(s)) return;
        DialogUtil.showCompleted("出库成功");
        // The cart is non-null here because tv_out only submits after checking it; both branches
        // set the same result and finish.
        if (shoppingCartList.size() > 0) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                mAdapter.getData().get(j).setSeletebNumbers("0");
            }
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();
            if (outStorageListPopupAdapter != null) {
                outStorageListPopupAdapter.notifyDataSetChanged();
            }
            drawerLayout.closeDrawer(drawerContent);
            initSeleteBottomSize();
            setResult(2001, new Intent());
            finish();
        }else{
            setResult(2001, new Intent());
            finish();
        }
    }

    //出库
    public void getStockOut() {
        // Builds the stock-out request. The note is added only when non-empty, the type comes from
        // the picker and json_str carries the cart.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_out");
            if (!TextUtils.isEmpty(etNote.getText().toString())) {
                map.put("note", etNote.getText().toString());
            }
            //出库类型
            map.put("type", out_type);
            map.put("json_str", toJson());
            mPresenter.getStockOut(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Serialises each cart entry as {"id","numbers","price"}, for example
     * [{"id":"5","numbers":"2","price":"7.50"}]. A null cart gives "[]", and an entry that throws
     * JSONException is left out of the array.
     */
    public String toJson() {
        JSONArray jsonArray = new JSONArray();//用来存储数组型
        JSONObject tempObject = null;
        for (int i = 0; shoppingCartList != null && i < shoppingCartList.size(); i++) {
            tempObject = new JSONObject();//拼成一个对象
            try {
                tempObject.put("id", shoppingCartList.get(i).getId());
                tempObject.put("numbers", shoppingCartList.get(i).getNumbers());
                tempObject.put("price", shoppingCartList.get(i).getPrice());
                jsonArray.put(tempObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String encoded = jsonArray.toString();

        Log.i("----选中转换json=", encoded);
        return encoded;
    }

    /**
     * 出库的弹框
     */
    private void showRuKuDialog() {
        // The lambda reads mDialog when clicked, after the assignment has finished, so it
        // dismisses this same dialog.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认出库？", view -> {
            getStockOut();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * On confirm, resets every inventory row's count to "0", empties the cart and clears the
     * search text, which reloads page 1 through the watcher.
     */
    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", view -> {
            if (shoppingCartList.size() > 0) {
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    mAdapter.getData().get(j).setSeletebNumbers("0");
                }
                shoppingCartList.clear();
                clearSerach.setText("");
                mAdapter.notifyDataSetChanged();
                if (outStorageListPopupAdapter != null) {
                    outStorageListPopupAdapter.notifyDataSetChanged();
                }
                initSeleteBottomSize();
            } else {
                DialogUtil.showFail("无商品清空");
            }
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * Requests one page of up to 1000 categories so the filter popup gets the whole list in a
     * single call.
     */
    private void getCategoryList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            //这里写死
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Same single large page as the categories, for the brand list.
     */
    private void getBrandList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "brand_list");
            //这里写死
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Stores the categories for ShuaiProXPopup; an empty response gives an empty list, and the
     * popup skips the category section when the list is empty.
     */
    @Override
    public void showCategoryListData(@NonNull String s) {
        if (TextUtils.isEmpty(s)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + s);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(s, new TypeToken<List<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    /**
     * Stores the brands for the popup; list positions are later used to map a selected tag back to
     * a brand id.
     */
    @Override
    public void showBrandListData(@NonNull String s) {
        if (TextUtils.isEmpty(s)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + s);
            Gson gson = new Gson();
            brandManages = gson.fromJson(s, new TypeToken<List<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    /**
     * Returns the layout that the base class inflates as the content view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_out_storage; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected void setScreenBgLight() {

    }

    /**
     * Rejects a null message, then shows it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting it through ArmsUtils.
     */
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

    //自定义抽屉---刷选
    private class ShuaiProXPopup extends DrawerPopupView {
        /**
         * Views of the filter popup; they can only be found after super.onCreate has inflated
         * getImplLayoutId's layout.
         */
        RecyclerView tvRightRecyclerview;
        CheckBox cbRightPinpai;
        TagFlowLayout tvRightFlowlayoutPinpai;
        TextView tvResetEnd;
        TextView tvConfirmEnd;
        RelativeLayout rlPinpai;


        /**
         * The popup reads and writes the activity's filter fields directly instead of holding its
         * own copy.
         */
        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        /**
         * Looks up the views first, because initRightView binds listeners to them right away.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightRecyclerview = findViewById(R.id.tv_right_recyclerview);
            cbRightPinpai = findViewById(R.id.cb_right_pinpai);
            rlPinpai = findViewById(R.id.rl_pinpai);
            tvRightFlowlayoutPinpai = findViewById(R.id.tv_right_flowlayout_pinpai);
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            initRightView();
        }


        /**
         * Selections write the activity's filter ids immediately; nothing is requested until the
         * confirm button calls getData(1).
         */
        private void initRightView() {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            tvRightRecyclerview.setLayoutManager(gridLayoutManager);
            if (categoryManages != null && categoryManages.size() > 0) {
                // The current scatid is passed so the matching category shows as selected; this
                // local name hides the activity's inventory adapter inside this block.
                RightCategoryManagesAdapter mAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(mAdapter);
                mAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatId, String scatId, String name) {
                        scatid = scatId;
                        bcatid = bcatId;
                    }
                });
            }
            //品牌选择
            ArrayList<String> flowList2 = new ArrayList<>();
            // Tapping the brand row toggles the checkbox, and the checkbox shows or hides the
            // brand tags. Tag positions match brandManages positions because the names are copied
            // in order.
            if (brandManages != null && brandManages.size() > 0) {
                rlPinpai.setOnClickListener(view -> cbRightPinpai.setChecked(!cbRightPinpai.isChecked()));
                cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            tvRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                        } else {
                            tvRightFlowlayoutPinpai.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < brandManages.size(); i++) {
                    flowList2.add(brandManages.get(i).getName());
                }
                // Finds the stored brand id so its tag can be preselected; -1 means none.
                int pinpaiNewIndex = -1;
                for (int i = 0; i < brandManages.size(); i++) {
                    if (brandManages.get(i).getId().equals(pinpai_id)) {
                        pinpaiNewIndex = i;
                        break;
                    }
                }
                conf1(tvRightFlowlayoutPinpai, flowList2, pinpaiNewIndex);
            }

            // Applies the stored filter ids by reloading page 1 and closes the popup.
            tvConfirmEnd.setOnClickListener(view -> {
                dismiss();
                getData(1);
            });
            // Clears the selection in each category row whose tag layout is currently bound
            // (off-screen rows come back null and are skipped), unchecks the brand tags and
            // empties the ids without reloading.
            tvResetEnd.setOnClickListener(view -> {
                RightCategoryManagesAdapter mRightCategoryAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                for (int i = 0; mRightCategoryAdapter != null && i < mRightCategoryAdapter.getData().size(); i++) {
                    TagFlowLayout mTagFlowLayout = (TagFlowLayout) mRightCategoryAdapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    TagAdapter adapter = mTagFlowLayout == null ? null : mTagFlowLayout.getAdapter();
                    if (adapter != null) {
                        adapter.setSelectedList(new HashSet<>());
                    }
                }
                setUnSelect(tvRightFlowlayoutPinpai);
                pinpai_id = "";
                scatid = "";
                bcatid = "";
            });
        }

        /**
         * 重置标签的状态（代码选择）
         */
        private void setUnSelect(TagFlowLayout mFlowLayout) {
            // Unchecks each child TagView directly rather than resetting the adapter's selected
            // set.
            TagAdapter adapter = mFlowLayout.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    TagView tagView = (TagView) mFlowLayout.getChildAt(i);
                    tagView.setChecked(false);//重置为未选择
                }
            }
        }

        /**
         * 设置第一种配置
         */
        private void conf1(TagFlowLayout tagFlowLayout, ArrayList<String> maps, int one) {
            //设置只能选中一个
            tagFlowLayout.setMaxSelectCount(1);
            // Allows one brand at a time. The first selected position becomes pinpai_id through
            // brandManages, an empty selection clears it, and the index passed in as one is
            // preselected unless it is -1.
            final TagAdapter<String> mTagsAdapter = new TagAdapter<String>(maps) {
                @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        //自定义TextView
                        android.widget.TextView tv = (android.widget.TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                        tv.setText(s);
                        return tv;
                    }
            };
            tagFlowLayout.setAdapter(mTagsAdapter);
            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 品牌");
                    if (objects.length > 0) {
                        int i = (Integer) objects[0];
                        pinpai_id = brandManages.get(i).getId();
                    } else {
                        pinpai_id = "";
                        Log.e("print", "onSelected:品牌");
                    }
                }
            });
            if (one != -1) {
                mTagsAdapter.setSelectedList(one);
            }
        }

        /**
         * Layout inflated by DrawerPopupView for this popup.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.pro_drawerpop_tab_outstorage_shaixuan;
        }
    }

    /*出库*/
    public class OutStorageListPopupAdapter extends BaseQuickAdapter<NewOutStorageShopBean, BaseViewHolder> {

        /**
         * Binds cart entries for the drawer; its data is the list passed in, which is the
         * activity's cart.
         */
        public OutStorageListPopupAdapter(@Nullable List<NewOutStorageShopBean> data) {
            super(R.layout.newtab_out_storage_list_popup_item, data);
        }

        /**
         * Registers the six editable child views so the listener in initOutStorageListPopup
         * receives their clicks. Price and subtotal are masked when the avg-price permission check
         * fails.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewOutStorageShopBean item) {
            TextView tvNameDrawer = helper.getView(R.id.tv_name_drawer);
            TextView tvPrice = helper.getView(R.id.tv_price);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvTotal = helper.getView(R.id.tv_total);
            helper.addOnClickListener(R.id.tv_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_total);
            helper.addOnClickListener(R.id.tv_price);
            tvNameDrawer.setText(item.getName());
            tvNumber.setText(AppUtils.formatDouble(item.getNumbers()));
            tvTotal.setText(item.getTotal());
            tvPrice.setText(item.getPrice());
            if (!NewPermission.checkAvgPrice(mContext)) {
                tvTotal.setText(AppUtils.getAvgPricexx());
                tvPrice.setText(AppUtils.getAvgPricexx());
            }
        }
    }

}
