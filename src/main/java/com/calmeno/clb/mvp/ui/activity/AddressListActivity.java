/*
 * Shows the user's delivery addresses in a swipeable list and lets them be added, edited or
 * picked. setupActivityComponent has Dagger inject the presenter. getData asks it for addresses
 * with the user's token, and the answer comes back through renderAddressListResult into
 * updateData, which moves the default address to the front and calls refreshView. Tapping a row
 * opens AddAddressActivity for editing, or, when the launching intent carries a non-empty "key"
 * extra, finishes with the tapped Address as the result. A RESULT_OK return from the add or edit
 * screen triggers a full reload.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddressListComponent;
import com.calmeno.clb.di.module.AddressListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.presenter.AddressListPresenter;
import com.calmeno.clb.mvp.ui.adapter.SwipeAddressAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class AddressListActivity extends BaseRRCActivity<AddressListPresenter> implements AddressListContract.View {
    private SwipeAddressAdapter adapter;
    /**
     * Shared by the add and edit launches, so onActivityResult reloads after either one.
     */
    private static final int REQUEST_CODE = 0x01;
    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text2)
    TextView mRight2;
    private Dialog mDialog;
    private ArrayList<Address> mData = new ArrayList<>();
    /**
     * Mode flag: empty or null means browse and edit, any other text means picker mode where a row
     * tap returns the address.
     */
    String biaoshi = "";
    private int mPosition = -1;

    /**
     * Builds the component with this activity as the module's view and injects it; mPresenter is
     * used by getData and must be set before that runs.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressListComponent
                .builder()
                .appComponent(appComponent)
                .addressListModule(new AddressListModule(this))
                .build().inject(this);
    }


    @OnClick({R.id.nav_back, R.id.nav_right_text2, R.id.nav_right_text1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2://添加
                // Opens the editor with no "address" extra, which is the add case; the result
                // comes back with REQUEST_CODE.
                startActivityForResult(new Intent(this, AddAddressActivity.class), REQUEST_CODE);
                break;
            case R.id.nav_right_text1://搜索
                clickSearch();
                break;
            default:

                break;
        }
    }

    @Override
    protected void initData() {
        initView();
    }

    /**
     * Tablets get a 3-column grid with an extra 10dp horizontal divider and 10dp top and left
     * padding; phones get a single column.
     */
    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // dip2px turns 1dp into pixels for the divider thickness, so the line looks the same
        // across screen densities.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, MyDividerItemDecoration.VERTICAL_LIST, AppUtils.dip2px(this, 1), R.color.divide_gray_color));
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, MyDividerItemDecoration.HORIZONTAL_LIST, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
            mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);
            mSwipeRefreshLayout.setBackgroundResource(R.color.background2);
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    @Override
    protected void initSearch() {

    }

    private void initView() {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        mTitle.setText("收货地址");
        setTitle("收货地址");
        mRight2.setText("添加");
        mRight2.setVisibility(View.VISIBLE);
        layoutKey.setVisibility(View.GONE);
        // getStringExtra returns null when the extra is missing; TextUtils.isEmpty treats that the
        // same as "".
        biaoshi = getIntent().getStringExtra("key");//不为空时点击条目返回所选地址
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets rows swipe open to expose the edit view handled in the click listener below.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // The adapter is given mData itself, so updateData changes that list in place and then
        // only notifies the adapter.
        adapter = new SwipeAddressAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    // Tap on the row body: its behavior depends on biaoshi.
                    case R.id.main:
                        if (TextUtils.isEmpty(biaoshi)) {
                            Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("address", (Address) data);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            finishResultOK((Address) data);
                        }
                        break;
                    // The edit view always opens the editor, even in picker mode.
                    case R.id.edit:
                        Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("address", (Address) data);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or foreign results leave the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Forces updateData to clear mData first, so the reloaded list replaces the old one
            // instead of being appended to it.
            pullToRefresh = true;
            getData();
        }
    }

    @Override
    protected void getData() {
        // Sends the current item count with the refresh flag; on a reload, mData still holds the
        // old items when this call is made.
        mPresenter.getAddressList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());
    }

    @Override
    public int getDataSize() {
        return this.mData.size();
    }

    @Override
    public void renderAddressListResult(ArrayList<Address> data) {
        updateData(data);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_base_recyclerview4;
    }

    /**
     * Builds the displayed order. Example: input [A is_default "0", B "1", C "0"] sets first = 1,
     * so mData becomes B, A, C. Only the first default is promoted, and with none the order is
     * unchanged. A null or empty page adds nothing and increments NullTime; refreshView runs in
     * every case.
     */
    public void updateData(ArrayList<Address> addresses) {
        if (pullToRefresh) {//下拉刷新
            mData.clear();
            // Notifies right after clearing so the adapter never shows positions that no longer
            // exist.
            adapter.notifyDataSetChanged();
            // NullTime counts empty responses since the last refresh, so a refresh restarts it at
            // zero.
            NullTime = 0;
        }
        if (addresses != null && addresses.size() > 0) {
            // -1 means no default was found; no index equals -1, so the second loop then adds
            // every address.
            int first = -1;
            for (int i = 0; i < addresses.size(); i++) {
                // is_default is compared as the string "1"; TextUtils.equals also copes with null.
                if (TextUtils.equals(addresses.get(i).getIs_default(), "1")) {//将默认的排在第一个
                    first = i;
                    mData.add(addresses.get(i));
                    break;
                }
            }
            for (int i = 0; i < addresses.size(); i++) {
                // Skips the default already placed at the front, so it is not added twice.
                if (i != first) {
                    mData.add(addresses.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    /**
     * 结束当前Activity并返回结果
     *
     * @param address 返回结果
     */
    private void finishResultOK(Address address) {
        Intent intent = new Intent();
        // A null address still yields RESULT_OK, but with no "address" extra, so the caller must
        // check for the extra.
        if (address != null) {
            intent.putExtra("address", address);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
