/*
 * Lists shop services filtered by a category tag and a keyword, and reloads the list whenever
 * either filter changes. getData builds every service_list request from typeId, set by the tag
 * row, and the search box text. The tag row is rebuilt from service_type_list with a leading "全部"
 * entry. Row buttons open edit or confirm deletion; when a "type" extra is given, tapping a row
 * returns it instead. Add, edit and scanner results come back through onActivityResult, where a
 * scanned code becomes the keyword and any other OK result triggers a reload.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerShopServiceManageComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceTypelistTagAdapter;
import com.calmeno.clb.mvp.ui.adapter.ShopServiceManageCiCardAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 服务管理: services by category tag, searched by name or scanned code (service_list,
 * service_type_list); add and edit on AddShopServiceActivity, delete (shop_service_delete). With a
 * "type" extra it is a picker: tapping a row returns it as "data" with RESULT_OK.
 */
public class ShopServiceManageActivity extends BaseActivity<ShopServiceManagePresenter> implements ShopServiceManageContract.View {
    /**
     * These request codes tell onActivityResult which child screen answered.
     */
    private static final int CODE_ADD = 2, CODE_EDIT = 3, CODE_SCANNER = 4;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_access_new)
    RelativeLayout layoutAccessNew;
    private ShopServiceManageCiCardAdapter mAdapter;
    /**
     * Any non-empty value switches the screen to picker mode; only its emptiness is ever tested.
     */
    private String type = "";
    /**
     * "" means all categories, which matches the id given to the synthetic "全部" tag.
     */
    private String typeId = "";
    /**
     * Holds the position of the row whose deletion was confirmed. -1 means none is pending, so a
     * delete reply without one does nothing.
     */
    private int positon = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_service_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        navTitle.setText(TextUtils.isEmpty(type) ? "服务管理" : "选择服务");
        navRight.setText("分类管理");
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the box sends a fresh service_list request, including each
                // keystroke and the text set from a scan.
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new ShopServiceManageCiCardAdapter(new ArrayList<>()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopServiceManage item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    // In manage mode a tap on the row body does nothing. In picker mode the row is
                    // returned as "data"; putExtra accepts it only because ShopServiceManage is
                    // Serializable or Parcelable.
                    if (!TextUtils.isEmpty(type)) {
                        setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
                        finish();
                    }
                    break;
                case R.id.tv_edit:
                    // The edit screen's OK result comes back under CODE_EDIT and reloads the list.
                    startActivityForResult(new Intent(this, AddShopServiceActivity.class).putExtra("data", item), CODE_EDIT);
                    break;
                case R.id.tv_delete:
                    DialogUtil.showNewCommonConfirm(this, "删除服务", "是否删除该服务？", new DialogUtil.DialogConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The position is recorded only after the user confirms, so cancelling
                            // leaves no pending delete.
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "shop_service_delete");
                            map.put("id", item.getId());
                            // The server's answer arrives in showdeleteShopServiceState.
                            mPresenter.deleteShopServiceState(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
            }
        });
        refreshLayout.setOnRefreshListener(layout -> {
            layout.finishRefresh(300);
            getData();
        });
        // The tag list loads only once at start; pull-to-refresh reloads services but not tags.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
        getData();
    }

    @OnClick({R.id.nav_back, R.id.nav_right, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                startActivity(new Intent(this, ServiceTypeListActivity.class));
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddShopServiceActivity.class), CODE_ADD);
                break;
        }
    }

    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            map.put("type_id", typeId);
            // Trimming keeps stray leading or trailing spaces from narrowing the search.
            map.put("keyword", clearSerach.getText().toString().trim());
            map.put("p", "1");
            // Requests a single page of up to 100 services; there is no paging beyond it.
            map.put("rollpage", "100");
            mPresenter.getServiceList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showServiceListData(String data) {
        ArrayList<ShopServiceManage> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ShopServiceManage>>() {
            }.getType());
        }
        // Empty data clears the list rather than keeping the old rows.
        mAdapter.setNewData(list);
    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
        // Adds a "全部" tag with id "" at the front, already checked, so the initial highlight
        // matches the starting typeId of "".
        ServiceTypelist all = new ServiceTypelist();
        all.setId("");
        all.setName("全部");
        all.setIscheck(true);
        list.add(0, all);
        recyclerViewTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new tag adapter is built each time this data arrives.
        ServiceTypelistTagAdapter tagAdapter = new ServiceTypelistTagAdapter(list, recyclerViewTag);
        tagAdapter.setServiceTypelistTag(id -> {
            // Picking a tag replaces the category filter and reloads, keeping the current keyword.
            typeId = id;
            getData();
        });
        recyclerViewTag.setAdapter(tagAdapter);
    }

    @Override
    public void showdeleteShopServiceState(Boolean data) {
        // Reloads only when the server confirms the deletion and one was pending, then clears the
        // pending mark.
        if (data && positon != -1) {
            getData();
            positon = -1;
        }
    }

    @Override
    public void showProductFrequentState(Boolean data) {
        // This reply just reloads the list so it shows the latest state.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A scanned code goes into the search box, whose TextWatcher then reloads, so no
            // explicit getData is needed here. A scanner result without data, and every OK from
            // add or edit, falls to the reload; cancelled results do nothing.
            if (requestCode == CODE_SCANNER && data != null) {
                clearSerach.setText(data.getStringExtra("code"));
            } else {
                getData();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }
}
