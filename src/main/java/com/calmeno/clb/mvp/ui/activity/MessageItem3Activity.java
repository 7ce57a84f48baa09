/*
 * Shows a paged, pull-to-refresh list of Product rows and lets the user turn off a row's reminder
 * after confirming in a dialog. initData sets up the adapter, the refresh layout and Paginate,
 * then requests the first page. The presenter replies through renderProductListResult for pages
 * and renderNoInventoryRemind for the reminder call. data.size() is the offset of every page
 * request, and NullTime counts null results so that paging stops after three of them. mPosition
 * carries the confirmed row from the dialog to renderNoInventoryRemind, which removes that row
 * only on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMessageItem3Component;
import com.calmeno.clb.di.module.MessageItem3Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.presenter.MessageItem3Presenter;
import com.calmeno.clb.mvp.ui.adapter.MessageItem3Adapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MessageItem3Activity
        extends BaseActivity<MessageItem3Presenter>
        implements MessageItem3Contract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;
    private MessageItem3Adapter adapter;
    /**
     * Rows shown by the adapter. Its size is the offset of the next page request.
     */
    private ArrayList<Product> data = new ArrayList<>();
    /**
     * True when the next page should replace the list. onRefresh sets it and onLoadMore clears it.
     */
    private boolean pullToRefresh = true;
    private boolean isLoadingMore;
    /**
     * The confirm dialog currently open. Its button listeners dismiss it through this field.
     */
    private Dialog mDialog;
    /**
     * Position of the row waiting for a reminder result, or -1 for none. The confirm button sets
     * it; cancel and a successful removal reset it.
     */
    private int mPosition = -1;
    /**
     * Null page results counted. Paging stops once this reaches 3.
     */
    int NullTime = 0;
    private Paginate mPaginate;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // mPresenter for the list and reminder calls.
        DaggerMessageItem3Component
                .builder()
                .appComponent(appComponent)
                .messageItem3Module(new MessageItem3Module(this))
                .build()
                .inject(this);
    }

    /**
     * List size before the latest append, used as the start of the insert notice.
     */
    int preEndIndex;

    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_item_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("库存不足产品");
        setTitle("库存不足产品");
        adapter = new MessageItem3Adapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Every item tap is passed on together with the tapped view, so onClick can select
                // the send button by its id.
                MessageItem3Activity.this.onClick(view, (Product) data, position);
            }
        });
        initRecycleView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
    }

    private void onClick(View view, Product data, int position) {
        // Only the send button opens the confirm dialog. Other ids do nothing.
        switch (view.getId()) {
            case R.id.message_three_send:
                showConfirm(data, position);
                break;
        }
    }

    private void showConfirm(Product data, int position) {
        // A null product, or one with an empty id, opens no dialog. The confirm button parses
        // productid with Integer.valueOf, which throws NumberFormatException if productid is not a
        // decimal integer.
        if (data != null && !TextUtils.isEmpty(data.id)) {
            mDialog = DialogUtil.showCommonConfirm(this, "确认不再提醒？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.noInventoryRemind(UserManage.getInstance().getUser().getToken(), Integer.valueOf(data.productid));
                    mDialog.dismiss();
                    // Records which row renderNoInventoryRemind should drop when the result comes
                    // back.
                    mPosition = position;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    // Cancel marks no row as pending, so a later success removes nothing.
                    mPosition = -1;
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // Emptying the list first sends offset 0, so the reply replaces the contents.
        clear();
        pullToRefresh = true;
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
    }

    private void clear() {
        data.clear();
        adapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Empty-state view for EmptyRecyclerView. Tapping its icon reloads through onRefresh.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        // Adds a vertical divider between rows, sized by AppUtils.dip2px from 10 and colored
        // divide_gray_color.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10.0F), R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));

    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null)
                    mPaginate.setHasMoreDataToLoad(false);
            }
        });
    }

    @Override
    public void renderProductListResult(ArrayList<Product> data) {
        // A null result only raises NullTime. The list and the mode stay as they were.
        if (data == null) {
            NullTime++;
            return;
        }
        // In refresh mode the old rows are dropped before the new page is added.
        if (pullToRefresh) this.data.clear();
        preEndIndex = this.data.size();
        if (data != null && data.size() > 0)
            this.data.addAll(data);
        // A refresh redraws everything. An append notifies just the new range: 15 rows plus a page
        // of 10 inserts positions 15 to 24.
        if (pullToRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            if (data != null && data.size() > 0) adapter.notifyItemRangeInserted(preEndIndex, data.size());
        }
    }

    @Override
    public void renderNoInventoryRemind(boolean flag) {
        // On success the pending row, if any, is removed, the adapter is told of that single
        // removal, and mPosition returns to -1. Either outcome is then shown in an alert.
        if (flag) {
            if(mPosition>=0){
                data.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
                mPosition =-1;
            }
            UiUtils.alertShowSuccess(this, "操作成功！", null);
        } else {
            UiUtils.alertShowError(this, "操作失败！");
        }
    }

    private void initPaginate() {
        // Paginate is built once, and later calls keep the existing instance.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    pullToRefresh = false;
                    LogUtils.d("onLoadMore");
                    // Requests the next page only after a first page has filled the list and while
                    // fewer than three null results have arrived. Otherwise Paginate's loading row
                    // is turned off.
                    if (data.size() > 0 && NullTime < 3) {
                        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
                    } else {
                        // 没有更多数据时停止分页加载
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPaginate != null)
                                    mPaginate.setHasMoreDataToLoad(false);
                            }
                        });

                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // NullTime 2 returns false and 3 returns true, so the third null result ends
                    // paging.
                    if (NullTime >= 3)
                        return true;
                    return false;
                }
            };
            // A threshold of 0 triggers onLoadMore only at the last item.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        // Posts to the main thread so the presenter may call this from another thread. The null
        // check covers calls made after unbind.
        if (mSwipeRefreshLayout != null)
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


}
