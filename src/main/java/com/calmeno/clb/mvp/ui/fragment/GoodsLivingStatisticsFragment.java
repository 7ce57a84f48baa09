/*
 * Shows a paged list of purchase-statistics rows for a date range, with a two-value header and a
 * swipe-to-refresh spinner. initView builds the list, the header and the empty view, sets time1
 * and time2 to the current month's first day and today, and shows that range in the host activity.
 * initData then requests page index and installs the load-more listener. getData stores the range
 * and asks the injected presenter for a page; the presenter answers through
 * showGoodsProductStatistics, which fills the header, replaces or appends rows and advances index.
 * onResume covers the screen with an access overlay when the user lacks permission code "62".
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calmeno.clb.di.component.DaggerGoodsLivingStatisticsComponent;
import com.calmeno.clb.di.module.GoodsLivingStatisticsModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJBean;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.GoodsLivingStatisticsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * Acts as the contract View for GoodsLivingStatisticsPresenter; mPresenter is filled by the
 * injection in setupFragmentComponent and is used by getData.
 */
public class GoodsLivingStatisticsFragment extends BaseFragment<GoodsLivingStatisticsPresenter> implements GoodsLivingStatisticsContract.View {


    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page size sent with every request and compared with each returned count: a page with any
     * other number of rows ends load-more.
     */
    private int pageNumber=10;
    /**
     * Rows behind the adapter. showGoodsProductStatistics replaces this reference with the first
     * page's list, so after the first load it no longer points to the empty list the adapter was
     * built with.
     */
    private ArrayList<JHTJBean> jhtjBeanArrayList=new ArrayList<>();
    private GoodsLivingStatisticsAdapter mAdapter=new GoodsLivingStatisticsAdapter(jhtjBeanArrayList);
    /**
     * Next page to request, counted from 1. Refresh and the empty view reset it to 1, and it goes
     * up by one after each page that arrives.
     */
    private int index=1;
    private View headView;
    private  View mHendText1;
    private  TextView mHendText2;
    private  TextView mHendText3;
    /**
     * Static, so every instance of this fragment class shares one date range, and the range
     * outlives a single instance. getData overwrites it on each request.
     */
    private static String time1;
    private static String time2;
    private View emptyView;
    Unbinder unbinder;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    public static GoodsLivingStatisticsFragment newInstance() {
        GoodsLivingStatisticsFragment fragment = new GoodsLivingStatisticsFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay appears when permission "62" is missing. The empty click listener makes the
        // overlay clickable, so it takes taps that would otherwise reach the views under it.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "62")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects mPresenter,
        // which getData needs before it can run.
        DaggerGoodsLivingStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsLivingStatisticsModule(new GoodsLivingStatisticsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_goods_living_statistics, container, false);
        mRecyclerView=containerView.findViewById(R.id.rv);
        mSwipeRefreshLayout=containerView.findViewById(R.id.refresh);
        // Inflated with no parent and handed to the adapter, which shows it in place of rows when
        // the list is empty.
        emptyView=inflater.inflate(R.layout.common_empty,null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // The default range runs from the first day of the current month to today. The cast below
        // works only when the host is GoodsStatisticsActivity.
        time1=TimeUtils.getCurrentMonthFirstDay();
        time2=TimeUtils.getCurrentDate();
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(time1,time2);

        // Tapping the empty view turns the spinner on and reloads page 1 of the current range,
        // with no keywords and no category.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index=1;
            getData(time1, time2, "", "",1, pageNumber);
        });
        // The header's first text and its divider are hidden, so only head_text2 and head_text3
        // show values (total purchase cost and remaining stock).
        headView= LayoutInflater.from(getContext()).inflate(R.layout.layout_head2,null);

         mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText1.setVisibility(View.GONE);

        headView.findViewById(R.id.head_line).setVisibility(View.GONE);
         mHendText2 = headView.findViewById(R.id.head_text2);
         mHendText3 = headView.findViewById(R.id.head_text3);

        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid through UiUtils; phones get a plain vertical list.
        if (AppUtils.isPad(getContext())) {

            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);

        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner is on from the start and is turned off when showGoodsProductStatistics runs.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay the adapter is reset to the current list, index goes back to 1
            // and page 1 is requested. The spinner is cleared as soon as the request is issued,
            // not when the data comes back.
            new Handler().postDelayed(() -> {

                mAdapter.setNewData(jhtjBeanArrayList);
                index=1;
                getData(time1, time2, "", "",1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }
    /**
     * Lets outside code set the next page to request. Setting it to 1 before a new query makes the
     * response replace the list instead of adding to it.
     */
    public void setIndex(int index){
        this.index =index;
    }



    /**
     * Saves start and end in the static range so that refresh and load-more reuse it. The page
     * argument is sent as given and does not change index.
     */
    public void getData(String start,String end,String keywords,String category,int page,int page_size){
        time1=start;
        time2=end;
        mPresenter.getGoodsProductStatistics(time1, time2, keywords, category, page, page_size);


    }
    /**
     * Returns the start of the most recently requested range; getTime2 returns its end.
     */
    public String getTime1(){
        return time1;
    }
    public String getTime2(){
        return time2;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The first request uses index, which is 1 unless setIndex changed it, together with the
        // default range set in initView.
        getData(time1, time2, "", "", index, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {

            // When the list holds fewer than pageNumber rows, loading stops. Otherwise page index
            // is requested on the next loop. For example, a first page of 10 rows sets index to 2,
            // so scrolling to the end asks for page 2.
            if (jhtjBeanArrayList.size()<pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {


                    getData(time1, time2, "", "", index, pageNumber);
                }, 0);
            }
        }, mRecyclerView);
    }


    @Override
    public void showMessage(String message) {
        // Only checks that the message is not null; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showGoodsLivingStatistics(GoodsLivingStatistics goodsLivingStatistics) {
        Log.e("print", "showGoodsLivingStatistics: ");
    }

    @Override
    public void showGoodsProductStatistics(JHTJList jhtjList) {
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(jhtjList.time1, jhtjList.time2);
        // Each header value is updated only when the response carries a non-empty string, so a
        // blank field leaves the previous text in place.
        if (!TextUtils.isEmpty(jhtjList.income)) {
            mHendText2.setText(TextViewUtil.CommonHeaderStyle(getContext(), jhtjList.income, "总进货费用（元）"));
        }
        if (!TextUtils.isEmpty(jhtjList.remaining)) {
            mHendText3.setText(TextViewUtil.CommonHeaderStyle(getContext(), jhtjList.remaining, "剩余库存合计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // index 1 means this is the first page: the rows replace the list and index becomes 2. For
        // example, 7 rows are shown and load-more ends at once because 7 != 10. A null list also
        // ends load-more.
        if (index==1){
            if (jhtjList.lists!=null) {
                jhtjBeanArrayList = jhtjList.lists;
                mAdapter.setNewData(jhtjBeanArrayList);
                index=index+1;

                if (jhtjList.lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }else{


                mAdapter.loadMoreEnd();

            }
        }else{
            // For later pages the rows are appended and index goes up by one. For example, page 2
            // with 10 rows moves index to 3 and keeps loading open, while page 3 with 4 rows ends
            // it.
            if (jhtjList!=null) {
                index=index+1;
                mAdapter.loadMoreComplete();
                if (jhtjList.lists != null) {
                    mAdapter.addData(jhtjList.lists);
                    if (jhtjList.lists.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();

                }
            }

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds layoutAccess on the view the base class creates, and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears layoutAccess, so onResume must not run again on this view after this point. A
        // second unbind throws.
        unbinder.unbind();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showGoodsProductAnalyse(ArrayList<Classification> list) {

    }

    @Override
    public void showGoodsSuppliersAnalyse(ArrayList<Classification> list) {

    }

    @Override
    public void showLoading() {

    }
}
