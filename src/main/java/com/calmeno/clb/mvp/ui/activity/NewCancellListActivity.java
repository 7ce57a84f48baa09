/*
 * Shows a paged, searchable list of pending orders and lets the user open one. Typing in the
 * search box, pulling to refresh or tapping the empty view calls getData(1), and scrolling to the
 * end calls getData with the next page. getData sends the page number, page size, optional search
 * text and optional userid to the presenter. showCancellList, the contract callback, parses the
 * JSON reply and either replaces or appends adapter data, using the row count to decide whether
 * more pages remain. Tapping a row opens the detail screen for a result, which either triggers a
 * refresh or passes a userid back to this screen's caller and closes it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCancellListComponent;
import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.model.entity.CancellList;
import com.calmeno.clb.mvp.presenter.NewCancellListPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 挂单列表
 */
public class NewCancellListActivity extends BaseActivity<NewCancellListPresenter> implements NewCancellListContract.View   {

    private static final int CODE_ = 1;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CancellListAdapter mAdapter;
    private boolean isFirstEnter = true;

    /**
     * Starts at 1. getData overwrites it with each request's page, and showCancellList checks it
     * to choose between replacing and appending.
     */
    private int indexs = 1;//第几页
    /**
     * Row count of the most recent reply; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;//当前的数量
    private int pageNumber = 10;// 每页几条数据
    private Dialog dialogDelet;
    private  int positon = -1;
    /**
     * Optional filter taken from the launching intent; null or empty means the request carries no
     * userid.
     */
    String userid = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when a row opens the detail screen; other codes and
        // cancelled results are ignored.
        if (resultCode == RESULT_OK && 1 == requestCode) {
            String returnedData = data.getStringExtra("type");
            /**
             * 返回值为1时刷新列表，否则带上userid返回上一页
             */
            if (returnedData.equals("1")) {
                if (refreshLayout!=null){
                    refreshLayout.autoRefresh();
                }


            }else {
                // Passes the detail screen's userid on to whoever started this list, so the result
                // flows back past this screen as it closes.
                Intent intent = new Intent();
                intent.putExtra("userid",data.getStringExtra("userid"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCancellListComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_cancell_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        userid = getIntent().getStringExtra("userid");
        // Panning rather than resizing keeps the list layout fixed when the keyboard opens for the
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("挂单列表");
        navBack.setOnClickListener(v -> finish());
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, re-queries page 1 with the current text,
                // so results restart from the first page for the latest search.
                getData(1);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        // The guard makes the refresh listener and the initial autoRefresh happen once even if
        // this method runs again; the adapter below is rebuilt on each call.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refresh) {
                    // Closes the refresh header after 300 ms instead of waiting for the reply;
                    // getData(1) then resets paging to the first page.
                    refresh.finishRefresh(300);
                    getData(1);
                }
            });
            // Starts the first load by showing the refresh header, which fires onRefresh above.
            refreshLayout.autoRefresh();

        }
        List<CancellList> itemList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CancellListAdapter(itemList);
        recyclerview.setAdapter(mAdapter);
        // The adapter shows this view when it has no rows; tapping it retries page 1.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty,null,false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(() -> {
            // A short page means there are no more pages. With pageNumber 10, a reply of 7 rows
            // leaves nowNum at 7 and ends loading; a reply of exactly 10 moves indexs from 1 to 2
            // and requests page 2.
            if (nowNum<pageNumber){
                mAdapter.loadMoreEnd(true);
            }else {
                indexs+=1;
                Log.e("print", "initRecyclerView: 加载更多" );
                // Posted to the RecyclerView's queue rather than called directly, so the request
                // runs after the current load-more callback returns.
                recyclerview.postDelayed(() -> getData(indexs),0);
            }
        },recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CancellList list = (CancellList) adapter.getItem(position);
            Intent intent = new Intent(this, NewCancellListDetailActivity.class);
            Bundle mbundle = new Bundle();
            // The whole row object goes to the detail screen as a Serializable extra under the key
            // list; request code 1 ties the reply back to onActivityResult.
            mbundle.putSerializable("list", list);
            intent.putExtras(mbundle);
            startActivityForResult(intent, 1);
        });
    }


    private void getData(int index){
        // Records the requested page so showCancellList knows whether the reply is for page 1.
        indexs = index;
        // Nothing is sent until the presenter has been injected.
        if (mPresenter!=null){
            // act names the server action, p is the 1-based page and rollpage is the page size;
            // cancell_num and userid are added only when non-empty.
            HashMap map = new HashMap();
            map.put("act","cancell_list");
            map.put("p","" + indexs);
            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)){
                map.put("cancell_num",serach);
            }
            map.put("rollpage",""+pageNumber);
            if (!TextUtils.isEmpty(userid)){
                map.put("userid",""+userid);
            }
            mPresenter.getCancellList(AppUtils.getHashMapData(map));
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void showCancellList(String result) {
        // Replies that arrive before the adapter exists are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<CancellList> array = new ArrayList<>();
        // An empty or null reply counts as zero rows, which ends paging below.
        if (TextUtils.isEmpty(result)){

        }else {
            LogUtils.i("print","showMobileSalesStatement:挂单列表"+result);
            array = new Gson().fromJson(result,new TypeToken<ArrayList<CancellList>>(){}.getType());
        }
        // Stored for the load-more listener's next check.
        nowNum = array.size();
        // Page 1 replaces the list and later pages append. For example, page 1 with 10 rows keeps
        // load-more open, while page 2 with 4 rows is appended and then load-more ends.
        if (indexs ==1){
            if (array.size()>0){
                Log.e("print", "showData: " + array.size());
                mAdapter.setNewData(array);
                if (array.size()!=pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                }
            }else {
                // An empty first page clears the old rows so the empty view shows, and stops
                // load-more.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(array);
            }
        }else {
            if (array.size()>0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(array);
                if (array.size()!=pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            }else {
                // An empty later page, such as when the total is an exact multiple of 10, just
                // ends load-more.
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    /**
     * Binds one pending order per row from the cancelllist_item layout.
     */
    private class CancellListAdapter extends BaseQuickAdapter<CancellList, BaseViewHolder> {

        public CancellListAdapter(@Nullable List<CancellList> data) {
            super(R.layout.cancelllist_item, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, CancellList item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_price_right = helper.getView(R.id.tv_price_right);
            TextView tv_center_left = helper.getView(R.id.tv_center_left);
            TextView tv_center_right = helper.getView(R.id.tv_center_right);
            TextView tv_note = helper.getView(R.id.tv_note);

            Log.e("print", "convert: "+item.getTruename());
            tv_title.setText("挂单号"+item.getCancell_num());
            tv_note.setText(item.getCancell_note());
            String  achievename, phone;
            // A missing name falls back to a walk-in label and a missing phone to a no-phone
            // label; both go into one text view with no separator between them.
            if (TextUtils.isEmpty(item.getTruename())) {
                achievename = "散客";
            } else {
                achievename = item.getTruename();
            }
            if (TextUtils.isEmpty(item.getPhone())) {

                phone = "暂无手机号";
            } else {
                phone = item.getPhone();
            }

            tv_center_left.setText(achievename+phone);
            // When present, inputtime must be a decimal number string, since Long.parseLong throws
            // on anything else; the parsed value is handed to TimeUtils for formatting.
            if (TextUtils.isEmpty(item.getInputtime())) {
                tv_center_right.setText("");
            } else {
                tv_center_right.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            }
            tv_price_right.setText("账单总额 " + item.getCancell_amount());
        }
    }

}
