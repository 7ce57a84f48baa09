/*
 * Shows the consumption records of one member card, or of all cards when no card id is given, in a
 * paged list with a header total. The static open method first fetches a page outside Dagger to
 * sum the amounts for that header, then starts the screen. initData attaches the adapter, which
 * also sets up the list and Paginate, and asks the presenter for the first batch. The presenter
 * answers through renderDataResult and toggles isLoadingMore through startLoadMore/endLoadMore.
 * pullToRefresh tells renderDataResult whether to replace or append, and NullTime counts empty
 * answers so that paging stops after three of them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCardConsumptionComponent;
import com.calmeno.clb.di.module.CardConsumptionModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.CardConsumptionModel;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.mvp.presenter.CardConsumptionPresenter;
import com.calmeno.clb.mvp.ui.adapter.CardConsumptionAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员卡消费
 */
public class CardConsumptionActivity extends BaseActivity<CardConsumptionPresenter>
        implements CardConsumptionContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nav_title)
    TextView textView;
    @BindView(R.id.header_total)
    TextView tvTotal;

    /**
     * Only created and released here; nothing in this class reads it.
     */
    private RxPermissions mRxPermissions;
    private View emptyView;

    /**
     * Created once in initData and kept, so a second initData call does not re-run the list and
     * Paginate setup.
     */
    private DefaultAdapter mAdapter;
    /**
     * Backing list shared with the adapter; its size is the offset sent with each load-more
     * request.
     */
    private List<CardConsumption.item> mUsers = new ArrayList<>();
    private Paginate mPaginate;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading() so it
     * does not request a page while one is in flight.
     */
    private boolean isLoadingMore;

    /**
     * True for the first load and for refreshes, so renderDataResult replaces the rows; onLoadMore
     * sets it false so results are appended.
     */
    boolean pullToRefresh = true;
    /**
     * Number of empty or null responses since the last non-empty refresh; hasMore() is true while
     * it stays below 3.
     */
    protected int NullTime = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerCardConsumptionComponent
                .builder()
                .appComponent(appComponent)
                .cardConsumptionModule(new CardConsumptionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_card_consumption;
    }

    /**
     * Only nav_back is bound to this handler, so the switch has a single case.
     */
    @OnClick({R.id.nav_back})
    public void onClick(ImageView view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        textView.setText("会员卡消费");
        setTitle("会员卡消费");
        // The header total comes from the "total" extra that open adds; when open's fetch failed,
        // the extra is missing.
        tvTotal.setText(TextViewUtil.CommonHeaderStyle(this, getIntent().getStringExtra("total"), "会员卡消费（元）"));

        // Tapping the empty view's icon runs a full refresh, the same as a swipe.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardConsumptionActivity.this.onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);

        // setAdapter also configures the RecyclerView and Paginate, so that setup happens only on
        // this first pass.
        if (mAdapter == null) {
            setAdapter(mAdapter = new CardConsumptionAdapter(mUsers));
        }
        // On first entry mUsers is empty, so this asks for offset 0 with pullToRefresh true.
        mPresenter.getConsumptionList(UserManage.getInstance().getUser().getToken(), pullToRefresh, mUsers.size());

    }


    @Override
    public void onRefresh() {
        pullToRefresh = true;
        mPresenter.getConsumptionList(UserManage.getInstance().getUser().getToken(), pullToRefresh, 0);
    }


    /**
     * Adds a 10dp vertical divider; tablets get a 3-column grid with horizontal dividers as well,
     * and phones get a single column.
     */
    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, RecyclerView.VERTICAL, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, RecyclerView.HORIZONTAL, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    @Override
    public void showLoading() {
        // Routed through Observable.just onto the main thread so the presenter may call it from
        // any thread; hideLoading sets the state directly.
        if (mSwipeRefreshLayout != null) {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the "cardid" extra that open stored; it is null when open was called with a null
     * card id.
     */
    @Override
    public String cardId() {
        return getIntent().getStringExtra("cardid");
    }

    /** Opens the uses of the card of cardid (of all the shop's cards when null), with what they paid as the header's "total". */
    public static void open(Context context, String cardid) {
        // Builds a CardConsumptionModel straight from the AppComponent, because no Dagger graph
        // exists for this screen yet.
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(context);
        // The request carries act=card_consume_list and adds cardid only when one is given;
        // AppUtils.getHashMapData turns the map into the request payload.
        HashMap<String, String> map = AppUtils.getRequestData("act", "card_consume_list");
        if (cardid != null) map.put("cardid", cardid);
        Intent intent = new Intent(context, CardConsumptionActivity.class).putExtra("cardid", cardid);
        // The fetch runs on the io scheduler and the result is delivered on the main thread, where
        // startActivity is called.
        new CardConsumptionModel(app.repositoryManager(), app.gson(), app.application()).getConsumptionList(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    // Sums the amounts of the returned page only; for example, amounts "12.5" and
                    // "7.5" give 20.0, which is formatted before being put into "total".
                    double total = 0;
                    // A null list is treated as empty, so the total becomes 0.
                    for (CardConsumption.item use : page.lists == null ? new ArrayList<CardConsumption.item>() : page.lists) {
                        total += Double.parseDouble(AppUtils.StringFormat(use.amount));
                    }
                    context.startActivity(intent.putExtra("total", AppUtils.StringFormat(total)));
                }, error -> context.startActivity(intent));
    }

    /**
     * The adapter must be set before initPaginate, because Paginate hooks into the RecyclerView
     * and its adapter.
     */
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        initRecycleView();
        initPaginate();
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
        // Posted to the RecyclerView so that Paginate's state changes after the current callback
        // returns, not inside it.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }
        });
    }

    @Override
    public void renderDataResult(CardConsumption entity) {
        // A null or empty page leaves the rows unchanged and only increments NullTime.
        ArrayList<CardConsumption.item> lists = entity.lists;
        if (lists != null && lists.size() > 0) {
            // A non-empty refresh replaces all rows and resets the empty-answer count.
            if (pullToRefresh) {
                mUsers.clear();
                NullTime = 0;
            }

            final int oldSize = mUsers.size();
            mUsers.addAll(lists);
            if (pullToRefresh) {
                mAdapter.notifyDataSetChanged();
            } else {
                // Appends only the new range; for example, with 20 rows and 10 new ones, positions
                // 20 to 29 are inserted.
                mAdapter.notifyItemRangeInserted(oldSize, lists.size());
            }
        } else {
            NullTime++;
        }
    }

    /**
     * Stays true until three empty answers have arrived, because responses carry no explicit
     * end-of-data flag.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Switches to append mode before requesting, so renderDataResult adds rows
                    // instead of replacing them.
                    pullToRefresh = false;
                    // Requests only when some rows exist, using the current row count as the
                    // offset; otherwise Paginate's loading row is turned off.
                    if (getDataSize() > 0 && hasMore()) {
                        mPresenter.getConsumptionList(UserManage.getInstance().getUser().getToken(), pullToRefresh, mUsers.size());
                    } else {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPaginate != null) {
                                    mPaginate.setHasMoreDataToLoad(false);
                                }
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

            // A threshold of 0 means load-more fires only when the end of the list is reached.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Starts with no loading row; pages are still requested through onLoadMore whenever
            // hasLoadedAllItems is false.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }


    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while mRecyclerView is still bound, so the adapter's
        // holders can be released.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.mRxPermissions = null;
        this.mPaginate = null;
    }

    public int getDataSize() {
        return mUsers.size();
    }


}
