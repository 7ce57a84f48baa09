/*
 * Shows the supplier list one page at a time, filtered by the search box, with per-row call, edit
 * and delete, plus a button to add a supplier. getData records the requested page in indexs and
 * sends a request through the presenter; showSupplierListData parses the JSON reply and either
 * replaces the list (page 1) or appends to it (later pages). Paging is driven by nowNum (rows in
 * the last reply) compared with pageNumber (rows asked for per page). When a non-empty "type"
 * extra is given, tapping a row returns that supplier to the caller instead of opening its
 * details.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneSupplierComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneSupplierPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneSupplierManageAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类描述 供应商管理Activity
 */
public class NewPhoneSupplierActivity extends BaseActivity<NewPhoneSupplierPresenter> implements NewPhoneSupplierContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Makes the refresh listener setup and the first automatic refresh in initRecyclerView run
     * only once.
     */
    private boolean isFirstEnter = true;
    /**
     * 1-based page of the most recent request; getData sets it, and showSupplierListData reads it
     * to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Number of rows in the last reply; the load-more listener compares it with pageNumber to tell
     * whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Rows requested per page, sent as "rollpage".
     */
    private int pageNumber = 10;

    NewPhoneSupplierManageAdapter mAdapter;
    Dialog dialogDelet;
    /**
     * Row of the delete waiting for a reply; it is -1 when none is pending and is reset to -1
     * after a successful delete.
     */
    int positon = -1;
    /**
     * Empty means manage mode; any non-empty value switches row taps into pick-and-return mode.
     */
    private String type = "";
    /**
     * Request codes for the add and edit screens; onActivityResult reloads the list only for these
     * two.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneSupplierComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_supplier; //设置 Activity 布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Assigned only when non-empty, so a missing extra keeps the empty default rather than
        // null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        navTitle.setText("供应商管理");

        //输入内容变化后，刷新
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change asks for page 1 again, so typing "abc" sends three requests,
                // each with the current keyword.
                getData(1);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed 300 ms later whatever the request's outcome, and the
                    // list restarts at page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty because paging is handled by the adapter's load-more listener below.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            //通知刷新框架自动刷新
            refreshLayout.autoRefresh();
        }

        // The adapter starts with no rows; replies fill it through setNewData and addData.
        ArrayList<NewPhoneSupplierManage> mDatas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewPhoneSupplierManageAdapter(mDatas);
        recyclerview.setAdapter(mAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        ((View) view.findViewById(R.id.layout_empty)).setVisibility(View.VISIBLE);
        // Tapping the empty view plays the refresh header, whose onRefresh also requests page 1,
        // and asks for page 1 directly as well.
        view.setOnClickListener(view1 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A last reply shorter than a full page means there is nothing left: for example 7
            // rows against 10 ends loading, while 10 rows leads to a request for the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with a zero delay moves the request to a later pass of the main loop
                // instead of running it inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewPhoneSupplierManage info = (NewPhoneSupplierManage) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.main:
                    //选择供应商
                    if (TextUtils.isEmpty(type)) {
                        Intent intent = new Intent(NewPhoneSupplierActivity.this, NewPhoneAddSupplierActivity.class);
                        intent.putExtra("data", info);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        // Returns the chosen supplier under "data" with RESULT_OK and closes this
                        // screen.
                        Intent intent = new Intent();
                        intent.putExtra("data", info);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.tv_phone:
                    DialogUtil.callPhone(NewPhoneSupplierActivity.this, info.getTelephone());
                    break;
                case R.id.tv_edit:
                    //编辑
                    Intent intent = new Intent(NewPhoneSupplierActivity.this, NewPhoneAddSupplierActivity.class);
                    intent.putExtra("data", info);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    //删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(NewPhoneSupplierActivity.this, "删除供应商", "是否删除该供应商？", new DialogUtil.DialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            positon = position;
                            // Sends the logged-in user's supplier code, the row's contacts_id and
                            // the action "contacts_delete"; the reply arrives in
                            // showSupplierState.
                            mPresenter.setSupplierState(UserUtils.getUserInfo().getUser_info().getSupplier_code(), info.getContacts_id(), "contacts_delete");
                        }
                    }, "确定", "取消");
                    break;
            }
        });

    }

    //获取供应商列表
    private void getData(int age) {
        // Set before the request so that the reply is handled as page 1 (replace) or as a later
        // page (append).
        indexs = age;
        // Until the presenter has been injected, nothing is sent.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "supplier_list");
            hashMap.put("p", indexs + "");
            String keyword = editCode.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                // The keyword is sent only when the box is non-empty, so an empty box asks for all
                // suppliers.
                hashMap.put("keyword", keyword);
            }
            hashMap.put("rollpage", pageNumber + "");
            // The map passes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getSupplierList(AppUtils.getHashMapData(hashMap));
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
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // A cancelled add or edit screen leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_ADD || requestCode == CODE_EDIT) {
                getData(1);
            }
        }
    }

    /**
     * Bound by ButterKnife to the back and add views; the add screen is opened for a result so
     * that a new supplier shows after reloading.
     */
    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                //新增
                Intent intent = new Intent(NewPhoneSupplierActivity.this, NewPhoneAddSupplierActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
        }
    }

    //供应商列表
    @Override
    public void showSupplierListData(String data) {
        // A reply that arrives before the adapter exists is dropped.
        if (mAdapter == null) {
            return;
        }

        ArrayList<NewPhoneSupplierManage> mDatas;
        // A null or empty reply is treated as an empty page.
        if (TextUtils.isEmpty(data)) {
            mDatas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Type userType = new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType();
            Gson gson = new Gson();
            mDatas = gson.fromJson(data, userType);
        }

        // Recorded so the next load-more request can tell whether this page was full.
        nowNum = mDatas.size();

        // Page 1 replaces the list: 10 rows leave loading open, 7 rows end it, and 0 rows clear
        // the list so the empty view shows.
        if (indexs == 1) {
            if (mDatas.size() > 0) {
                Log.e("print", "showData: " + mDatas.size());
                mAdapter.setNewData(mDatas);
                if (mDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(mDatas);
            }
        } else {
            // Later pages are appended: 10 rows leave loading open, 4 rows are added and loading
            // ends, and 0 rows only end loading.
            if (mDatas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mDatas);
                if (mDatas.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    //删除供应商结果
    @Override
    public void showSupplierState(Boolean isSuccessful) {
        // On failure the list stays and positon keeps its value.
        if (isSuccessful) {
            // After a successful delete the list is reloaded from page 1 rather than removing the
            // single row.
            getData(1);
            positon = -1;
            DialogUtil.showCompleted("删除完成");
        }
    }

}
