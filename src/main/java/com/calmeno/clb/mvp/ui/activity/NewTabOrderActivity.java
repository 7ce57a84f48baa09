/*
 * Shows a paged, filterable order list and opens an order's detail screen when a row is tapped.
 * The date range, type filter and search keyword are read by getData, which builds the request
 * parameters and hands them to the presenter. The presenter later calls showOrderListData with a
 * JSON string, which either replaces the adapter's rows (page 1) or appends to them.
 * Pull-to-refresh and filter changes restart at page 1, and the adapter's load-more listener moves
 * to the next page only while the last page came back full. The fields indexs (current page),
 * nowNum (size of the last page) and type are shared by all of these paths.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.calmeno.clb.di.component.DaggerNewTabOrderComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabOrderActivity extends BaseActivity<NewTabOrderPresenter> implements NewTabOrderContract.View {
    /**
     * Request code for the detail screen; onActivityResult checks it before refreshing the list.
     */
    private static final int CODE_EDIT = 0x002;
    /**
     * Makes the refresh listener setup and the first automatic refresh in initRecyclerView run
     * only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recently received page; the load-more listener compares it with
     * pageNumber, so 7 rows against 10 means there is no further page.
     */
    private int nowNum = 0;
    /**
     * One-based page sent as "p"; showOrderListData replaces the rows when it is 1 and appends
     * them otherwise.
     */
    private int indexs = 1;//当前页
    private int pageNumber = 10;// 每页条数
    /**
     * An empty value leaves "type" out of the request, so all types are listed.
     */
    private String type = "";// 筛选类型

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout and hooks up onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu,R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_start_time:
                // The picker writes the chosen date into tvStartTime; the callback shows the clear
                // icon and reloads only once both dates are set.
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
                // Mirrors the start-date case: reload only if a start date is already present.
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
            case R.id.iv_qingchu:
                // Emptying both dates makes getData leave out "begin" and "end", so the reload
                // covers all dates.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_selete_type:
               // The picked value is stored in type and sent as the "type" parameter, while its
               // title is shown in the button.
               DialogUtil.showPadMultipleChoice(this, view, true, 1, Constants.getOrderUserType(), type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                   @Override
                   public void onPadSelete(String value, String title) {
                       type = value;
                       tvSeleteType.setText(title);
                       if (refreshLayout != null) {
                           refreshLayout.autoRefresh();
                       }
                   }
               }, 250, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen, opened with CODE_EDIT, reports RESULT_OK.
        if (requestCode == CODE_EDIT && RESULT_OK == resultCode) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newwhite));

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//软键盘弹出时调整布局
        navTitle.setText("订单管理");
        tvEndTime.setText(TimeUtils.getCurrentDate());
        // Default range is the last seven days ending today, so the clear icon starts visible.
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);


        // Each edit to the search box re-queries page 1 with the current keyword.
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


        initRecyclerView();

    }


    /**
     * Sets up refresh handling, the adapter, its empty view, paging and row clicks.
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
                    // Closes the refresh header after 300 ms while the page-1 request runs; rows
                    // arrive later through showOrderListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Triggers onRefresh above, which performs the first load.
            refreshLayout.autoRefresh();
        }

        // The adapter starts empty; showOrderListData supplies the rows.
        List<NewOrderListData> mAdapterData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewOrderListDataAdapter(mAdapterData));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayout.VERTICAL, AppUtils.dip2px(this, 1.0f), R.color.new_rv_line_color));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // A short last page means the end: 4 rows against a page size of 10 stops paging, while a
        // full 10 increments indexs and requests the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // Row taps are handled through the child view registered in convert, not here.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOrderListData itemData = (NewOrderListData) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    // Without the required access nothing opens.
                    if (!NewPermission.checkAccess(this, "9")) {
                        return;
                    }

                    Intent intent = new Intent(this, NewOrderListDetailActivity.class);
                    // The whole item is passed under "data"; passing it as an extra requires
                    // NewOrderListData to be Parcelable or Serializable.
                    intent.putExtra("data", itemData);
                    startActivityForResult(intent, CODE_EDIT);

                    break;
                default:
                    break;
            }
        });


    }

    /**
     * Stores the requested page first, because showOrderListData and the load-more listener read
     * indexs to know which page came back.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "lists");
            params.put("p", "" + this.indexs);
            params.put("rollpage", "" + pageNumber);
            // Optional filters are added only when non-empty, so a cleared field removes its
            // constraint.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                params.put("keyword", search);
            }
            // 请求
            mPresenter.getOrderList(AppUtils.getHashMapData(params));
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_order;
    }

    /**
     * Left empty; the refresh header and the adapter's load-more footer are the only progress
     * shown.
     */
    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it is shown in a snackbar.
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

    /**
     * Assigned in initRecyclerView; until then showOrderListData ignores results.
     */
    NewOrderListDataAdapter mAdapter;

    /**
     * 订单列表数据
     *
     * @param s
     */
    @Override
    public void showOrderListData(String s) {
        // Results that arrive before the adapter exists are dropped.
        if (mAdapter == null) return;
        ArrayList<NewOrderListData> data;
        // An empty response is treated as an empty page rather than parsed.
        if (TextUtils.isEmpty(s)) {
            data = new ArrayList<>();
        } else {
            data = new Gson().fromJson(s, new TypeToken<ArrayList<NewOrderListData>>() {
            }.getType());
        }
        nowNum = data.size();
        // Page 1 replaces the rows, so a refresh never keeps rows from an earlier query.
        if (indexs == 1) {
            if (data.size() > 0) {
                Log.e("print", "showData: " + data.size());
                mAdapter.setNewData(data);
                // A full first page (10 of 10) leaves paging open; any other size ends it.
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and clears the rows, which shows the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(data);
            }
        } else {
            // Later pages are appended; a short page such as 3 of 10 is shown and then ends
            // paging.
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Binds one order per row from the order item layout.
     */
    private class NewOrderListDataAdapter extends BaseQuickAdapter<NewOrderListData, BaseViewHolder> {

        public NewOrderListDataAdapter(List<NewOrderListData> layoutResId) {
            super(R.layout.neworderlistdataadapter_act_item, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData itemBean) {
            // Registers the row's main view so the activity's child-click listener receives taps.
            helper.addOnClickListener(R.id.main);
            TextView tv_order_num = helper.getView(R.id.tv_order_num);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_total = helper.getView(R.id.tv_total);
            TextView tv_youhui = helper.getView(R.id.tv_youhui);
            TextView tv_shishou = helper.getView(R.id.tv_shishou);
            TextView tv_time = helper.getView(R.id.tv_time);

            // Refunded orders, marked "1", get a refund label after the order number.
            if (itemBean.getIsrefund().equals("0")) {
                tv_order_num.setText(itemBean.getOrdernum());
            }
            if (itemBean.getIsrefund().equals("1")) {
                tv_order_num.setText(itemBean.getOrdernum() + "「已退单」");
            }
            // Orders without a customer name are shown as a walk-in customer.
            if (TextUtils.isEmpty(itemBean.getTruename())) {
                tv_price.setText("散客");
            } else {
                tv_price.setText(itemBean.getTruename() + "(" + itemBean.getPhone() + ")");
            }

            tv_total.setText("总金额：" + itemBean.getOriginal_amout());
            // Discount is original minus paid amount, for example 100 and 85.5 give 14.5;
            // parseFloat throws on a non-numeric amount.
            tv_youhui.setText("优惠金额：" + AppUtils.StringFormat("" + (Float.parseFloat(itemBean.getOriginal_amout()) - Float.parseFloat(itemBean.getPay_amount()))));
            tv_shishou.setText("实收金额：" + AppUtils.StringFormat("" + itemBean.getPay_amount()));
            // The stored input time is parsed as a long and formatted to date plus hours and
            // minutes.
            tv_time.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(itemBean.getInputtime())));
        }
    }

}
