/*
 * Shows a paged, pull-to-refresh list of PetInfo rows and lets each row broadcast a send-message
 * request. initData builds the adapter, the refresh layout and Paginate, then asks the presenter
 * for the first page. The presenter replies through renderPetListResult, startLoadMore/endLoadMore
 * and showLoading/hideLoading. Every request passes data.size() as its offset. pullToRefresh
 * decides whether a result replaces or extends the list, and NullTime counts null results so that
 * paging stops after three of them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMesageItem2Component;
import com.calmeno.clb.di.module.MesageItem2Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.presenter.MessageItem2Presenter;
import com.calmeno.clb.mvp.ui.adapter.MessageItem2Adapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MessageItem2Activity
        extends BaseActivity<MessageItem2Presenter> implements MesageItem2Contract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    EmptyRecyclerView mRecyclerView;
    private MessageItem2Adapter adapter;
    /**
     * Rows handed to the adapter. Its size is also the offset of the next request, so 20 loaded
     * rows send offset 20.
     */
    private ArrayList<PetInfo> data = new ArrayList<>();
    /**
     * True when the next result should replace the list. onRefresh sets it, and
     * renderPetListResult and onLoadMore clear it so later pages append.
     */
    private boolean pullToRefresh = true;
    /**
     * Read by Paginate through isLoading. startLoadMore sets it and endLoadMore clears it, so no
     * second page request fires while one is running.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * Null results seen since the last clear. hasMore reports true only while this is below 3.
     */
    protected int NullTime = 0;
    /**
     * List size just before the latest append, used as the first index for
     * notifyItemRangeInserted.
     */
    int preEndIndex;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects mPresenter, which initData, onRefresh and onLoadMore call.
        DaggerMesageItem2Component
                .builder()
                .appComponent(appComponent)
                .mesageItem2Module(new MesageItem2Module(this))
                .build()
                .inject(this);
    }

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
        tvTitle.setText("三日内过生日的宠物");
        setTitle("三日内过生日的宠物");
        adapter = new MessageItem2Adapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    case R.id.message_two_send:
                        // Only the send button inside a row acts. Taps anywhere else in the row
                        // fall to default and are ignored.
                        onClick((PetInfo) data);
                        break;
                    default:
                        break;
                }
            }
        });
        initRecycleView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
        // The list is still empty, so the first request sends offset 0, and pullToRefresh is true
        // so the result replaces the list.
        mPresenter.getUserList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
    }
    /**
     * Sent through LocalBroadcastManager, so only in-app receivers registered for
     * action_send_message get the pet id with type "2".
     */
    private void onClick(PetInfo data){
        Intent intent = new Intent();
        intent.setAction("action_send_message"); // 设置Action
        intent.putExtra("id",data.getId()); // 传递数据
        intent.putExtra("type","2");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent); // 发送广播
    }
    @Override
    public void onRefresh() {
        // Emptying the list first makes data.size() send offset 0. Resetting NullTime lets paging
        // resume after it had stopped.
        clear();
        pullToRefresh = true;
        mPresenter.getUserList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
    }

    private void clear() {
        data.clear();
        adapter.notifyDataSetChanged();
        NullTime = 0;
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Shown by EmptyRecyclerView when there are no rows. Tapping its icon reloads from offset
        // 0 through onRefresh.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        // A grid with one span lays the rows out as a single column.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));

    }

    @Override
    public void showLoading() {
        // Posts setRefreshing(true) to the main thread, so the presenter may call this from
        // another thread. The null check covers calls made after unbind has cleared the view.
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
        // Throws on a null message before showing it in a snackbar.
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


    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
        // Posted so Paginate's loading row is turned off after the current UI work finishes, not
        // in the middle of it.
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
    public void renderPetListResult(ArrayList<PetInfo> data) {
        // A null result leaves the list unchanged, counts toward the limit of three, and switches
        // to append mode.
        if (data==null){
            NullTime++;
            pullToRefresh = false;
            return;
        }
        if (pullToRefresh) this.data.clear();
        preEndIndex = this.data.size();
        // An empty page adds nothing, and in append mode it sends no insert notice either.
        if (data != null && data.size() > 0)
            this.data.addAll(data);
        // A replace redraws the whole list and returns to append mode. An append notifies only the
        // new range: 20 rows plus a page of 10 inserts positions 20 to 29.
        if(pullToRefresh){
            adapter.notifyDataSetChanged();
            pullToRefresh = false;
        }else{
            if (data != null && data.size() > 0) adapter.notifyItemRangeInserted(preEndIndex, data.size());
        }
    }

    private Boolean hasMore() {
        // NullTime values 0, 1 and 2 give true; 3 or more give false.
        if (NullTime < 3)
            return true;
        else
            return false;
    }

    private void initPaginate() {
        // Paginate is built once, and later calls keep the existing instance.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    pullToRefresh = false;
                    LogUtils.d("onLoadMore");
                    // No request while the list is empty or after three null results. In either
                    // case Paginate's loading row is turned off on the next UI pass.
                    if (data.size() > 0&&hasMore()) {
                        mPresenter.getUserList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
                    } else {
                        // 没有更多数据时停止分页加载
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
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
                    return !hasMore();
                }
            };
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Paginate's loading row starts off. endLoadMore and onLoadMore turn it off again
            // later.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

}
