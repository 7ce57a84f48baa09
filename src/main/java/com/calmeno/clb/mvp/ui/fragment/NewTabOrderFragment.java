/*
 * Shows a searchable, paged order list behind a permission overlay. Setup runs once in init, and
 * only after initData has run and the fragment has been reported visible. It fills a default date
 * range, starts a debounced keyword watcher and builds the list, whose pull-to-refresh loads page
 * 1. getData turns the date range, the selected type and the keyword into a request map for the
 * presenter. showOrderListData parses the returned JSON and either replaces the list or appends to
 * it, depending on which page was requested; loading more continues only while the last response
 * held a full page.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.calmeno.clb.di.component.DaggerNewTabOrderComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabOrderFragment extends BaseFragment<NewTabOrderPresenter> implements NewTabOrderContract.View {

    public static NewTabOrderFragment newInstance() {
        return new NewTabOrderFragment();
    }

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_manual_in)
    TextView tvManualIn;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Size of the most recent response; load-more uses it to decide whether another page may
     * exist.
     */
    private int nowNum = 0;
    /**
     * getData stores the requested page here so that showOrderListData can tell a first page from
     * a later one.
     */
    private int indexs = 1;//第几页
    private int pageNumber = 10;//一页显示的条数
     NewOrderListDataAdapter mAdapter;
    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private static final int CODE_EDIT = 2;

    /**
     * Time of the last keyword edit, read by Splashhandler.
     */
    long mill;
    /** Quiet time after the last edit before the list reloads. */
    long delayMillis = 500;

    /**
     * Bound to the looper of the thread that creates the fragment, so posted runnables run on that
     * thread.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();
    /**
     * Each edit posts this runnable again, and only a run that finds delayMillis passed since the
     * last edit reloads. Edits at 0 and 300 ms give a run at 500 ms, which skips because only 200
     * ms have passed, and a run at 800 ms, which loads page 1.
     */
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {//输入停止后再刷新列表
                getData(1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; when checkAccess2 is false for "197" the overlay covers the
        // list, and its empty click listener makes it consume taps.
        if (!NewPermission.checkAccess2(getActivity(), "197")) {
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
    /**
     * May be called before the views exist; init ignores the call until initData has also run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "NewTabOrderFragment"  +isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    /**
     * Marks the view as ready and tries init; whichever comes last, this call or a visible hint,
     * performs the setup.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();

    }

    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_order, container, false);
    }
    /**
     * Either order of arrival ends up here. If the visible hint came first, initData finishes the
     * setup; if initData came first, the later visible hint does. Clearing isFirstEnter at once
     * means a later hint repeats nothing.
     */
    public void init()
    {
        //视图准备好且可见时只初始化一次
        if (isFirstEnter && isPrepared&&isVisibleToUser) {
            isFirstEnter = false;
            // Seeds the range with the current date as the end and the date from
            // TimeUtils.getOffsetData(-7) as the start; the clear icon is shown because a range is
            // now set.
            tvEndTime.setText(TimeUtils.getCurrentDate());
            tvStartTime.setText(TimeUtils.getOffsetData(-7));
            ivQingchu.setVisibility(View.VISIBLE);
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change restarts the quiet period; a burst of typing posts many
                    // runnables, but Splashhandler lets only the last one load.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }
            });
            initRecyclerView();
        }
    }

    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    private void initRecyclerView() {

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after 300 ms and reloads page 1, which replaces the list and
                // restarts paging.
                refreshlayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        // autoRefresh drives the onRefresh callback above, so this is the list's first load.
        refreshLayout.autoRefresh();
        List<NewOrderListData> mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewOrderListDataAdapter(mList);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1.0f), R.color.new_rv_line_color));
        // The adapter shows this view while it holds no items; tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
                getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Called when the list is scrolled to its end. For example, if the last response had 10
        // items, equal to pageNumber, page indexs+1 is requested; with 4 items, loading more is
        // ended instead.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);//加载结束
            } else {//当前个数大于一页个数
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the request defers it until the adapter's current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Only the tv_handle child is registered in convert, so this handles that button; if the
        // access check for "9" fails, nothing opens.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOrderListData data = (NewOrderListData) adapter.getItem(position);
            if (view.getId() == R.id.tv_handle) {//详情
                if(!NewPermission.checkAccess(getActivity(),"9")){
                    return;
                }
                Intent intent = new Intent(getContext(), NewOrderListDetailActivity.class);
                intent.putExtra("data",data);
                // The detail screen's result comes back to onActivityResult under CODE_EDIT.
                startActivityForResult(intent, CODE_EDIT);
            }
        });
    }
    /**
     * Storing the page first lets the response handler decide whether to replace or append; a call
     * with 1 therefore restarts paging.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        // Before injection mPresenter is null and no request is sent.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "lists");
            map.put("p", indexs+"");
            map.put("rollpage", pageNumber+"");
            // Empty filters are left out of the map, so a cleared date range or the empty default
            // type sends no begin, end or type key. For example, with both dates set, an empty
            // type and keyword "abc", the map holds act, p, rollpage, begin, end and keyword.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());//开始时间
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());//结束时间
            }
            if(!TextUtils.isEmpty(type)){
                map.put("type", type);
            }
            String serach =clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                map.put("keyword", serach);
            }
            // The map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getOrderList(AppUtils.getHashMapData(map));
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
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // checkNotNull throws on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Value of the selected order type; an empty value means no type filter.
     */
    private String type ="";
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_selete_type, R.id.tv_manual_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://开始时间
                // The picker writes the chosen date into tvStartTime; the list reloads only when
                // an end date is also present, so half a range sends no request.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time://结束时间
                // Mirrors the start picker: the list reloads only when a start date is present.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.iv_qingchu://清除时间
                // Clearing both dates removes begin and end from the next request, and hiding the
                // icon shows that no range is set.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_selete_type://类型选择
                // Opens a choice popup seeded with the current type. The chosen value becomes the
                // filter, its label is shown, and page 1 reloads; refreshLayout is checked in case
                // the binding has been cleared by the time the popup answers.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getOrderUserType(), type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String content) {
                        type = value;
                        tvSeleteType.setText(content);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 150, 0);
                break;
            case R.id.tv_manual_in://手工入账
                break;
        }
    }

    /**
     * Receives the raw JSON of one page. An empty or null string counts as zero orders; otherwise
     * Gson reads it as a list of NewOrderListData. mAdapter is null until initRecyclerView has
     * run, and any response before that is dropped.
     */
    @Override
    public void showOrderListData(String showLp) {
        if(mAdapter==null){
            return;
        }
        List<NewOrderListData> mList;
        if(TextUtils.isEmpty(showLp)){
            mList = new ArrayList<>();
        }else{
            Type type = new TypeToken<ArrayList<NewOrderListData>>() {
            }.getType();
            mList = new Gson().fromJson(showLp, type);
        }
        // Recorded before branching so that the next load-more check sees this page's size.
        nowNum = mList.size();
        if (indexs == 1) {//第一页
            if (mList.size() > 0) {//有数据
                Log.e("print", "showData: " + mList.size());
                mAdapter.setNewData(mList);
                // A first page that is not exactly pageNumber long, say 7 of 10, ends loading more
                // with the footer hidden; exactly 10 leaves loading more open.
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);//加载结束
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {//没有数据
                mAdapter.loadMoreEnd(true);//加载结束
                mAdapter.setNewData(mList);
            }
        } else {//从第二页开始
            if (mList.size() > 0) {//有数据
                mAdapter.loadMoreComplete();//加载完成，可以进行加载更多操作
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);//加载结束
                }
            } else {//没有数据
                mAdapter.loadMoreEnd(true);//加载结束
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK from the detail screen reloads the list, and the null check covers a
            // result that arrives after the views were unbound.
            case CODE_EDIT:
                //详情返回
                if (Activity.RESULT_OK == resultCode) {
                    //刷新列表
                    if(refreshLayout!=null){
                        refreshLayout.autoRefresh();
                    }
                }
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Row adapter; each row's handle button is registered as a child click so that taps reach the
     * listener in initRecyclerView.
     */
    private class NewOrderListDataAdapter extends BaseQuickAdapter<NewOrderListData, BaseViewHolder> {
        public NewOrderListDataAdapter(List<NewOrderListData> list) {
            super(R.layout.neworderlistdataadapter_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData item) {
            helper.addOnClickListener(R.id.tv_handle);
            TextView tvOrderNum = helper.getView(R.id.tv_order_num);
            TextView tvClientName = helper.getView(R.id.tv_client_name);
            TextView tvTotal = helper.getView(R.id.tv_total);
            TextView tvYouhui = helper.getView(R.id.tv_youhui);
            TextView tvShishou = helper.getView(R.id.tv_shishou);
            TextView tvDatetime = helper.getView(R.id.tv_datetime);
            TextView tvHandle = helper.getView(R.id.tv_handle);
            // An isrefund of "0" shows the bare order number, and "1" adds a refunded-order marker
            // after it.
            if(item.getIsrefund().equals("0")){
                tvOrderNum.setText(item.getOrdernum());
            }
            if(item.getIsrefund().equals("1")){
                tvOrderNum.setText(item.getOrdernum()+"「已退单」");
            }
            // A blank name shows a walk-in customer label instead.
            if(TextUtils.isEmpty(item.getTruename())){
                tvClientName.setText("散客");
            }else{
                tvClientName.setText(item.getTruename());
            }
            tvTotal.setText(item.getOriginal_amout());
            // The discount is the original amount minus the paid amount, both parsed as floats:
            // "100" and "85.5" give 14.5 before AppUtils.StringFormat formats it. A non-numeric
            // amount throws NumberFormatException while the row is bound.
            tvYouhui.setText(AppUtils.StringFormat((Float.parseFloat(item.getOriginal_amout()) - Float.parseFloat(item.getPay_amount()))+""));
            tvShishou.setText(AppUtils.StringFormat(item.getPay_amount()+""));
            // inputtime must be a numeric string; it is parsed as a long and formatted by
            // TimeUtils.getTimeStrDatehhmm.
            tvDatetime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
        }
    }

}
