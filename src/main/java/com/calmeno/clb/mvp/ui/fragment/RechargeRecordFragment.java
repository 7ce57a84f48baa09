/*
 * Shows a paged list of recharge records in a pull-to-refresh RecyclerView. Pages are requested
 * through the injected presenter and come back in showData. initData asks for the first page.
 * Pull-to-refresh, an empty-view tap and load-more all go through getData and share the page
 * counter indexs, which showData advances while telling the adapter whether more pages may follow.
 * onResume covers the list with layoutAccess when the user lacks auth code "95", and that view
 * exists only between the ButterKnife bind in onCreateView and the unbind in onDestroyView.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRechargeRecordComponent;
import com.calmeno.clb.di.module.RechargeRecordModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RechargeRecordContract;
import com.calmeno.clb.mvp.model.entity.RechargeRecord;
import com.calmeno.clb.mvp.presenter.RechargeRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.RechargeRecordAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class RechargeRecordFragment extends BaseFragment<RechargeRecordPresenter> implements RechargeRecordContract.View{

    /**
     * Backing list of the adapter. The first page that showData receives replaces it, and loadMore
     * reads its size to decide whether another page can exist.
     */
    private ArrayList<RechargeRecord> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Built on the initial empty list, so the adapter starts with no rows and shows emptyView once
     * initView registers it.
     */
    private RechargeRecordAdapter mAdapter = new RechargeRecordAdapter(jhtjBeanArrayList);

    private View containerView;
    private RecyclerView mRecyclerView;
    private View emptyView;

    /**
     * Page size sent with every request. A page that returns exactly this many rows (10) leaves
     * load-more open, and any other count ends it.
     */
    private int pageNumber = 10;
    /**
     * Next page to request, each page's own (the SMS service shows the send records on this page
     * too). It is reset to 1 on pull-to-refresh, on an empty-view tap and in onDestroy.
     */
    private int indexs = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View headView;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    Unbinder unbinder;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    public static RechargeRecordFragment newInstance() {
        RechargeRecordFragment fragment = new RechargeRecordFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without auth "95" the overlay is shown. Its empty click listener makes it take the taps,
        // so the list under it cannot be used.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "95")) {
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

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .rechargeRecordModule(new RechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_recharge_record, container, false);
        mRecyclerView = containerView.findViewById(R.id.rv_jhtj);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeLayout);
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view restarts at page 1 and shows the spinner, which showData turns
        // off when the reply arrives.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData(indexs,pageNumber);
        });
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);

        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        text1.setText("短信余量(条)");
        text2.setText("发送总量");
        text3.setText("成功送达");
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout linearLayout = headView.findViewById(R.id.ll_center);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner stays on from creation until the first call to showData.
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay the refresh restarts at page 1. The spinner is turned off as soon
        // as the request is sent, not when its reply arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs=1;
            getData(indexs,pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /** The act of the records listed: the SMS recharges here, the sends in SMSSendRecordFragment. */
    protected String act() {
        return "recharge_record";
    }

    /**
     * Lets a caller set the next page, which the next getData or loadMore then uses.
     */
    public void setIndex(int indexs) {
        this.indexs = indexs;
    }

    /**
     * This also writes the page counter. It does nothing until Dagger has injected
     * mPresenter.
     */
    public void getData(int indexs, int pageNumber) {
        this.indexs = indexs;
        if (mPresenter!=null){
            mPresenter.getData(act(), UserManage.getInstance().getUser().token, indexs,pageNumber);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The first request uses indexs, which is 1 on a new fragment. The load-more listener is
        // tied to mRecyclerView, so initView must have run before this.
        getData(indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showData(ArrayList<RechargeRecord> jhtjBeanArrayList) {
        // The spinner stops even when data is null, so an empty reply does not leave it running.
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBeanArrayList == null) return;
        // Page 1 replaces the list. For example, a reply of 10 rows sets indexs to 2 and keeps
        // load-more open, while a reply of 7 rows also sets indexs to 2 but ends loading.
        if (indexs == 1) {
            if (jhtjBeanArrayList != null) {
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(this.jhtjBeanArrayList);
                indexs++;
                if (jhtjBeanArrayList.size() != pageNumber)
                    mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBeanArrayList != null) {
                // Later pages are appended. At indexs 2, a reply of 4 rows raises it to 3 and ends
                // loading, while a reply of 10 raises it to 3 and waits for the next scroll.
                this.indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber)
                    mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void loadMore() {
        // Checks the list kept from page 1. Fewer than pageNumber rows means the first reply was
        // already short, so no request is sent.
        if (jhtjBeanArrayList.size() < pageNumber) {
            mAdapter.loadMoreEnd();
        } else {
            // The request is posted to the RecyclerView's message queue instead of running inside
            // the load-more callback itself.
            mRecyclerView.postDelayed(()->{
                getData(indexs, pageNumber);
            },0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets paging so that a later run starts again at page 1.
        indexs = 1;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // After the null check, the intent is handed to UiUtils.startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view the base class created, which fills layoutAccess before onResume
        // reads it.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets layoutAccess back to null; calling unbind a second time throws.
        unbinder.unbind();
    }
}
