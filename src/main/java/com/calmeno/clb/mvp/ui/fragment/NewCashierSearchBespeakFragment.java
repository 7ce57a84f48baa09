/*
 * Shows a pageable list of service orders for the host activity's user id and lets the user tick
 * orders to hand to that activity. Pull-to-refresh or a tap on the empty view requests page 1
 * through the presenter. The adapter's load-more callback requests the next page only while the
 * last page came back full, at ten rows a page. The presenter answers through
 * showCashierServiceOrderLists, which parses the JSON and replaces or appends rows. Tapping a row
 * toggles its checked flag and reports it to the activity, which can later untick one row by id or
 * all rows.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierSearchBespeakComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchBespeakContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AwaitSeviceData;
import com.calmeno.clb.mvp.presenter.NewCashierSearchBespeakPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//预约待结账界面
public class NewCashierSearchBespeakFragment extends BaseFragment<NewCashierSearchBespeakPresenter> implements NewCashierSearchBespeakContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Makes the refresh listener and the first auto-refresh be set up only once per fragment
     * instance.
     */
    private boolean isFirstEnter = true;//判断效果

    NewCashierSearchSeleteActivity mActivity;
    /**
     * Current page number, 1-based; sent as the p request parameter.
     */
    private int indexs = 1;//定义加载页数
    /**
     * Row count of the most recent response; the load-more callback compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;//判断当前加载数量
    private int pageNumber = 10;

    CashierBespeakListAdapter mAdapter;

    /**
     * Filled in initData, but getData reads the activity's user id afresh on every request.
     */
    String userid = "";

    public static NewCashierSearchBespeakFragment newInstance() {
        NewCashierSearchBespeakFragment fragment = new NewCashierSearchBespeakFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewCashierSearchBespeakComponent //如找不到该类,请注编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cashier_search_bespeak, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The host must be a NewCashierSearchSeleteActivity, or this cast throws
        // ClassCastException.
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        userid = mActivity.getUserid();

        initRecyclerView();
    }

    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;

            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the pull animation after a 300 ms delay while page 1 is requested
                    // independently.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

            });

            // Starts the refresh animation, which fires onRefresh and so loads page 1 when the
            // fragment first shows.
            refreshLayout.autoRefresh();
        }

        List<AwaitSeviceData.OrderBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CashierBespeakListAdapter(list);
        recyclerview.setAdapter(mAdapter);

        // Shown by the adapter when it holds no rows; tapping it reloads from page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnLoadMoreListener(() -> {
            // With a page size of 10, a last page of 7 rows means no more data, so the footer is
            // hidden instead of requesting page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the fetch after the current load-more callback has
                // returned, on the list's message queue.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);


        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AwaitSeviceData.OrderBean item = (AwaitSeviceData.OrderBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    // The flag lives on the row object, so it survives scrolling and is redrawn by
                    // convert.
                    item.setCheck(!item.isCheck());
                    mAdapter.notifyItemChanged(position);

                    // Passes the new checked state with the row's id, thumbnail, pet name, owner
                    // name, phone and a type-price label, so the activity can add or remove it.
                    mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_BESPEAK,
                            item.getId(), item.getPet_thumb(), item.getPet_name(), item.getName(), item.getPhone(),
                            item.getType() + "-" + item.getPrice_name(), "", item.isCheck());

                    break;

            }
        });

    }


    private void getData(int indexs) {
        // Stored before the user-id check, so showCashierServiceOrderLists sees which page was
        // asked for even if no request is sent.
        this.indexs = indexs;

        if (TextUtils.isEmpty(mActivity.getUserid())) {
            return;
        }

        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "new_service_order_lists");
            hashMap.put("userid", mActivity.getUserid());
            // Page number and page size are sent as strings; rollpage always equals pageNumber, so
            // a full page is exactly 10 rows.
            hashMap.put("p", "" + this.indexs);
            hashMap.put("rollpage", "" + pageNumber);

            mPresenter.getCashierServiceOrderLists(AppUtils.getHashMapData(hashMap));
        }
    }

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

    }

    @Override
    public void showCashierServiceOrderLists(String data) {

        // A response can arrive before initRecyclerView has created the adapter; it is dropped in
        // that case.
        if (mAdapter == null) {
            return;
        }

        List<AwaitSeviceData.OrderBean> list;
        // An empty or null payload is treated as zero rows, so the paging branches below still
        // run.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement收银台预约待结账列表" + data);
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<AwaitSeviceData.OrderBean>>() {
            }.getType());
        }
        //判断数据拉取状态

        nowNum = list.size();

        // Page 1 replaces the list; any later page appends to it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Example: 10 rows keep load-more open; 6 rows end it because the server had no
                // more.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page leaves the adapter empty, which shows the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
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
     * Unticks the first loaded row whose id equals kou; if none matches, nothing changes.
     */
    public void setDelItem(String kou) {

        int position = -1;
        int len = mAdapter == null || mAdapter.getData() == null ? 0 : mAdapter.getData().size();
        for (int i = 0; i < len; i++) {
            if (kou.equals(mAdapter.getData().get(i).getId())) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            mAdapter.getData().get(position).setCheck(false);
            mAdapter.notifyItemChanged(position);
        }

    }


    /**
     * Unticks every loaded row and redraws the whole list.
     */
    public void setClearItem() {
        if (mAdapter == null) {
            return;
        }
        int len = mAdapter.getData() == null ? 0 : mAdapter.getData().size();
        for (int i = 0; i < len; i++) {
            mAdapter.getData().get(i).setCheck(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Binds each order to one row, with the row container as the clickable child that the
     * fragment's item-child listener handles.
     */
    private class CashierBespeakListAdapter extends BaseQuickAdapter<AwaitSeviceData.OrderBean, BaseViewHolder> {
        public CashierBespeakListAdapter(List<AwaitSeviceData.OrderBean> data) {
            super(R.layout.new_cashier_search_bespeak_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AwaitSeviceData.OrderBean info) {
            holder.addOnClickListener(R.id.main);

            ImageView iv = holder.getView(R.id.iv);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_sex = holder.getView(R.id.tv_sex);
            TextView tv_state = holder.getView(R.id.tv_state);
            TextView tv_username = holder.getView(R.id.tv_username);
            TextView tv_project = holder.getView(R.id.tv_project);
            RelativeLayout main = holder.getView(R.id.main);

            tv_name.setText(info.getPet_name());
            tv_username.setText(info.getName() + "(" + info.getPhone() + ")");
            tv_project.setText(info.getType() + "-" + info.getPrice_name());
            // Falls back to the app logo resource while the pet thumbnail loads or if it has none.
            ImageUrl.setImageURLFromRes(mContext, iv, info.getPet_thumb(), R.mipmap.living_logo, 0);

            Constants.setSexName(info.getPet_breed(), info.getPet_sex(), tv_sex);

            // Background reflects the checked flag toggled by the row tap or cleared by setDelItem
            // and setClearItem.
            if (info.isCheck()) {
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }

            // Rows with no state hide the label; codes 0 to 6 each map to a fixed label below.
            if (TextUtils.isEmpty(info.getState())) {
                tv_state.setVisibility(View.GONE);
            } else {
                tv_state.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(info.getState())) {
                switch (info.getState()) {
                    case "0": //待接受
                        tv_state.setText("待接受");
                        break;
                    case "1": //待服务
                        tv_state.setText("待服务");
                        break;
                    case "2": //已拒绝
                        tv_state.setText("已拒绝");
                        break;
                    case "3": //待结账
                        tv_state.setText("待结账 ");
                        break;
                    case "4": //已取消
                        tv_state.setText("已取消");
                        break;
                    case "5": //待付定金
                        tv_state.setText("待付定金");
                        break;
                    case "6": //已完成
                        tv_state.setText("已完成");
                        break;
                }
            }


        }
    }
}
