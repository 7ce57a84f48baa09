/*
 * Shows a paged list of shop records under a header of three totals, fetched through the injected
 * presenter. initView builds the list, header, empty view and pull-to-refresh, and initData asks
 * for the first page and wires load-more. Every request goes through getData with the fixed type
 * "weixin" and the date range held in time1 and time2. The presenter answers through showData,
 * which fills the header and then either replaces the list (when index is 1) or appends to it,
 * moving index on after each page it accepts. getTimeData lets a caller change the date range and
 * start again from page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSmallShopComponent;
import com.calmeno.clb.di.module.SmallShopModule;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.entity.SmallShopBean;
import com.calmeno.clb.mvp.presenter.SmallShopPresenter;
import com.calmeno.clb.mvp.ui.adapter.SmallShopAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小店数据
 */
public class SmallShopFragment extends BaseFragment<SmallShopPresenter> implements SmallShopContract.View{

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View containerView;
    /**
     * Backing list given to the adapter when it is built; showData swaps it for the first page's
     * list, and the load-more check reads that list's size.
     */
    private List<SmallShopBean.ListsBean> waterCards = new ArrayList<>();
    private SmallShopAdapter adapter = new SmallShopAdapter(waterCards);
    private String time1 = "";
    private String time2 = "";
    /**
     * Next page number to request: starts at 1, is reset to 1 by every refresh and range change,
     * and goes up by one for each page showData accepts.
     */
    private int index = 1;
    /**
     * Page size sent with every request; a returned page of any other length is taken as the last
     * one.
     */
    private int pageNumber = 20;
    private View emptyView,headView;
    private String total;
    private String gzh;
    private String member;
    private String type;
    private TextView tvBalance;
    private TextView head_gzh;
    private TextView tvTotal;
    private TextView head_member;
    public SmallShopFragment() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSmallShopComponent
                .builder()
                .appComponent(appComponent)
                .smallShopModule(new SmallShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If a view from an earlier call is still attached to a parent, it is detached first so
        // the old copy does not stay in a container.
        if (containerView != null) {
            ViewGroup viewGroup = (ViewGroup) containerView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(containerView);
            }
        }
        containerView =  inflater.inflate(R.layout.fragment_small_shop, container, false);
        mRecyclerView = containerView.findViewById(R.id.rv_stock_store);
        mSwipeRefreshLayout = containerView.findViewById(R.id.refresh);

        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(),10), R.color.divide_gray_color));
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads from page 1 and shows the spinner until showData clears
        // it.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                index = 1;
                getData("weixin","",-1,-1,-1,index,pageNumber);
            }
        });
        // On a repeated initView the old header is removed before a new one is inflated, so the
        // adapter does not end up with two headers.
        if (headView != null) adapter.removeHeaderView(headView);
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5,null);
        tvTotal = headView.findViewById(R.id.head_text1);
        head_gzh = headView.findViewById(R.id.head_gzh);
        head_member = headView.findViewById(R.id.head_text3);
        adapter.addHeaderView(headView);
        adapter.setEmptyView(emptyView);
        // Both ends of the range get the same TimeUtils.getCurrentDate value, so the first
        // request's range starts and ends on one value.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner is shown at once because initData sends the first request; showData turns it
        // off when the reply arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // A pull waits 1200 ms, then resets to page 1 and asks again; the spinner is cleared as
        // soon as the call is made, not when the reply comes.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            adapter.setNewData(waterCards);
            index = 1;
            getData("weixin","",-1,-1,-1,index,pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }
    /**
     * The view's time1 and time2 are added to the caller's arguments; nothing is sent while no
     * presenter has been injected.
     */
    public void getData(String type,String keywordtype,int firsttitle ,final int brandId,int classId,int page,int pageSize){
        if (mPresenter != null){
            mPresenter.getProductData(type,keywordtype,firsttitle,brandId,classId,time1,time2,page,pageSize);
        }
    }
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Replaces the date range and reloads from page 1, so showData replaces the list instead of
     * appending to it.
     */
    public void getTimeData(String time1,String time2){
        this.time1 = time1;
        this.time2 = time2;
        index = 1;
        getData("weixin","",-1,-1,-1,index,pageNumber);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData("weixin","",-1,-1,-1,index,pageNumber);
        // If the held list has fewer than pageNumber items, the data is already complete and no
        // request is made; otherwise the page in index is fetched on a later turn of the message
        // loop.
        adapter.setOnLoadMoreListener(() -> {
            if (waterCards.size() < pageNumber) {
                adapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    getData("weixin","",-1,-1,-1,index,pageNumber);
                }, 0);

            }
        }, mRecyclerView);
    }


    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showData(SmallShopBean data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Each total becomes a string by concatenation and is then styled together with its label
        // in the matching header view.
        total = data.getTurnover()+"";
        gzh = data.getGzh_total()+"";
        member = data.getMember_total()+"";
        if(!TextUtils.isEmpty(total)){
            tvTotal.setText(TextViewUtil.CommonHeaderStyle(getContext(),total,"合计（元）"));
        }
        if(!TextUtils.isEmpty(gzh)){
            head_gzh.setText(TextViewUtil.CommonHeaderStyle(getContext(),gzh,"公众号支付（元）"));
        }
        if(!TextUtils.isEmpty(member)){
            head_member.setText(TextViewUtil.CommonHeaderStyle(getContext(),member,"会员卡消费（元）"));
        }
        // First page: the returned list replaces the adapter data and index moves to 2. A null
        // list, or one whose size is not pageNumber, ends load-more; for example 20 items keep it
        // open and 7 items close it.
        if(index == 1){
            waterCards = data.getLists();
            adapter.setNewData(waterCards);
            index = index + 1;
            if(data.getLists() != null){
                if(data.getLists().size() != pageNumber){
                    adapter.loadMoreEnd();
                }
            }else{
                adapter.loadMoreEnd();
            }
        }else{
            // Later pages: a non-null list is appended and index goes up by one. A null list, or
            // one whose size differs from pageNumber, ends load-more.
            if(data != null){
                if(data.getLists() != null){
                    index = index + 1;
                    adapter.loadMoreComplete();
                    adapter.addData(data.getLists());
                }else{
                    adapter.loadMoreEnd();
                }
                if(data.getLists() != null && data.getLists().size() != pageNumber){
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
