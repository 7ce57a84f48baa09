/*
 * Shows a paged, searchable list of records for the id passed in the launching intent, with
 * pull-to-refresh and load-more in a RecyclerView. initData wires the views, takes the date range
 * from DeclineCarRecordFragment's static fields and requests page 1. Every request goes through
 * getData, which records the range and page and then forwards them to the presenter along with a
 * fixed table name and the user's token. The presenter answers through showData, which replaces
 * the list when the page counter is 1 and appends otherwise. The page counter, the date range and
 * the search key are static, so all instances share them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerDeclineCarRecordDetailedComponent;
import com.calmeno.clb.di.module.DeclineCarRecordDetailedModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordDetailedPresenter;
import com.calmeno.clb.mvp.ui.adapter.DeclineCarRecordAdapter;
import com.calmeno.clb.mvp.ui.fragment.DeclineCarRecordFragment;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * Implements the contract's View so the injected presenter can deliver pages through showData and
 * reach the loading, message and navigation hooks.
 */
public class DeclineCarRecordDetailedActivity extends BaseActivity<DeclineCarRecordDetailedPresenter> implements DeclineCarRecordDetailedContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Number of the next page to request. showData adds one after each non-null page, so with
     * pageNumber 10, two full pages leave it at 3. Being static, it outlives an instance until
     * onDestroy sets it back to 1.
     */
    private static int indexs = 1;
    /**
     * Page size sent with every request. It is also the test for the last page: a page whose size
     * differs from 10 calls loadMoreEnd.
     */
    private int pageNumber = 10;
    private TextView text1,text2,text3,
            mHendText1,mHendText2,mHendText3;
    /**
     * Backing list. showData swaps in the first page's list, and the load-more listener compares
     * its size with pageNumber to decide whether a further page can exist.
     */
    private ArrayList<DeclineCarRecord.ListsBean> jhtjBeanArrayList = new ArrayList<>();
    private DeclineCarRecordAdapter mAdapter = new DeclineCarRecordAdapter(jhtjBeanArrayList);
    private RecyclerView mRecyclerView;
    private View emptyView, headView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Static search text, sent to the presenter in place of getData's sort_value argument.
     * initData clears it so a search from an earlier instance is not carried over.
     */
    private static String time1, time2, key = "";//开始时间，结束时间
    /**
     * Value of the intent's "id" extra, passed as condition_value on every request.
     */
    private String id;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeclineCarRecordDetailedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .declineCarRecordDetailedModule(new DeclineCarRecordDetailedModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets the shared page counter directly. The next load-more request and the choice between
     * replacing and appending in showData both read it.
     */
    public void setIndex(int index) {
        indexs = index;
    }
    /**
     * Stores start, end and page in the static fields before calling the presenter, so that
     * showData can tell from indexs whether this was page 1. The sort_value argument is not
     * forwarded; the key field goes in its place. The search watcher sets key to the same text
     * just before calling.
     */
    public void getData(String sort, String sort_value, String condition_value, String start, String end, int page, int size) {//排序-排序字段值-条件字段值-开始时间-结束时间-页数-条数
        time1 = start;
        time2 = end;
        indexs = page;
        Log.e("print", "getData: -shopid---------》"+condition_value+"===="+key+page+"-----"+size);
        // If the presenter has not been injected yet, the request is skipped without any callback,
        // so the refresh spinner stays on.
        if (mPresenter != null)
            mPresenter.getData("shop_bucklecard_record", UserManage.getInstance().getUser().token, sort, key, condition_value, time1, time2, page, size);
    }

    /**
     * Returns the start of the range used by the last request, or the one seeded from the fragment
     * in initData.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_decline_car_record_detailed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, even though it holds a search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getExtras() returns null for an intent without extras, so the launching intent must
        // carry extras, or this line throws.
        id=getIntent().getExtras().getString("id");
        Log.e("print", "店铺id: ====》"+id);
        mRecyclerView = findViewById(R.id.recyclerview);
        mSwipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // The empty view is inflated without a parent; the adapter shows it when its data is
        // empty. Tapping it shows the spinner and reloads page 1.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Seeds the shared range from the fragment's static fields, so this screen starts with the
        // range the fragment last held.
        time1 = DeclineCarRecordFragment.time1;
        time2 = DeclineCarRecordFragment.time2;
        key = "";
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData("", "", id, time1, time2, 1, pageNumber);

        });
        headView = LayoutInflater.from(this).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);

        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout mLinearLayout = headView.findViewById(R.id.ll_center);
        // Hides the header's centre section.
        mLinearLayout.setVisibility(View.GONE);

        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        /**设置顶部刷新风格模式*/
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Turned on before the first request below; showData turns it off when a response arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay it resets the adapter to the backing list and sets the counter
            // to 1, so showData replaces rather than appends. It then requests page 1. The spinner
            // is turned off here at once as well as in showData.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs=1;
                getData("", "", id, time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);

        });
        // The first request uses the current shared counter, which onDestroy returns to 1 when an
        // earlier instance is destroyed.
        getData("", "", id, time1, time2, indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // The backing list holds the first page. If it has fewer than pageNumber items, for
            // example 7 out of 10, no further page is expected, so load-more ends. Otherwise the
            // next page number in indexs is requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // Posting with a zero delay runs the request after the current load-more callback
                // returns.
                mRecyclerView.postDelayed(() -> getData("", "", id, time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("明细");
        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches only while the field has focus, so text changes made while it is
                // unfocused trigger nothing. The shown rows are cleared at once. key is set before
                // getData, and passing page 1 resets indexs, so showData replaces the list.
                if (searchEtInput.hasFocus()){
                    if (mAdapter.getData() != null){
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    key = s.toString();
                    getData("", s.toString(), id, time1, time2, 1, pageNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showData(DeclineCarRecord extra) {
        // Stops the spinner before the null check, so it also stops when the response is null.
        mSwipeRefreshLayout.setRefreshing(false);
        if (extra==null){
            return;
        }
        // First page: the new list becomes the backing list and the adapter's data, and the
        // counter moves to 2. A size other than pageNumber, such as 7 of 10, means there is
        // nothing more to load.
        if (indexs == 1) {
            if(extra != null && extra.getLists()!= null){
                jhtjBeanArrayList = (ArrayList<DeclineCarRecord.ListsBean>) extra.getLists();
                mAdapter.setNewData(extra.getLists());
                indexs++;
                if (extra.getLists().size() != pageNumber)
                    mAdapter.loadMoreEnd();
            }else{
                // A page-1 response without a list ends load-more and leaves the counter at 1.
                mAdapter.loadMoreEnd();
            }
        } else {
            if(extra != null && extra.getLists()!= null){
                // Later page: the counter advances, the loading footer is marked complete, then
                // the rows are appended. A short page, such as 4 of 10, then ends load-more.
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(extra.getLists());
                if (extra.getLists().size() != pageNumber)
                    mAdapter.loadMoreEnd();
            }else{
                // A response without a list on a later page ends load-more without advancing the
                // counter.
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the shared counter back to 1 so the next instance starts at the first page. The
        // range and key are reset in initData instead.
        indexs = 1;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null, throwing NullPointerException otherwise;
        // nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Throws on a null intent, otherwise hands it to UiUtils.startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields navBack, navTitle and searchEtInput to their views in this
        // activity.
        ButterKnife.bind(this);
    }
}
