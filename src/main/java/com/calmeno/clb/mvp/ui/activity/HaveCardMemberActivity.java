/*
 * Shows a paged, searchable list of card-holding members for a model_id and type taken from the
 * launching intent. initData sets the title, reads the extras and adds a search watcher, then
 * initRecyclerView wires pull-to-refresh, load-more, the empty view and item clicks. Every request
 * goes through getData, which records the page number in indexs and asks the presenter. The
 * presenter answers through showUserByModelIdData with a JSON array string, which replaces the
 * list on page 1 and appends it on later pages. nowNum and pageNumber are shared between that
 * handler and the load-more listener to decide whether another page exists.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerHaveCardMemberComponent;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.model.entity.ChiBerCard;
import com.calmeno.clb.mvp.presenter.HaveCardMemberPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerChiCardAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 持卡会员
 */
public class HaveCardMemberActivity extends BaseActivity<HaveCardMemberPresenter> implements HaveCardMemberContract.View {

    /**
     * Guards the refresh listener setup and the first autoRefresh so they run only on the first
     * call to initRecyclerView.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The page number of the latest request, starting at 1. getData sets it, the load-more
     * listener increments it, and the response handler reads it.
     */
    private int indexs = 1;
    /**
     * The size of the last page received. The load-more listener compares it with pageNumber.
     */
    private int nowNum = 0;
    /**
     * The page size, sent as rollpage. A page shorter than this marks the end of the list.
     */
    private int pageNumber = 10;
    NewMenBerChiCardAdapter mAdapter;
    /**
     * Both come from intent extras and are sent with every request. They become null when the
     * intent lacks them.
     */
    String model_id = "";
    String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHaveCardMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_have_card_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //修改状态栏颜色
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The window pans instead of resizing, keeping the focused search field visible above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        navTitle.setText("持卡会员列表");
        //接收传值
        model_id = getIntent().getStringExtra("model_id");
        type = getIntent().getStringExtra("type");

        Log.e(     "print", "model_id: " + model_id);
        Log.e(     "print", "type: " + type);

        //监听搜索信息
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, whether typing a character, deleting or clearing, restarts at page
                // 1 with the current keyword. This sends one request per edit.
                getData(1);
            }
        });

        initRecyclerView();

    }

    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            // The view is looked up again by the same id the bound field uses, which replaces the
            // field's value.
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {

                    // The pull animation ends after 300 ms whether or not the request has
                    // returned. Results arrive separately through showUserByModelIdData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }


        // The adapter starts empty and is filled by showUserByModelIdData, which drops any
        // response that arrives while mAdapter is still null.
        ArrayList<ChiBerCard> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenBerChiCardAdapter(list);

        recyclerview.setAdapter(mAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View layout_empty = view.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // Tapping the empty view restarts the refresh animation and requests page 1 again.
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10: if the last page held 7 rows, 7 < 10 ends loading with no
            // request. If it held 10 rows, indexs becomes 2 and getData(2) runs.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
                return;
            }

            indexs++;
            Log.e("print", "initRecyclerView: 加载更多");
            // A zero delay still defers getData to a later pass of the main message loop, so it
            // does not run inside the adapter's callback.
            recyclerview.postDelayed(() -> getData(indexs), 000);
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> {
            ChiBerCard item = (ChiBerCard) baseQuickAdapter.getItem(i);
            // Only taps on the child with id main react. They open the member detail screen,
            // passing the item's mid as "userid".
            if (view1.getId() == R.id.main) {

                Intent intent = new Intent(this, NewMenberDetailActivity.class);
                intent.putExtra("userid", item.getMid());
                startActivity(intent);
                return;

            }
        });
    }

    //获取数据
    private void getData(int indexs) {

        // The response handler reads this field to choose between replace and append. A response
        // is therefore handled according to the page of the most recent request.
        this.indexs = indexs;

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "get_user_list_by_model_id");
            map.put("p", this.indexs + "");
            map.put("type", type);
            map.put("model_id", model_id);
            String keyword = editCode.getText().toString();
            // A blank search field sends no keyword at all, rather than an empty keyword.
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            map.put("rollpage", pageNumber + "");
            if (mPresenter != null) {
                mPresenter.getUserByModelId(AppUtils.getHashMapData(map));
            }

        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException when message is null.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // HaveCardMemberActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.nav_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_btn:
                break;
        }
    }

    //显示接口返回的数据
    @Override
    public void showUserByModelIdData(String modellist) {
        if (mAdapter == null) return;

        ArrayList<ChiBerCard> list;

        // A null or empty response is treated as an empty page.
        if (TextUtils.isEmpty(modellist)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print","showMobileSalesStatement:持卡会员" +  modellist);

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ChiBerCard>>() {}.getType();
            list = gson.fromJson(modellist, type);

        }

        // Kept for the load-more listener's end-of-list check.
        nowNum = list.size();
        // Page 1 replaces the data. For example, 10 rows call loadMoreComplete so more can load,
        // while 4 rows call loadMoreEnd because the list is complete. Passing true hides the
        // end-of-list footer.
        if (indexs == 1) {

            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the list, which lets the adapter
                // show the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended. A page shorter than pageNumber ends loading after its rows
            // are added.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);

                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
    }
}
