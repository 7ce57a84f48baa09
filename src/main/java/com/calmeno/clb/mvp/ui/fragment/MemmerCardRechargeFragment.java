/*
 * Shows a paged list of recharge records for one card, optionally filtered by the start and end
 * date texts, and lets each record be printed or cancelled. A pull-to-refresh or tap on the empty
 * view calls getData(1), and the adapter's load-more callback asks for the next page. The
 * presenter answers through showMemberCardConsumeData, which parses the JSON and then either
 * replaces or appends rows. That callback and the load-more callback share three fields: indexs
 * (the page last requested), nowNum (the size of the last page) and pageNumber (the page size). A
 * successful cancel reloads page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemmerCardRechargeComponent;
import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.model.entity.StatCardOpenEntity;
import com.calmeno.clb.mvp.presenter.MemmerCardRechargePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemmerCardRechargeFragment extends BaseFragment<MemmerCardRechargePresenter> implements MemmerCardRechargeContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;

    /**
     * Page number of the latest request, starting at 1. getData overwrites it, load-more
     * increments it, and showMemberCardConsumeData reads it to choose between replacing and
     * appending.
     */
    private int indexs = 1;
    /**
     * Row count of the last response. Load-more compares it with pageNumber, so a short page means
     * no further pages exist.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as "rollpage". Only a page of exactly this many rows is treated as possibly
     * followed by another.
     */
    private int pageNumber = 10;

    /**
     * Set from the "key" argument in initData and sent as "cardid" with every list request.
     */
    String id = "";

    public static MemmerCardRechargeFragment newInstance() {
        MemmerCardRechargeFragment fragment = new MemmerCardRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMemmerCardRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_memmer_card_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run before initRecyclerView, whose autoRefresh leads to getData sending this
        // value.
        id = getArguments().getString("key");
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Pull-to-refresh always restarts at page 1. finishRefresh(300) closes the header after
        // 300 ms whether or not the response has arrived.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Triggers the first load through onRefresh above.
        refreshLayout.autoRefresh();
        List<StatCardOpenEntity.ListsBean> beanList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MemmerKCardAdapter(beanList);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1.0F), R.color.new_rv_line_color));

        // Tapping the empty view reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // If the last page was short (for example nowNum 7 < 10), load-more is ended without a
        // request. Otherwise indexs goes from 1 to 2 and that page is requested, queued on the
        // view's handler rather than run inside the adapter's callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                ++indexs;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    MemmerKCardAdapter mAdapter;

    /**
     * Stores the page in the field so the response handler knows whether to replace or append. If
     * the presenter is null, no request is sent but the field is still updated.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("act", "card_recharge_list");
            hashMap.put("p", indexs + "");
            hashMap.put("rollpage", pageNumber + "");
            // begin and end are added only when their text is non-empty, so clearing both dates
            // drops the filter entirely.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                hashMap.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                hashMap.put("end", tvEndTime.getText().toString());
            }
            hashMap.put("cardid", id);
            mPresenter.getMemberCardConsume(AppUtils.getHashMapData(hashMap));
        }
    }


    /**
     * Both date pickers show the clear icon and refresh once a time is picked. The clear icon
     * empties both dates, refreshes and hides itself.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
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

    }

    @Override
    public void showLoading() {

    }

    /**
     * An empty string yields an empty list; otherwise the JSON is parsed and its lists are used.
     * On page 1 the rows replace the adapter data, and on later pages they are appended. Example:
     * page 1 returns 10 rows, so loadMoreComplete runs; scrolling then sees nowNum 10 and requests
     * page 2. Page 2 returns 4 rows, which are appended, and loadMoreEnd stops further loading.
     */
    @Override
    public void showMemberCardConsumeData(String data) {
        // Returns early if the adapter has not been created yet.
        if (mAdapter == null) {
            return;
        }
        List<StatCardOpenEntity.ListsBean> beanList = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            beanList.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡开卡" + data);
            StatCardOpenEntity itemBean = new Gson().fromJson(data, new TypeToken<StatCardOpenEntity>() {
            }.getType());
            if (itemBean.getLists().size() > 0) {
                beanList = itemBean.getLists();
            } else {
                beanList.clear();
            }
        }

        // Recorded before branching so the next load-more callback can compare it with pageNumber.
        nowNum = beanList.size();
        if (indexs == 1) {
            if (beanList.size() > 0) {
                Log.e("print", "showData: " + beanList.size());
                mAdapter.setNewData(beanList);
                // A first page of a size other than pageNumber cannot be followed by more, so
                // load-more is ended at once.
                if (beanList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // No rows on page 1: loading is stopped and the data cleared, which shows the
                // empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(beanList);
            }
        } else {
            if (beanList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(beanList);
                if (beanList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * Only success is acted on. It reloads from page 1 so the cancelled record disappears.
     */
    @Override
    public void showCancelCardrechargeState(Boolean isSuccess) {
        if (isSuccess) {
            DialogUtil.showCompleted("撤销完成");
            getData(1);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Binds one recharge record per row and wires its print and cancel buttons.
     */
    private class MemmerKCardAdapter extends BaseQuickAdapter<StatCardOpenEntity.ListsBean, BaseViewHolder> {

        public MemmerKCardAdapter(@Nullable List<StatCardOpenEntity.ListsBean> data) {
            super(R.layout.memmerkcardadapter_item, data);
        }

        /**
         * Holds the latest confirm dialog so its confirm callback can dismiss it. The field is
         * shared by all rows.
         */
        Dialog canceld;

        @Override
        protected void convert(BaseViewHolder helper, StatCardOpenEntity.ListsBean item) {
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_order = helper.getView(R.id.tv_order);
            TextView tv_print = helper.getView(R.id.tv_print);
            TextView tv_cancel = helper.getView(R.id.tv_cancel);
            TextView tv_note = helper.getView(R.id.tv_note);
            LinearLayout ll_note = helper.getView(R.id.ll_note);

            // Sent through LocalBroadcastManager, so only receivers registered in this process for
            // "action_print" get the record id with type "1".
            tv_print.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setAction("action_print");
                intent.putExtra("orderId", item.getId());
                intent.putExtra("type", "1");
                LocalBroadcastManager.getInstance(MemmerCardRechargeFragment.this.getContext()).sendBroadcast(intent);
            });
            // Asks for confirmation first. Confirming dismisses the dialog and sends
            // "cancel_card_recharge" with the record id, and the result comes back through
            // showCancelCardrechargeState.
            tv_cancel.setOnClickListener(v -> {
                canceld = DialogUtil.showNewCommonConfirm(mContext, "撤销操作", "即将撤销指定数据，是否继续？", v1 -> {
                    canceld.dismiss();
                    if (mPresenter != null) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("act", "cancel_card_recharge");
                        hashMap.put("id", item.getId());
                        mPresenter.cancel_card_recharge(AppUtils.getHashMapData(hashMap));
                    }
                }, "确定", "取消");
            });
            String isnew = "";
            // isnew "1" gets the "门店开卡" label; any other value gets "门店充值".
            if (item.getIsnew().equals("1")) {
                isnew = "门店开卡";
            } else {
                isnew = "门店充值";
            }
            // inputtime is parsed as a long before formatting and is joined to the manager name
            // with "|".
            tv_name.setText(item.getManager_name() + "|" + TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            tv_order.setText(isnew);
            // The gift amount is compared numerically. With pay "100" and gift "20" the row shows
            // "100(赠送额度:20)"; with gift "0" it shows "+100".
            if (Double.valueOf(item.getGift_amount()) != 0D) {
                tv_price.setText(item.getPay_amount() + "(赠送额度:" + item.getGift_amount() + ")");
            } else {
                tv_price.setText("+" + item.getPay_amount());
            }
            tv_price.setTextColor(ContextCompat.getColor(MemmerCardRechargeFragment.this.getContext(), R.color.colorRed));
            // The note row is hidden when the note is empty.
            if (TextUtils.isEmpty(item.getNote())) {
                ll_note.setVisibility(View.GONE);
            } else {
                ll_note.setVisibility(View.VISIBLE);
                tv_note.setText(item.getNote());
            }
        }
    }
}
