/*
 * Shows a paged list of living-stock statistics rows for a date range, with the same header,
 * empty-view, refresh and load-more design as the purchase list. The rows come from mPresenter3, a
 * GoodsLivingStatisticsPresenter built by hand in setupActivityComponent, not from the injected
 * mPresenter. The fragment therefore implements both contracts, and that presenter calls back into
 * showGoodsLivingStatistics. getData stores the range in the static time1/time2 and asks
 * mPresenter3 for a page; the callback replaces or appends rows and advances index. onResume shows
 * the access overlay when permission code "60" is missing.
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

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerGoodsProductStatisticsComponent;
import com.calmeno.clb.di.module.GoodsProductStatisticsModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsLivingStatisticsModel;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.GoodsLivingStatistics;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;
import com.calmeno.clb.mvp.presenter.GoodsProductStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.GoodsProductStatisticsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class GoodsProductStatisticsFragment extends BaseFragment<GoodsProductStatisticsPresenter> implements GoodsProductStatisticsContract.View, GoodsLivingStatisticsContract.View {


    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page size for every request. A returned page whose size differs from this ends load-more.
     */
    private int pageNumber=10;
    /**
     * Rows behind the adapter. The first page's list replaces this reference, so later size checks
     * use the server's list.
     */
    private ArrayList<GoodsLivingStatistics.ListsBean> jhtjBeanArrayList=new ArrayList<>();
    private GoodsProductStatisticsAdapter mAdapter=new GoodsProductStatisticsAdapter(jhtjBeanArrayList);
    /**
     * Next page number, counted from 1. It is reset by refresh and the empty view and goes up by
     * one after each page that arrives.
     */
    private int index=1;
    private View headView;
    private  View mHendText1;
    private  TextView mHendText2;
    private  TextView mHendText3;
    /**
     * Static and shared by all instances. Initialised to empty, but initView sets both values
     * before any request is made.
     */
    private  static String time1="";
    private  static String time2="";
    private View emptyView;
    Unbinder unbinder;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Presenter that actually loads the rows. getData dereferences it, so it must be created
     * before any request.
     */
    private GoodsLivingStatisticsPresenter mPresenter3;

    public static GoodsProductStatisticsFragment newInstance() {
        GoodsProductStatisticsFragment fragment = new GoodsProductStatisticsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGoodsProductStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goodsProductStatisticsModule(new GoodsProductStatisticsModule(this))
                .build()
                .inject(this);

    }
    // Builds the living-statistics presenter by hand, with this fragment as its view
    private void setupActivityComponent(){
        // Every dependency comes from the application's AppComponent, so this presenter does not
        // depend on the fragment's own injected component.
        mPresenter3 = new GoodsLivingStatisticsPresenter(new GoodsLivingStatisticsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay appears when permission "60" is missing. Its empty click listener makes it
        // clickable, so it takes taps meant for the list under it.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "60")) {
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
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first, so mPresenter3 exists before initData, the empty view or refresh can call
        // getData.
        setupActivityComponent();
        containerView = inflater.inflate(R.layout.fragment_goods_product_statistics, container, false);
        mRecyclerView=containerView.findViewById(R.id.rv);
        mSwipeRefreshLayout=containerView.findViewById(R.id.refresh);
        // Shown by the adapter in place of rows while the list is empty; tapping it reloads page
        // 1.
        emptyView=inflater.inflate(R.layout.common_empty,null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // The default range runs from the first day of the current month to today, and the host
        // activity's date label is updated to match. This works only when the host is
        // GoodsStatisticsActivity.
        time1=TimeUtils.getCurrentMonthFirstDay();
        time2=TimeUtils.getCurrentDate();
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(time1,time2);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index=1;
            getData(time1, time2, 1, pageNumber);
        });
        headView= LayoutInflater.from(getContext()).inflate(R.layout.layout_head2,null);

        // Only head_text2 and head_text3 stay visible; the first header text and the divider are
        // hidden.
        mHendText1 = headView.findViewById(R.id.head_text1);
        headView.findViewById(R.id.head_line).setVisibility(View.GONE);

        mHendText1.setVisibility(View.GONE);

        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);

        mAdapter.addHeaderView(headView);
        mAdapter.setEmptyView(emptyView);
        // Tablets get a three-column grid; phones get a vertical list.
        if (AppUtils.isPad(getContext())) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 3));
        } else {
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
        }
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After 1200 ms the adapter is reset, index returns to 1 and page 1 is requested. The
            // spinner stops once the request is sent, before the response arrives.
            new Handler().postDelayed(() -> {

                mAdapter.setNewData(jhtjBeanArrayList);
                index=1;
                getData(time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }
    public  String getTime1(){
        // Logs both ends of the range, then returns the start.
        Log.e("print", "getTime1: "+time1+time2);
        return time1;
    }
    public String getTime2(){
        return time2;
    }

    /**
     * The index parameter hides the field, so calling this never changes the field index. start
     * and end are saved for later refreshes and load-more requests.
     */
    public void getData(String start ,String end , int index ,int pageSize) {
        time1=start;
        time2=end;
        mPresenter3.getGoodsLivingStatistics(start, end, index, pageSize);
    }

    /**
     * Lets outside code set the next page. Set it to 1 before a new range so the response replaces
     * the rows.
     */
    public void setIndex(int index) {
        this.index =index;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The first request uses index, which is 1 unless setIndex changed it.
        getData(time1, time2, index, pageNumber);

        mAdapter.setOnLoadMoreListener(() -> {

            // With fewer than 10 rows held, loading ends. Otherwise page index is requested; for
            // example, after a full first page, index is 2.
            if (jhtjBeanArrayList.size()<pageNumber) {
                mAdapter.loadMoreEnd();
            } else {

                mRecyclerView.postDelayed(() -> {
                    getData(time1,time2,index,pageNumber);
                }, 0);
            }
        }, mRecyclerView);
    }



    @Override
    public void showMessage(String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }



    @Override
    public void showGoodsLivingStatistics(GoodsLivingStatistics goodsLivingStatistics) {
        ((GoodsStatisticsActivity)getActivity()).setTvSelectDate(time1, time2);

        // Header values change only when the response field is non-empty.
        if (!TextUtils.isEmpty(goodsLivingStatistics.getIncome())) {
            mHendText2.setText(TextViewUtil.CommonHeaderStyle(getContext(), goodsLivingStatistics.getIncome(), "总进货费用（元）"));
        }
        if (!TextUtils.isEmpty(goodsLivingStatistics.getRemaining())) {
            mHendText3.setText(TextViewUtil.CommonHeaderStyle(getContext(), goodsLivingStatistics.getRemaining(), "剩余库存合计（元）"));
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // First page: the rows replace the list and index becomes 2. The cast requires getLists to
        // return an ArrayList at runtime. For example, 10 rows keep load-more open, while 6 rows
        // end it.
        if (index==1){
            if (goodsLivingStatistics.getLists()!=null) {
                jhtjBeanArrayList = (ArrayList<GoodsLivingStatistics.ListsBean>) goodsLivingStatistics.getLists();
                mAdapter.setNewData(jhtjBeanArrayList);
                index=index+1;


                if (goodsLivingStatistics.getLists().size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }else{


                mAdapter.loadMoreEnd();

            }
        }else{
            // Later pages are appended and index goes up by one. For example, page 2 with 10 rows
            // moves index to 3. A null list ends loading and leaves index unchanged.
            if (goodsLivingStatistics.getLists()!=null) {
                index=index+1;
                mAdapter.loadMoreComplete();
                if (goodsLivingStatistics.getLists() != null) {
                    mAdapter.addData(goodsLivingStatistics.getLists());
                    if (goodsLivingStatistics.getLists().size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();

                }
            }else{
                mAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void showGoodsProductStatistics(JHTJList jhtjList) {

    }

    @Override
    public void showGoodsProductAnalyse(ArrayList<Classification> list) {

    }

    @Override
    public void showGoodsSuppliersAnalyse(ArrayList<Classification> list) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds layoutAccess on the base class's view, and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears layoutAccess; calling unbind a second time throws.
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
    public void showLoading() {

    }
}
